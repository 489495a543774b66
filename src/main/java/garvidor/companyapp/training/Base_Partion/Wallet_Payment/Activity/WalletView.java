/*
 * Callbacks a wallet screen implements, in two parallel groups: one for a payment request (wait
 * indicator, result, server failure, other failure) and one for loading the wallet history list.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity;

import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;

public interface WalletView {

    void showWait();

    void removeWait();

    void Response(Ser_Submit_Payment response);

    void onServerFailure(Ser_Submit_Payment response);

    void onFailure(String message);

    void showwaitList();

    void RemoveWaitList();

    void RessponseListHistoryWallet(Ser_History_Wallet response);

    void OnServerFailureList(Ser_History_Wallet response);

    void OnFailureList(String message);
}
