// Stand-in for the Cafebazaar in-app billing sample helper IabHelper (package util; not served by any registry
// here). There is no billing service: setup succeeds, the inventory holds only purchases made through this
// stand-in and not consumed yet, and a purchase flow reports that the user cancelled. Only a test's own call to
// queuePurchaseForTest makes the next purchase flow for that product report a purchase.
package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class IabHelper {
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8;
    public static final int IABHELPER_USER_CANCELLED = -1005;

    private static final String TAG = "IabHelper";
    private static final Deque<String> queuedTestPurchases = new ArrayDeque<>();
    private static final List<Purchase> owned = new ArrayList<>();
    private static int purchaseCount;

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    private boolean debugLog;
    private boolean setupDone;
    private boolean disposed;

    public IabHelper(Context ctx, String base64PublicKey) {
        // no purchase ever comes from a store here, so there is no signature to check against the key
    }

    /** For tests only: the next purchase flow for {@code sku} reports a successful purchase of it. */
    public static synchronized void queuePurchaseForTest(String sku) {
        queuedTestPurchases.add(sku);
    }

    public void enableDebugLogging(boolean enable) {
        debugLog = enable;
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        checkNotDisposed();
        setupDone = true;
        log("setup: no billing service here, nothing is paid");
        listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
    }

    public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
        queryInventoryAsync(false, null, listener);
    }

    public void queryInventoryAsync(boolean querySkuDetails, List<String> moreSkus, QueryInventoryFinishedListener listener) {
        checkReady("queryInventory");
        List<Purchase> unconsumed;
        synchronized (IabHelper.class) {
            unconsumed = new ArrayList<>(owned);
        }
        log("inventory: " + unconsumed.size() + " unconsumed purchase(s)");
        Inventory inventory = new Inventory(unconsumed);
        listener.onQueryInventoryFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful."), inventory);
    }

    public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener) {
        launchPurchaseFlow(act, sku, requestCode, listener, "");
    }

    public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener, String extraData) {
        checkReady("launchPurchaseFlow");
        Purchase purchase = null;
        synchronized (IabHelper.class) {
            if (queuedTestPurchases.remove(sku)) {
                purchaseCount++;
                purchase = new Purchase(sku, "test-order-" + purchaseCount, "test-token-" + purchaseCount, extraData);
                owned.add(purchase);
            }
        }
        if (purchase == null) {
            log("purchase of " + sku + ": no billing service, reported as cancelled");
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_USER_CANCELLED, "User canceled."), null);
        } else {
            log("purchase of " + sku + ": queued by a test, reported as bought");
            listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), purchase);
        }
    }

    /** No purchase screen is ever started here, so there is no activity result to handle. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
        checkReady("consume");
        boolean removed;
        synchronized (IabHelper.class) {
            removed = owned.remove(purchase);
        }
        IabResult result = removed
                ? new IabResult(BILLING_RESPONSE_RESULT_OK, "Successful consume of sku " + purchase.getSku())
                : new IabResult(BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED, "Item not owned.");
        listener.onConsumeFinished(purchase, result);
    }

    public void dispose() {
        setupDone = false;
        disposed = true;
    }

    private void checkNotDisposed() {
        if (disposed) throw new IllegalStateException("IabHelper was disposed of, so it cannot be used.");
    }

    private void checkReady(String operation) {
        checkNotDisposed();
        if (!setupDone) throw new IllegalStateException("IAB helper is not set up. Can't perform operation: " + operation);
    }

    private void log(String message) {
        if (debugLog) Log.d(TAG, message);
    }
}
