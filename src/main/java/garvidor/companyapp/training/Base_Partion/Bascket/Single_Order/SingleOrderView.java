/*
 * Callbacks for SingleOrderPresenter.getInfo; success and server failure both carry an
 * Obj_OrderSingle, a plain failure only a message string.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Single_Order;

import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.models.Obj_OrderSingle;

public interface SingleOrderView {

    void showWait();

    void removeWait();

    void get_OrderSingle(Obj_OrderSingle obj_orderSingle);

    void onServerFailure(Obj_OrderSingle body);

    void onFailure(String appErrorMessage);
}
