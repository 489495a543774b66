/*
 * Callbacks that OrderListPresenter.getInfo hands to ApiCall; both the list result and a server
 * failure carry a Ser_AllOrderList body.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Order_List;

import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.models.Ser_AllOrderList;

public interface OrderListView {

    void showWait();

    void removeWait();

    void Get_OrderList_List(Ser_AllOrderList list);

    void onServerFailure(Ser_AllOrderList body);

    void onFailure(String appErrorMessage);
}
