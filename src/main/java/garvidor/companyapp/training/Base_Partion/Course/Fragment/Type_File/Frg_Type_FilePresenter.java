package garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File;

import io.reactivex.disposables.CompositeDisposable;

import garvidor.companyapp.training.Base_Partion.Training.ApiCalls;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;
import android.content.Context;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.Base_Partion.Course.Model.Ser_all_file;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;

public class Frg_Type_FilePresenter {

    private final RetrofitApiInterface retrofitApi;
    private final Frg_Type_FileView view;
    private final UnauthorizedView unauthorizedView;
    private final CompositeDisposable disposable = new CompositeDisposable();

    public Frg_Type_FilePresenter(RetrofitApiInterface retrofitApi, Frg_Type_FileView view, Context context, UnauthorizedView unauthorizedView) {
        this.retrofitApi = retrofitApi;
        this.view = view;
        this.unauthorizedView = unauthorizedView;
    }

    public void onDestroy() {
        disposable.dispose();
    }

    public void Logout(String uuid, String api_token, String device_id, String mac, int device_os) {
        ApiCalls.logout(retrofitApi, disposable, unauthorizedView, uuid, api_token, device_id, mac, device_os);
    }

    public void Get_List(String api_token, String uuid, String product_uuid, int file_type, int page, int device_os) {
        view.showWait();
        ApiCalls.call(retrofitApi.get_files(api_token, uuid, product_uuid, "course", file_type, page, device_os, 1), disposable, 200, view::removeWait, unauthorizedView::SetLogOut,
                new ApiCalls.Answer<Ser_Products_Single>() {
                    @Override
                    public void ok(Ser_Products_Single body) {
                        view.Get_List_Files(body);
                    }

                    @Override
                    public void serverFailure(Ser_Products_Single body) {
                        view.onServerFailure(body);
                    }

                    @Override
                    public void failure(String message) {
                        view.onFailure(message);
                    }
                });
    }

    public void set_favotite(String api_token, String uuid, String product_uuid, int value, int device_os) {
        view.showWaitFav();
        ApiCalls.call(retrofitApi.favorite_store(api_token, uuid, product_uuid, value, "", device_os, 1), disposable, 200, view::removeWaitFav, unauthorizedView::SetLogOut,
                new ApiCalls.Answer<Ser_Favorite_Store>() {
                    @Override
                    public void ok(Ser_Favorite_Store body) {
                        view.Favorite_Store(body);
                    }

                    @Override
                    public void serverFailure(Ser_Favorite_Store body) {
                        view.onServerFailureFav(body);
                    }

                    @Override
                    public void failure(String message) {
                        view.onFailureFav(message);
                    }
                });
    }

    public void Get_all_file(String api_token, String uuid, String product_uuid, int file_type, int device_os) {
        view.showWait_all_files();
        ApiCalls.call(retrofitApi.get_allfile(api_token, uuid, product_uuid, file_type, device_os, 1), disposable, 200, view::removeWait_all_files, unauthorizedView::SetLogOut,
                new ApiCalls.Answer<Ser_all_file>() {
                    @Override
                    public void ok(Ser_all_file body) {
                        view.Get_List_File_all_filess(body);
                    }

                    @Override
                    public void serverFailure(Ser_all_file body) {
                        view.onServerFailure_all_files(body);
                    }

                    @Override
                    public void failure(String message) {
                        view.onFailure_all_files(message);
                    }
                });
    }
}
