/*
 * Tests the wallet screen's balance and history, and the charge packs bought through IabHelper.
 * balance reads the seed user's wallet from the ApiServer. packsShown opens the charge screen once
 * its three packs and the balance are visible. owned asks IabHelper for an unconsumed purchase's
 * token. The paid test expects credit only after the purchase is marked paid on the server and the
 * screen is reopened. The unpaid test uses the server's call log to show that no charge request
 * was sent.
 */
package garvidor.companyapp.training.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;
import garvidor.companyapp.training.Host;
import stub.api.ApiServer;
import stub.api.WalletApi;
import util.IabHelper;
import util.Inventory;

/** The wallet's balance and history, and charging it through the Cafebazaar billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    private static long balance() {
        // The checked IOException is turned into an AssertionError so balance can be called inside
        // waitFor lambdas, which cannot throw it.
        try {
            ApiServer s = Host.server();
            synchronized (s.data) {
                return s.find("users", "uuid", Host.SEED_USER).get("wallet").getAsLong();
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static Act_WalletCharge packsShown() throws Exception {
        ShopTest.home();
        Act_WalletCharge wallet = Host.start(Act_WalletCharge.class, new Intent());
        // Both the three pack rows and a non-empty balance are awaited, so callers can click row 0
        // and compare balances.
        Host.waitFor(() -> wallet.rvListCafebazaar.getChildCount() == 3 && wallet.tvValueBag.getText().length() > 0);
        return wallet;
    }

    @Test
    public void homeWalletButtonShowsBalanceAndHistory() throws Exception {
        Act_Main main = ShopTest.home();
        Host.tap(main.bvWallet);
        Activity next = Host.startNext(main);
        assertEquals(Act_WalletCharge.class, next.getClass());
        Act_WalletCharge wallet = (Act_WalletCharge) next;
        List<String> history = Host.waitFor(() -> {
            List<String> t = Host.visibleTexts(wallet.rv_list);
            return t.contains("Wallet charge: 50000 Toman credit") ? t : null;
        });
        assertTrue(history.toString(), history.contains("Bought: Training 12"));
        Host.waitFor(() -> wallet.tvValueBag.getText().toString().endsWith(" تومان"));
        Host.waitFor(() -> Host.visibleTexts(wallet.rvListCafebazaar).contains("50,000 Toman credit"));
    }

    @Test
    public void unpaidPurchaseChargesNothing() throws Exception {
        Act_WalletCharge wallet = packsShown();
        long before = balance();
        // calls marks how long the server log was before the click, so only requests made after it
        // are scanned.
        int calls = Host.server().log().size();
        wallet.rvListCafebazaar.getChildAt(0).performClick();
        Host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("خرید انجام نشد", ShadowToast.getTextOfLatestToast());
        // The short pause gives a late request time to reach the server before the balance and the
        // log are checked.
        Thread.sleep(200);
        assertEquals(before, balance());
        for (String line : Host.server().log().subList(calls, Host.server().log().size()))
            assertFalse(line, line.contains("charge_wallet_cafebazaar"));
    }

    @Test
    public void paidPurchaseIsCreditedOnce() throws Exception {
        Act_WalletCharge wallet = packsShown();
        long before = balance();
        // A purchase of wallet_50000 is queued with IabHelper before the first pack row is
        // clicked.
        IabHelper.queuePurchaseForTest("wallet_50000");
        wallet.rvListCafebazaar.getChildAt(0).performClick();
        // the server credits only what Cafebazaar reports paid: until then the purchase stays unconsumed
        Host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast appeared but the balance has not moved, because the purchase is not yet paid
        // on the server.
        assertEquals(before, balance());
        String token = owned("wallet_50000");
        // The purchase token held by IabHelper is marked paid on the server for the same sku.
        WalletApi.markPaid(Host.server(), token, "wallet_50000");
        // reopening the wallet sends the unconsumed purchase again
        Act_WalletCharge again = Host.start(Act_WalletCharge.class, new Intent());
        // The lambda returns null until the credit lands. For example, a balance of 150000 before
        // the charge must reach 200000.
        Host.waitFor(() -> balance() == before + 50000 ? true : null);
        Host.waitFor(() -> "کیف پول شارژ شد".equals(ShadowToast.getTextOfLatestToast()));
        // Once credited, the purchase must have been consumed, so IabHelper no longer reports a
        // token for it.
        assertEquals(null, owned("wallet_50000"));
        Host.waitFor(() -> Host.visibleTexts(again.rv_list).contains("Wallet charge: 50,000 Toman credit"));
    }

    /** The token of the unconsumed purchase of sku that the billing stand-in holds, or null. */
    private static String owned(String sku) {
        // token[0] holds the result only if both callbacks have run by the time startSetup
        // returns. The one-element array exists because a lambda cannot assign a local variable.
        IabHelper helper = new IabHelper(RuntimeEnvironment.getApplication(), "");
        String[] token = new String[1];
        helper.startSetup(r -> helper.queryInventoryAsync((res, inv) -> {
            if (inv.getPurchase(sku) != null) token[0] = inv.getPurchase(sku).getToken();
        }));
        return token[0];
    }
}
