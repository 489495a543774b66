/*
 * Fetches pages of the user's order list and logs the user out, each by handing a
 * RetrofitApiInterface request to ApiCall along with this presenter's one CompositeDisposable and
 * UnauthorizedView. Results reach the screen only through the OrderListView callbacks.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Order_List;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;

import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.ApiCall;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/** A page of the user's paid orders. */
public class OrderListPresenter {

    private final RetrofitApiInterface retrofitApiInterface;
    private final OrderListView view;
    private final UnauthorizedView unauthorizedView;
    /**
     * One container for both calls, so whatever ApiCall registers in it from getInfo and Logout is
     * held in the same place.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    public OrderListPresenter(Context context, RetrofitApiInterface retrofitApiInterface, OrderListView view,
                              UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.view = view;
        this.unauthorizedView = unauthorizedView;
    }

    /**
     * page goes straight to get_order_list; the view's callbacks go to ApiCall in wait,
     * remove-wait, result, server-failure, failure order.
     */
    public void getInfo(String apiToken, String uuid, int page, int deviceOs) {
        ApiCall.run(retrofitApiInterface.get_order_list(apiToken, uuid, page, deviceOs, 1), disposable, unauthorizedView,
                view::showWait, view::removeWait, view::Get_OrderList_List, view::onServerFailure, view::onFailure);
    }

    public void Logout(String uuid, String apiToken, String deviceId, String mac, int deviceOs) {
        ApiCall.logout(retrofitApiInterface, disposable, unauthorizedView, uuid, apiToken, deviceId, mac, deviceOs);
    }
}
