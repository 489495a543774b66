/*
 * Runs the my-trainings screen's network work through ApiCall. Both calls receive the same
 * CompositeDisposable, which onDestroy disposes. Results go back through MyTrainsView methods, and
 * UnauthorizedView is passed along with each call.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians;

import io.reactivex.disposables.CompositeDisposable;

import garvidor.companyapp.training.Srtuctures.ApiCall;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class MyTrainsPresenter {

    private final RetrofitApiInterface retrofitApi;
    private final MyTrainsView view;
    private final UnauthorizedView unauthorizedView;
    private final CompositeDisposable disposable = new CompositeDisposable();

    public MyTrainsPresenter(RetrofitApiInterface retrofitApi, MyTrainsView view, UnauthorizedView unauthorizedView) {
        this.retrofitApi = retrofitApi;
        this.view = view;
        this.unauthorizedView = unauthorizedView;
    }

    public void onDestroy() {
        // After this the container is disposed for good, and an RxJava CompositeDisposable
        // disposes anything added to it afterwards right away.
        disposable.dispose();
    }

    public void Logout(String uuid, String api_token, String device_id, String mac, int device_os) {
        ApiCall.logout(retrofitApi, disposable, unauthorizedView, uuid, api_token, device_id, mac, device_os);
    }

    public void Get_mytrains_list(String api_token, String uuid, int page, int device_os) {
        // Passes an empty string and a fixed 1 alongside the caller's token, uuid, page and
        // device_os. The view's five methods are given in the order ApiCall.run takes its
        // callbacks.
        ApiCall.run(retrofitApi.get_mytraining_list(api_token, uuid, "", page, device_os, 1), disposable, unauthorizedView,
                view::showWait, view::removeWait, view::Response, view::onServerFailure, view::onFailure);
    }
}
