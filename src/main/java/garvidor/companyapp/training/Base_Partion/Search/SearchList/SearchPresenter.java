/*
 * Turns search and logout requests into Retrofit calls run through ApiCall, sending results back
 * to a SearchView and authorization problems to an UnauthorizedView. Every call shares one
 * CompositeDisposable, which onDestroy disposes, so the owner calls onDestroy when it goes away
 * and does not use the presenter afterwards.
 */
package garvidor.companyapp.training.Base_Partion.Search.SearchList;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;

import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.ApiCall;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class SearchPresenter {

    private final RetrofitApiInterface retrofitApiInterface;
    private final SearchView searchView;
    private final UnauthorizedView unauthorizedView;
    private final CompositeDisposable disposable = new CompositeDisposable();

    public SearchPresenter(RetrofitApiInterface retrofitApiInterface, SearchView searchView, Context context,
                           UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.searchView = searchView;
        this.unauthorizedView = unauthorizedView;
    }

    /**
     * The callbacks are passed as method references, so ApiCall decides which of them runs for
     * each outcome of the request.
     */
    public void GetSearchList(String uuid, String apiToken, String body, int type, int page, int deviceOs) {
        ApiCall.run(retrofitApiInterface.get_search(uuid, apiToken, body, type, page, deviceOs, 1), disposable,
                unauthorizedView, searchView::ShowWait, searchView::RemoveWait, searchView::Response,
                searchView::OnServerFailur, searchView::OnFailure);
    }

    public void Logout(String uuid, String apiToken, String deviceId, String mac, int deviceOs) {
        ApiCall.logout(retrofitApiInterface, disposable, unauthorizedView, uuid, apiToken, deviceId, mac, deviceOs);
    }

    public void onDestroy() {
        // A disposed CompositeDisposable also disposes anything added to it later, so requests
        // made after this never deliver a result.
        disposable.dispose();
    }
}
