/*
 * Runs two server calls for its views. Get_Education_List fetches one page of the list through
 * ApiCall.run, with a fixed third argument of 1. Logout forwards its arguments to ApiCall.logout.
 * Both calls add their subscriptions to one CompositeDisposable, and onDestroy clears it.
 */
package garvidor.companyapp.training.Base_Partion.Learning_Application.Activity;

import io.reactivex.disposables.CompositeDisposable;

import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.ApiCall;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class All_LearningPresenter {
    private final RetrofitApiInterface retrofitApiInterface;
    private final All_LearningView view;
    private final UnauthorizedView unauthorizedView;
    private final CompositeDisposable disposable = new CompositeDisposable();

    public All_LearningPresenter(RetrofitApiInterface retrofitApiInterface, All_LearningView view, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.view = view;
        this.unauthorizedView = unauthorizedView;
    }

    public void Get_Education_List(int page, int deviceOs) {
        ApiCall.run(retrofitApiInterface.get_education_list(page, deviceOs, 1), disposable, view, unauthorizedView);
    }

    public void Logout(String uuid, String token, String deviceId, String mac, int isActive) {
        ApiCall.logout(retrofitApiInterface, disposable, unauthorizedView, uuid, token, deviceId, mac, isActive);
    }

    /**
     * clear disposes the pending calls but keeps the container open, so the presenter can still
     * run calls afterwards.
     */
    public void onDestroy() {
        disposable.clear();
    }
}
