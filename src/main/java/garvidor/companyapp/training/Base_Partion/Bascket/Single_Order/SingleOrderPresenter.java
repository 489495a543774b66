/*
 * Loads one order, a page at a time, and logs the user out, routing both through ApiCall with this
 * presenter's shared CompositeDisposable and UnauthorizedView; results reach SingleOrderView only
 * via its callbacks.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Single_Order;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;

import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.ApiCall;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/** An order of the user: its items (a page), costs, state and address. */
public class SingleOrderPresenter {

    private final RetrofitApiInterface retrofitApiInterface;
    private final SingleOrderView view;
    private final UnauthorizedView unauthorizedView;
    private final CompositeDisposable disposable = new CompositeDisposable();

    public SingleOrderPresenter(Context context, RetrofitApiInterface retrofitApiInterface, SingleOrderView view,
                                UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.view = view;
        this.unauthorizedView = unauthorizedView;
    }

    /**
     * apiToken, uuid, orderUuid and page go to get_orderSingle in that order; the view callbacks
     * follow the same order as in OrderListPresenter.
     */
    public void getInfo(String apiToken, String uuid, String orderUuid, int page) {
        ApiCall.run(retrofitApiInterface.get_orderSingle(apiToken, uuid, orderUuid, page, 1), disposable,
                unauthorizedView, view::showWait, view::removeWait, view::get_OrderSingle, view::onServerFailure,
                view::onFailure);
    }

    /**
     * Same logout path as the other presenters, sharing this presenter's disposable.
     */
    public void Logout(String uuid, String apiToken, String deviceId, String mac, int deviceOs) {
        ApiCall.logout(retrofitApiInterface, disposable, unauthorizedView, uuid, apiToken, deviceId, mac, deviceOs);
    }
}
