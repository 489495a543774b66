/*
 * Holds the steps the other shop tests reuse: reaching the home page, waiting for text, moving to
 * the next activity and clicking a list item. It also holds two end-to-end tests. The order test
 * walks from the home shop list through product, basket, delivery and invoice to the order list.
 * It then compares the server's new paid order with the wallet, the shown total and both order
 * screens. The second test bookmarks, rates and comments on a product, reading each result back
 * from the server or from a freshly opened screen.
 */
package garvidor.companyapp.training.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import garvidor.companyapp.training.Base_Partion.Bascket.Comment.Act_CommentProduct;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateComment.Act_AddComment;
import garvidor.companyapp.training.Base_Partion.FavProduct.Act_FavProduct;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Dialog.Dialog_vote_product;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Activity.Act_CompeleteInfo;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Activity.Act_CreateFactor;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity.Act_List_Buy_Packet;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Act_OrderList;
import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.Act_Single_order;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Shop.Act_List_All_Shop;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Host;
import garvidor.companyapp.training.R;
import stub.api.ApiServer;

/** The shop from the home page to a paid order: list, product, basket, delivery, invoice, orders. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    /** Clicks the clickable view of the list item (in root) that shows text. */
    static void clickItem(View root, String text) throws Exception {
        // waitFor keeps looking until find returns an item. A timeout is rethrown with the texts
        // that were actually visible, so the failure shows what was on screen.
        View item;
        try {
            item = Host.waitFor(() -> find(root, text));
        } catch (AssertionError e) {
            throw new AssertionError(text + " not in " + Host.visibleTexts(root));
        }
        // The tap goes to the item itself or to its first descendant with a click listener,
        // because rows often register the listener on an inner view.
        Host.tap(clickable(item));
    }

    /**
     * Only the direct children of a RecyclerView count as items, and a child matches when any
     * visible text inside it equals text. Other groups are searched depth-first, so nested lists
     * are reached too. The method returns null when nothing matches.
     */
    private static View find(View view, String text) {
        if (view instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) view;
            for (int i = 0; i < rv.getChildCount(); i++)
                if (Host.visibleTexts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /**
     * Returns the view if it has a click listener, otherwise the first such descendant in
     * depth-first order. It returns null when none exists anywhere in the item.
     */
    private static View clickable(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    /** The seed user on the home page, as the program starts (the config call sets the API's address). */
    static Act_Main home() throws Exception {
        Host.signIn();
        // a user who allowed notifications: Splash asks for them otherwise, and that request is no screen of the app
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        Act_Main main = (Act_Main) Host.launch();
        // getLoading() reaching 0 is taken to mean the home page has finished loading, so callers
        // start from a filled page.
        Host.waitFor(() -> main.getLoading() == 0);
        return main;
    }

    static void waitText(View root, String text) throws Exception {
        try {
            // Same rethrow as in clickItem, so a missing text reports what the root view did show.
            Host.waitFor(() -> Host.visibleTexts(root).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError(text + " not in " + Host.visibleTexts(root));
        }
    }

    static <A extends Activity> A next(Activity from, Class<A> screen) throws Exception {
        Activity next = Host.startNext(from);
        // An exact class match is required, so a subclass or the wrong screen fails here rather
        // than at the cast.
        assertEquals(screen, next.getClass());
        return screen.cast(next);
    }

    @Test
    public void productFromTheHomeShopIsOrderedAndPaidWithTheWallet() throws Exception {
        ApiServer s = Host.server();
        JsonObject user = s.find("users", "uuid", Host.SEED_USER);
        synchronized (s.data) {
            // The wallet is set to 1,000,000 before launch so the wallet payment can succeed, and
            // so the deduction can be checked exactly below.
            user.addProperty("wallet", 1_000_000L);
        }
        Act_Main main = home();
        main.findViewById(R.id.tv_more_shop).performClick();
        Act_List_All_Shop shop = next(main, Act_List_All_Shop.class);
        clickItem(shop.getWindow().getDecorView(), "Vocabulary Builder");

        Act_ShopProductSingle product = next(shop, Act_ShopProductSingle.class);
        waitText(product.getWindow().getDecorView(), "Vocabulary Builder");
        product.findViewById(R.id.tv_add_basket).performClick();

        Act_List_Buy_Packet basket = next(product, Act_List_Buy_Packet.class);
        RecyclerView basketList = basket.findViewById(R.id.rvList);
        // The lambda yields the row count once the list has rows, and null before then. inBasket
        // is that count, and the invoice and the single-order screen must show the same number of
        // rows.
        int inBasket = Host.waitFor(() -> basketList.getAdapter() != null && basketList.getAdapter().getItemCount() > 0 ? basketList.getAdapter().getItemCount() : null);
        basket.findViewById(R.id.tv_next).performClick();

        Act_CompeleteInfo info = next(basket, Act_CompeleteInfo.class);
        clickItem(info.findViewById(R.id.rv_send_type), "Post");
        info.findViewById(R.id.tv_next).performClick();

        Act_CreateFactor factor = next(info, Act_CreateFactor.class);
        RecyclerView factorList = factor.findViewById(R.id.rv_list_factor);
        Host.waitFor(() -> factorList.getAdapter() != null && factorList.getAdapter().getItemCount() == inBasket);
        android.widget.TextView toPay = factor.findViewById(R.id.tv_payment_price);
        // The total is captured as displayed before paying. It is compared later with the server's
        // stored total, formatted the same way.
        String shownTotal = toPay.getText().toString();
        factor.findViewById(R.id.tv_pay_wallet).performClick();

        Act_OrderList orders = next(factor, Act_OrderList.class);
        JsonObject order;
        // The new order is the last paid order in shop_orders other than ord-1, which is skipped
        // as an order that exists independently of this test.
        synchronized (s.data) {
            order = null;
            for (var e : s.array("shop_orders"))
                if (e.getAsJsonObject().get("paid").getAsBoolean() && !"ord-1".equals(e.getAsJsonObject().get("uuid").getAsString()))
                    order = e.getAsJsonObject();
        }
        assertNotNull(order);
        // The wallet must have lost exactly the stored total. For example, a total of "250000"
        // must leave 750000.
        assertEquals(1_000_000L - Long.parseLong(order.get("total").getAsString()), user.get("wallet").getAsLong());
        assertTrue(order.toString(), order.toString().contains("\"shopProduct_uuid\":\"sp-2\""));
        long total = Long.parseLong(order.get("total").getAsString());
        // The shown total is the server total with grouping commas, converted to Persian digits,
        // plus a fixed suffix. For example, 250000 becomes "250,000" and then its Persian-digit
        // form.
        assertEquals(toPersian(String.format(java.util.Locale.US, "%,d", total)) + " تومان", shownTotal);
        String number = order.get("factor_number").getAsString();
        // The order list shows the factor number in Persian digits, so the row is found by the
        // converted string.
        clickItem(orders.rvList, toPersian(number));

        Act_Single_order single = next(orders, Act_Single_order.class);
        Host.waitFor(() -> single.rv_list_factor.getAdapter() != null && single.rv_list_factor.getAdapter().getItemCount() == inBasket);
        waitText(single.tv_code, toPersian(number));
        // Every paid order in shop_orders is counted, and the list must show each exactly once.
        long paid = java.util.stream.StreamSupport.stream(s.array("shop_orders").spliterator(), false)
                .filter(e -> e.getAsJsonObject().get("paid").getAsBoolean()).count();
        assertEquals(paid, orders.rvList.getAdapter().getItemCount()); // each order listed once
    }

    @Test
    public void productIsBookmarkedRatedAndCommentedOn() throws Exception {
        Act_Main main = home();
        // The product is opened directly through its product_uuid extra. main stays alive so its
        // drawer can be used below.
        Act_ShopProductSingle product = Host.start(Act_ShopProductSingle.class,
                new android.content.Intent().putExtra("product_uuid", "sp-4"));
        waitText(product.findViewById(R.id.tv_bookmark), "افزودن به علاقه مندی ها");
        product.findViewById(R.id.tv_bookmark).performClick();
        waitText(product.findViewById(R.id.tv_bookmark), "حذف از علاقه مندی ها");
        // The favourites screen is opened from main's drawer while the product activity stays
        // open. Finding the product's title there confirms that the bookmark took effect.
        Act_FavProduct favourites = (Act_FavProduct) Host.fromDrawer(main, "Favourite products");
        Host.waitFor(() -> find(favourites.getWindow().getDecorView(), "Phrasal Verbs Dictionary"));

        product.findViewById(R.id.tv_vote).performClick();
        // The rating dialog is an activity of its own, so next can capture it like any other
        // screen.
        Dialog_vote_product vote = next(product, Dialog_vote_product.class);
        ((android.widget.RatingBar) vote.findViewById(R.id.rb_vote)).setRating(2);
        vote.findViewById(R.id.tv_submit).performClick();
        Host.waitFor(vote::isFinishing);
        JsonObject rated = Host.server().find("shop_products", "uuid", "sp-4");
        // The rating is checked as text inside the server's product JSON. This relies on user_uuid
        // being serialized directly before value, with value 2.
        assertTrue(rated.toString(), rated.toString().contains("\"user_uuid\":\"user-1\",\"value\":2"));
        // The dialog's intent and result code are handed back to product explicitly. Only after
        // that is the rate label expected to show the new score.
        org.robolectric.Shadows.shadowOf(product).receiveResult(vote.getIntent(), // the dialog closes
                org.robolectric.Shadows.shadowOf(vote).getResultCode(), null);
        waitText(product.findViewById(R.id.tv_rate), "۲ از ۵");

        product.findViewById(R.id.tv_comments).performClick();
        Act_CommentProduct comments = next(product, Act_CommentProduct.class);
        comments.findViewById(R.id.tv_add).performClick();
        Act_AddComment add = next(comments, Act_AddComment.class);
        add.et_description_upload_question.setText("Clear explanations, good paper");
        add.tv_submit.performClick();
        // A Dialog_Ok activity must follow the submit. The comment list is then started anew, so
        // it reloads and must include the new text.
        next(add, Dialog_Ok.class);
        Act_CommentProduct again = Host.start(Act_CommentProduct.class,
                new android.content.Intent().putExtra("product_uuid", "sp-4"));
        Host.waitFor(() -> find(again.getWindow().getDecorView(), "Clear explanations, good paper"));
    }

    /**
     * Each ASCII digit is mapped to the digit at the same offset from '۰', and all other
     * characters pass unchanged. For example, "1,250" keeps its comma and gets four Persian
     * digits.
     */
    static String toPersian(String digits) {
        StringBuilder b = new StringBuilder();
        for (char c : digits.toCharArray()) b.append(c >= '0' && c <= '9' ? (char) ('۰' + c - '0') : c);
        return b.toString();
    }
}
