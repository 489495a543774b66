/*
 * Declares the callbacks Dialog_PaymentOnlinePresenter invokes on the payment dialog. They come in
 * groups for wallet payment, discount codes and online payment, each with a show and remove wait
 * pair, a failure call taking an error message, and a server-failure call taking the response
 * body.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_applyDiscountCode;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;

public interface Dialog_PaymentView {
    void showWait_wallet();

    void removeWait_wallet();

    void onFailure_wallet(String t);

    void onServerFailure_wallet(Ser_Submit_Payment response);

    void show_price_wallet(Ser_Submit_Payment response);

    /************ OK_OFF *********************/

    void showWait_OkOff();

    void removeWait_OkOff();

    void onFailure_OkOff(String t);

    void onServerFailure_OkOff(Ser_applyDiscountCode response);

    void submit_payment_OkOff(Ser_applyDiscountCode response);

    /************ payment *********************/

    void showWait_payment();

    void removeWait_payment();

    void onFailure_payment(String t);

    void onServerFailure_payment(Ser_Submit_Payment response);

    void submit_payment(Ser_Submit_Payment response);

    void submit_payment_code(Ser_Submit_Payment response);

    /**
     * Called only for a 200 wallet-history reply; it has no wait or failure partner.
     */
    void ResponseWallet(Ser_History_Wallet  serHistoryWallet);
}
