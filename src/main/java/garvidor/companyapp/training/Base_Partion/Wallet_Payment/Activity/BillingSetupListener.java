/*
 * Acts as both the billing setup callback and the inventory query callback, passing each result,
 * together with the held activity and list, to a static handler on Act_WalletCharge; both handlers
 * receive the same list.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity;

import java.util.List;

import util.IabHelper;
import util.IabResult;
import util.Inventory;

// Forwards billing setup and inventory query results to the activity
public final class BillingSetupListener implements IabHelper.OnIabSetupFinishedListener, IabHelper.QueryInventoryFinishedListener {
    public final Act_WalletCharge activity;
    /**
     * Raw List, handed unchanged to both onSetupFinished and onInventoryFinished.
     */
    public final List list;


    public BillingSetupListener(Act_WalletCharge activity, List list) {

        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onIabSetupFinished(IabResult result) {
        Act_WalletCharge.onSetupFinished(activity,list, result);
    }

    @Override
    public void onQueryInventoryFinished(IabResult result, Inventory inv) {
        Act_WalletCharge.onInventoryFinished(activity,list, result, inv);
    }
}
