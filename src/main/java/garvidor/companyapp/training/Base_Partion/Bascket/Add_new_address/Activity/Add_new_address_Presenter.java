/*
 * Starts the address screen's network calls and routes each reply to the matching
 * Add_new_addressView callbacks through ApiCall.run. Each call gets the request, one shared
 * CompositeDisposable, the unauthorized handler and five callbacks in a fixed order: wait start,
 * wait end, success, server failure, failure. Logout is handed to ApiCall.logout with the same
 * disposable and handler.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Activity;

import io.reactivex.disposables.CompositeDisposable;

import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.ApiCall;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/** The provinces, the cities of a province, and saving a delivery address (new, or edited by its uuid). */
public class Add_new_address_Presenter {

    private final RetrofitApiInterface retrofitApiInterface;
    private final Add_new_addressView view;
    private final UnauthorizedView unauthorizedView;
    private final CompositeDisposable disposable = new CompositeDisposable();

    public Add_new_address_Presenter(RetrofitApiInterface retrofitApiInterface, Add_new_addressView view,
                                     UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.view = view;
        this.unauthorizedView = unauthorizedView;
    }

    public void GetProvinces() {
        // The OS code comes from Global.DIVICE_OS, unlike set_address, which takes deviceOs from
        // its caller.
        ApiCall.run(retrofitApiInterface.getProvinces(Global.DIVICE_OS, 1), disposable, unauthorizedView,
                view::showWaitProvinces, view::removeWaitProvinces, view::GetProvinces,
                view::onServerFailureProvinces, view::onFailureProvinces);
    }

    /**
     * provinceId picks whose cities are fetched; the reply reaches GetCities or a Cities failure
     * callback, never the province ones.
     */
    public void GetCities(int provinceId) {
        ApiCall.run(retrofitApiInterface.getCities(provinceId, Global.DIVICE_OS, 1), disposable, unauthorizedView,
                view::showWaitCities, view::removeWaitCities, view::GetCities, view::onServerFailureCities,
                view::onFailureCities);
    }

    /**
     * uuid and communicationUuid are both passed through unchanged; the Ser_Status_Change reply
     * goes to Response or onServerFailure.
     */
    public void set_address(String apiToken, String uuid, String communicationUuid, String address, String postalCode,
                            int cityId, int deviceOs) {
        ApiCall.run(retrofitApiInterface.set_address(apiToken, uuid, communicationUuid, address, postalCode, cityId,
                deviceOs, 1), disposable, unauthorizedView, view::showWait, view::removeWait, view::Response,
                view::onServerFailure, view::onFailure);
    }

    public void Logout(String uuid, String apiToken, String deviceId, String mac, int deviceOs) {
        ApiCall.logout(retrofitApiInterface, disposable, unauthorizedView, uuid, apiToken, deviceId, mac, deviceOs);
    }
}
