/*
 * Queries the dictionary server's search endpoint through Retrofit and hands back a new LiveData
 * for each call. The service is built lazily by api() from AppDictionary.baseUrl and rebuilt when
 * that URL changes, so the URL must be set before a search runs. Observers receive an Object and
 * must check whether it is the model or a Throwable.
 */
package ir.welnevo.dictionarymodule.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

import ir.welnevo.dictionarymodule.data.model.search_list.ResponseSearchListModel;
import ir.welnevo.dictionarymodule.utils.application.AppDictionary;

/**
 * The dictionary server's search (at the base URL OptionDic.start was given): a page of the words of a language
 * ("en" or "fa"), all of them or those matching a search. Each call answers a LiveData holding the
 * ResponseSearchListModel, or the Throwable it failed with.
 */
public class DicViewModel extends ViewModel {

    interface DictionaryApi {
        @GET("search")
        Call<ResponseSearchListModel> search(@Query("app_id") String appId, @Query("lang") String lang,
                                             @Query("search") String search, @Query("page") int page,
                                             @Query("per_page") int perPage);
    }

    /**
     * api is valid only for apiBaseUrl; the two fields are always replaced together in api().
     */
    private DictionaryApi api;
    private String apiBaseUrl;

    /**
     * Sends an empty search string, which selects every word of the language.
     */
    public LiveData<Object> initSearch(String lang, int page, int perPage) {
        return initSearch(lang, "", page, perPage);
    }

    public LiveData<Object> initSearch(String lang, String search, int page, int perPage) {
        // Each call gets its own LiveData, so observers of an earlier search never receive this
        // search's result.
        MutableLiveData<Object> result = new MutableLiveData<>();
        api().search(AppDictionary.appId, lang, search, page, perPage).enqueue(new Callback<ResponseSearchListModel>() {
            @Override
            public void onResponse(Call<ResponseSearchListModel> call, Response<ResponseSearchListModel> response) {
                // postValue works from any thread. A non-2xx status or an empty body becomes an
                // HttpException that carries the response, which lets ThrowableTools report its
                // status code.
                result.postValue(response.isSuccessful() && response.body() != null ? response.body() : new HttpException(response));
            }

            @Override
            public void onFailure(Call<ResponseSearchListModel> call, Throwable t) {
                result.postValue(t);
            }
        });
        return result;
    }

    private synchronized DictionaryApi api() {
        // Retrofit's builder requires a base URL that ends in a slash; a base ending in /api
        // becomes /api/, so "search" resolves under it instead of replacing the last path segment.
        String baseUrl = AppDictionary.baseUrl.endsWith("/") ? AppDictionary.baseUrl : AppDictionary.baseUrl + "/";
        // Builds the service on first use or after the base URL changes. The method is
        // synchronized, so two threads cannot build it at the same moment.
        if (api == null || !baseUrl.equals(apiBaseUrl)) {
            apiBaseUrl = baseUrl;
            api = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create())
                    .build().create(DictionaryApi.class);
        }
        return api;
    }
}
