/*
 * Fetches one page of a favourites tab, and logs the user out, each through ApiCall with a shared
 * CompositeDisposable that onDestroy disposes. Get_List sends the tab's describe_uuid and page
 * number and routes the answer to the fragment's view callbacks; both calls also pass
 * unauthorizedView.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment;

import io.reactivex.disposables.CompositeDisposable;

import garvidor.companyapp.training.Srtuctures.ApiCall;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;
import android.content.Context;

public class User_Favorite_Presenter {

    private final RetrofitApiInterface retrofitApi;
    private final User_FavoriteView view;
    private final UnauthorizedView unauthorizedView;
    private final CompositeDisposable disposable = new CompositeDisposable();

    public User_Favorite_Presenter(RetrofitApiInterface retrofitApi, User_FavoriteView view, Context context, UnauthorizedView unauthorizedView) {
        this.retrofitApi = retrofitApi;
        this.view = view;
        this.unauthorizedView = unauthorizedView;
    }

    public void onDestroy() {
        disposable.dispose();
    }

    public void Logout(String uuid, String api_token, String device_id, String mac, int device_os) {
        ApiCall.logout(retrofitApi, disposable, unauthorizedView, uuid, api_token, device_id, mac, device_os);
    }

    public void Get_List(String api_token, String uuid, String describe_uuid, int page, int device_os) {
        // page picks which page comes back. The test that scrolls past ten rows expects a second
        // page to be appended after the first.
        ApiCall.run(retrofitApi.get_favorite(api_token, uuid, describe_uuid, page, device_os, 1), disposable, unauthorizedView,
                view::showWait, view::removeWait, view::Response, view::onServerFailure, view::onFailure);
    }
}
