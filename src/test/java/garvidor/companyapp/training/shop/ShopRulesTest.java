/*
 * Each test starts from the signed-in home page and checks one rule the shop screens keep when
 * something is off: a token the server rejects, a product without stock, a search with no match,
 * and a wallet smaller than the invoice. Screens are started directly with Host.start and the
 * intent extras each activity reads. Server data is read or changed while holding s.data's
 * monitor. textView finds a dialog button by its exact text.
 */
package garvidor.companyapp.training.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Activity.Act_CompeleteInfo;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Activity.Act_CreateFactor;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity.Act_List_Buy_Packet;
import garvidor.companyapp.training.Base_Partion.Search.SearchList.Act_Search;
import garvidor.companyapp.training.Base_Partion.Shop.Act_List_All_Shop;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Host;
import garvidor.companyapp.training.R;
import stub.api.ApiServer;

/** The rules the shop, search and wallet screens rest on: log-out, stock, an empty search, a short wallet. */
@RunWith(RobolectricTestRunner.class)
public class ShopRulesTest {

    @Test
    public void tokenTheServerNoLongerKnowsLogsOutToSplash() throws Exception {
        ShopTest.home();
        ClsSharedPreference prefs = new ClsSharedPreference(RuntimeEnvironment.getApplication());
        // The stored session is replaced with a token the server does not know. Opening the shop
        // list must then lead to Splash and leave the preferences logged out.
        prefs.createLoginSession(Host.SEED_USER, "token-revoked");
        Act_List_All_Shop shop = Host.start(Act_List_All_Shop.class, new Intent());
        ShopTest.next(shop, Splash.class);
        assertFalse(prefs.isLoggedIn());
    }

    @Test
    public void outOfStockProductOffersAnAlertInsteadOfTheBasket() throws Exception {
        ShopTest.home();
        // For sp-5 the alert label must appear and the basket button must be GONE. The label is
        // matched exactly, so any change to that string breaks the test.
        Act_ShopProductSingle product = Host.start(Act_ShopProductSingle.class, new Intent().putExtra("product_uuid", "sp-5"));
        ShopTest.waitText(product.findViewById(R.id.tv_alert), "ناموجود: موجود شد خبرم کن");
        assertEquals(View.GONE, product.findViewById(R.id.tv_add_basket).getVisibility());
        // Clicking the alert must change its label and must add an entry naming sp-5 to the
        // server's shop_alerts array.
        product.findViewById(R.id.tv_alert).performClick();
        ShopTest.waitText(product.findViewById(R.id.tv_alert), "ناموجود: به شما اطلاع داده می شود (لغو)");
        ApiServer s = Host.server();
        synchronized (s.data) {
            assertTrue(s.array("shop_alerts").toString().contains("sp-5"));
        }
    }

    @Test
    public void searchWithNoMatchSaysSo() throws Exception {
        ShopTest.home();
        // Act_Search reads its query from the text_search extra. A query that matches nothing must
        // make the pager show its no-results text.
        Act_Search search = Host.start(Act_Search.class, new Intent().putExtra("text_search", "zzqx"));
        ShopTest.waitText(search.viewPager, "آموزشی یافت نشد");
    }

    @Test
    public void walletShortOfTheInvoiceOffersToChargeItAndPaysNothing() throws Exception {
        ShopTest.home();
        ApiServer s = Host.server();
        JsonObject user = s.find("users", "uuid", Host.SEED_USER);
        synchronized (s.data) {
            // The balance is set to 1000 so that the wallet falls short of the sp-8 invoice, as
            // the assertions below expect.
            user.addProperty("wallet", 1000L);
        }
        Act_ShopProductSingle product = Host.start(Act_ShopProductSingle.class, new Intent().putExtra("product_uuid", "sp-8"));
        Host.waitFor(() -> product.findViewById(R.id.tv_add_basket).getVisibility() == View.VISIBLE);
        product.findViewById(R.id.tv_add_basket).performClick();
        Act_List_Buy_Packet basket = ShopTest.next(product, Act_List_Buy_Packet.class);
        androidx.recyclerview.widget.RecyclerView basketList = basket.findViewById(R.id.rvList);
        Host.waitFor(() -> basketList.getAdapter() != null && basketList.getAdapter().getItemCount() > 0);
        basket.findViewById(R.id.tv_next).performClick();
        Act_CompeleteInfo info = ShopTest.next(basket, Act_CompeleteInfo.class);
        ShopTest.clickItem(info.findViewById(R.id.rv_send_type), "Post");
        info.findViewById(R.id.tv_next).performClick();
        Act_CreateFactor factor = ShopTest.next(info, Act_CreateFactor.class);
        // Waiting for a non-empty payable total makes sure the invoice has loaded before the
        // wallet button is pressed.
        Host.waitFor(() -> ((android.widget.TextView) factor.findViewById(R.id.tv_payment_price)).getText().length() > 0);
        factor.findViewById(R.id.tv_pay_wallet).performClick();

        android.app.Dialog dialog = Host.waitFor(ShadowDialog::getLatestDialog);
        assertTrue(Host.visibleTexts(dialog.getWindow().getDecorView()).contains("شارژ کیف پول"));
        // The balance is still 1000 and the invoice screen is not finishing. A short wallet
        // therefore pays nothing and leaves the user on the invoice with the charge dialog.
        assertEquals(1000L, user.get("wallet").getAsLong());
        assertFalse(factor.isFinishing());
        textView(dialog.getWindow().getDecorView(), "شارژ کیف پول").performClick();
        assertNotNull(ShopTest.next(factor, Act_WalletCharge.class));
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly. It returns null
     * when nothing matches, and the caller then clicks null.
     */
    private static View textView(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText()))
            return view;
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = textView(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }
}
