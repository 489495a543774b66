/*
 * Acts as both the item click callback from Interface_T and the purchase result callback,
 * forwarding each, together with the held activity, to a static handler on Act_WalletCharge.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity;

import util.IabHelper;
import util.IabResult;
import util.Purchase;

import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Obj_Pay_Cafebazaar;

import webinar.model.Interface_T;

// Forwards pack clicks and purchase results to the activity
public final class PurchaseClickListener implements Interface_T, IabHelper.OnIabPurchaseFinishedListener {
    public final Act_WalletCharge activity;

    public PurchaseClickListener(Act_WalletCharge activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(int position, Object object) {
        // The clicked item is cast to Obj_Pay_Cafebazaar; any other type throws
        // ClassCastException.
        Act_WalletCharge.onPackClick(activity, position, (Obj_Pay_Cafebazaar) object);
    }

    @Override
    public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
        Act_WalletCharge.onPurchaseFinished(activity, result, purchase);
    }
}
