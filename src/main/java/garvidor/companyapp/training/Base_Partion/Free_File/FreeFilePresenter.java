/*
 * Loads pages of free files for a FreeFileView and sends logout requests. Both go through ApiCall
 * with the same CompositeDisposable, so the one onDestroy call disposes that shared container.
 */
package garvidor.companyapp.training.Base_Partion.Free_File;

import io.reactivex.disposables.CompositeDisposable;

import garvidor.companyapp.training.Srtuctures.ApiCall;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class FreeFilePresenter {

    private final RetrofitApiInterface retrofitApi;
    private final FreeFileView view;
    private final UnauthorizedView unauthorizedView;
    /**
     * Shared by both request methods. Once onDestroy disposes it, any Disposable later added to it
     * is disposed right away, so create a new presenter rather than reuse this one.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    public FreeFilePresenter(RetrofitApiInterface retrofitApi, FreeFileView view, UnauthorizedView unauthorizedView) {
        this.retrofitApi = retrofitApi;
        this.view = view;
        this.unauthorizedView = unauthorizedView;
    }

    public void onDestroy() {
        disposable.dispose();
    }

    public void Logout(String uuid, String api_token, String device_id, String mac, int device_os) {
        // The logout result goes to unauthorizedView, not to the FreeFileView.
        ApiCall.logout(retrofitApi, disposable, unauthorizedView, uuid, api_token, device_id, mac, device_os);
    }

    /**
     * The view's five methods are passed separately as method references, and unauthorizedView is
     * passed beside them. The final argument is always 1.
     */
    public void Get_List(int page, int device_os) {
        ApiCall.run(retrofitApi.Get_Free_Files(page, device_os, 1), disposable, unauthorizedView,
                view::showWait, view::removeWait, view::Response, view::onServerFailure, view::onFailure);
    }
}
