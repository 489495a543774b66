/*
 * Sends the training screen's course-list, bookmark and logout requests through ApiCall. Each
 * request's wait, success and failure steps go to Frg_TrainingView methods, and unauthorized
 * replies go to the UnauthorizedView. All requests share one CompositeDisposable, which onDestroy
 * disposes.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train;

import io.reactivex.disposables.CompositeDisposable;

import garvidor.companyapp.training.Srtuctures.ApiCall;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;
import android.content.Context;

public class Frg_TrainingPresenter {

    private final RetrofitApiInterface retrofitApi;
    private final Frg_TrainingView view;
    private final UnauthorizedView unauthorizedView;
    /**
     * Handed to every ApiCall below, and disposed as one unit by onDestroy.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    public Frg_TrainingPresenter(RetrofitApiInterface retrofitApi, Frg_TrainingView view, Context context, UnauthorizedView unauthorizedView) {
        this.retrofitApi = retrofitApi;
        this.view = view;
        this.unauthorizedView = unauthorizedView;
    }

    public void onDestroy() {
        disposable.dispose();
    }

    public void Logout(String uuid, String api_token, String device_id, String mac, int device_os) {
        // Argument order differs from the other two methods: here uuid comes before api_token.
        ApiCall.logout(retrofitApi, disposable, unauthorizedView, uuid, api_token, device_id, mac, device_os);
    }

    public void get_list_course(String api_token, String uuid, String product_uuid, String source, int page, int learning_status, int device_os) {
        // The seven arguments pass through in order and a trailing 1 is appended. The unsuffixed
        // view callbacks serve this request only.
        ApiCall.run(retrofitApi.get_course(api_token, uuid, product_uuid, source, page, learning_status, device_os, 1), disposable, unauthorizedView,
                view::showWait, view::removeWait, view::Response, view::onServerFailure, view::onFailure);
    }

    public void set_favotite(String api_token, String uuid, String product_uuid, int value, int device_os) {
        // An empty string fills the slot after value. The Fav callbacks keep this request's
        // spinner and errors apart from the list request's.
        ApiCall.run(retrofitApi.favorite_store(api_token, uuid, product_uuid, value, "", device_os, 1), disposable, unauthorizedView,
                view::showWaitFav, view::removeWaitFav, view::Favorite_Store, view::onServerFailureFav, view::onFailureFav);
    }
}
