/*
 * Loads the special-offer sliders and forwards each outcome to a SpecialView. getSpecialOffer
 * adapts the view's five specially named callbacks into a TView. It hands that TView to
 * ApiCall.run, together with the shared CompositeDisposable and view::blockDevice. Logout passes
 * its arguments straight to ApiCall.logout with the same disposable.
 */
package garvidor.companyapp.training.Base_Partion.Special;

import io.reactivex.disposables.CompositeDisposable;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.ApiCall;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class SpecialPresenter {
    private final RetrofitApiInterface retrofitApiInterface;
    private final SpecialView view;
    private final UnauthorizedView unauthorizedView;
    private final CompositeDisposable disposable = new CompositeDisposable();

    public SpecialPresenter(RetrofitApiInterface retrofitApiInterface, SpecialView view, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.view = view;
        this.unauthorizedView = unauthorizedView;
    }

    public void getSpecialOffer() {
        // The arguments 0 and 1 are fixed, and no user token or uuid is sent with this request.
        ApiCall.run(retrofitApiInterface.Get_Special_Offer(0, 1), disposable, new TView<Ser_Sliders>() {
            @Override
            public void showWait() {
                view.showWait_special_offer();
            }

            @Override
            public void removeWait() {
                view.removeWait_special_offer();
            }

            @Override
            public void Response(Ser_Sliders response) {
                view.Responce_special_offer(response);
            }

            @Override
            public void onServerFailure(Ser_Sliders response) {
                view.onServerFailure_special_offer(response);
            }

            @Override
            public void onFailure(String message) {
                view.onFailure_special_offer(message);
            }
        }, unauthorizedView, view::blockDevice);
    }

    /**
     * Arguments go to ApiCall.logout in the order received; this presenter keeps no user data of
     * its own.
     */
    public void Logout(String uuid, String token, String deviceId, String mac, int isActive) {
        ApiCall.logout(retrofitApiInterface, disposable, unauthorizedView, uuid, token, deviceId, mac, isActive);
    }
}
