/*
 * Shows one shop product, fetched by uuid through ShopPresenter, and lets the user act on it.
 * onCreate binds the views, wires the buttons and calls load. load reports offline or failed
 * states through the loading, no-connection and retry panels. On success it passes the product to
 * show, which fills every view plus the spinner and suggestion lists kept as fields. After a
 * bookmark, an alert request or a stored vote the page calls load again, so it is refetched from
 * the server; adding to the basket opens the basket list instead. The presenter is disposed in
 * onDestroy.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Bascket.Comment.Act_CommentProduct;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity.Act_List_Buy_Packet;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Shop;
import garvidor.companyapp.training.Base_Partion.Shop.ShopPresenter;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Dialog.Dialog_vote_product;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Obj_Attributes;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Obj_Color;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Obj_Size;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Ser_Single_Shop_Product_Single;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.Act_Signed;
import garvidor.companyapp.training.Srtuctures.TView;

/**
 * A shop product ("product_uuid"): pictures, price, description, rating, colour and kind to choose, favourite,
 * back-in-stock alert, adding it to the basket, rating it, its comments, and products like it.
 */
public class Act_ShopProductSingle extends Act_Signed {

    private ShopPresenter shop;
    private String productUuid;
    /**
     * The last product shown, null until the first response arrives. bookmark reads the current
     * bookmark state from it.
     */
    private Obj_Data product;
    /**
     * Backing lists of the two spinner adapters. fill changes them in place, so the ArrayAdapters
     * built in onCreate keep working on these same objects.
     */
    private final List<Object> colors = new ArrayList<>(), kinds = new ArrayList<>();
    /**
     * show clears and refills this same list and then notifies suggestedAdapter.
     */
    private final List<Obj_Data> suggested = new ArrayList<>();
    private final Number_Formater_Aln formatter = new Number_Formater_Aln();
    private View rlLoading, rlNoWifi, rlRetry, svMain, avLoading;
    private TextView tvBookmark, tvAddBasket, tvAlert;
    private Spinner spColor, spKind;
    private Adapter_Shop suggestedAdapter;

    @Override
    protected void inject(Global global) {
        global.getGitHubComponent().inject_ShopProductSingle(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_product_single);
        shop = new ShopPresenter(this, retrofitInterface, this);
        // Passed unchanged to every request and to the vote and comment screens; it is null if the
        // extra is missing.
        productUuid = getIntent().getStringExtra("product_uuid");
        toolbar("");
        rlLoading = findViewById(R.id.rlLoading);
        rlNoWifi = findViewById(R.id.rlNoWifi);
        rlRetry = findViewById(R.id.rlRetry);
        svMain = findViewById(R.id.sv_main);
        avLoading = findViewById(R.id.AVLoading);
        tvBookmark = findViewById(R.id.tv_bookmark);
        tvAddBasket = findViewById(R.id.tv_add_basket);
        tvAlert = findViewById(R.id.tv_alert);
        spColor = findViewById(R.id.sp_color);
        spKind = findViewById(R.id.sp_kind);
        // Spinners display each option's toString; Obj_Attributes returns its title there.
        spColor.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, colors));
        spKind.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, kinds));
        suggestedAdapter = new Adapter_Shop(this, "online");
        suggestedAdapter.setData(suggested);
        RecyclerView rvSuggested = findViewById(R.id.rv_suggested);
        // reverseLayout is true, which reverses the order the suggestions are laid out in relative
        // to the layout direction.
        rvSuggested.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        rvSuggested.setAdapter(suggestedAdapter);
        // The no-connection panel and the retry panel both rerun the same full load.
        findViewById(R.id.tvAll_tryconnection).setOnClickListener(v -> load());
        findViewById(R.id.tvRetry).setOnClickListener(v -> load());
        tvBookmark.setOnClickListener(v -> bookmark());
        tvAddBasket.setOnClickListener(v -> addToBasket());
        // Toasts the server's status, then reloads either way, so the alert label is rebuilt from
        // the fresh isAlert.
        tvAlert.setOnClickListener(v -> shop.alert(productUuid, call(tvAlert, avLoading, r -> {
            toast(r.isStatus() ? "موجود شدن کالا به شما اطلاع داده می شود" : "درخواست ثبت نشد");
            load();
        })));
        // On return the request code 1 is not checked: any RESULT_OK reloads the page.
        findViewById(R.id.tv_vote).setOnClickListener(v ->
                startActivityForResult(new Intent(this, Dialog_vote_product.class).putExtra("product_uuid", productUuid), 1));
        findViewById(R.id.tv_comments).setOnClickListener(v ->
                startActivity(new Intent(this, Act_CommentProduct.class).putExtra("product_uuid", productUuid)));
        findViewById(R.id.tv_basket).setOnClickListener(v -> startActivity(new Intent(this, Act_List_Buy_Packet.class)));
        load();
    }

    private void load() {
        // When offline, only the no-connection panel is shown and no request is made; the loading
        // and retry panels are left as they were.
        if (!Global.NetworkConnection(this)) {
            rlNoWifi.setVisibility(View.VISIBLE);
            return;
        }
        shop.product(productUuid, new TView<Ser_Single_Shop_Product_Single>() {
            @Override
            public void showWait() {
                rlNoWifi.setVisibility(View.GONE);
                rlRetry.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void removeWait() {
                rlLoading.setVisibility(View.GONE);
            }

            @Override
            public void Response(Ser_Single_Shop_Product_Single response) {
                show(response.getData());
            }

            @Override
            public void onServerFailure(Ser_Single_Shop_Product_Single response) {
                // Either kind of failure shows the retry panel. Content shown from an earlier load
                // stays visible under it.
                rlRetry.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(String message) {
                rlRetry.setVisibility(View.VISIBLE);
            }
        });
    }

    private void show(Obj_Data data) {
        // Stored first, so a later bookmark tap sees this response's state.
        product = data;
        svMain.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_title)).setText(data.getTitle());
        ((TextView) findViewById(R.id.tv_category)).setText(data.getCategory_title());
        ((TextView) findViewById(R.id.tv_description)).setText(data.getDescription());
        ((TextView) findViewById(R.id.tv_rate)).setText(formatter.replaceEngToArb(String.valueOf(data.getRate() == null ? 0 : data.getRate())) + " از ۵");
        // Takes the first slider image when the slider list is non-empty, otherwise imagePath.
        // Either one is a path appended to the stored file URL.
        String image = data.getSlider() != null && !data.getSlider().isEmpty() ? data.getSlider().get(0).getImage() : data.getImagePath();
        Glide.with(this).load(sharedPreference.get_file_url() + image).placeholder(R.drawable.ic_placholder)
                .into((ImageView) findViewById(R.id.iv_image));
        TextView tvPrice = findViewById(R.id.tv_price);
        TextView tvPriceDiscount = findViewById(R.id.tv_price_discount);
        // tvPrice always shows the full price. With discount_percent at 20, for example, it is
        // struck through and tv_price_discount shows discount_price. With 0 the strike is removed
        // and the discount view is hidden.
        tvPrice.setText(money(data.getPrice()));
        boolean discounted = data.getDiscount_percent() > 0;
        // The flag is cleared explicitly because show runs again on every reload, and the earlier
        // response may have been discounted.
        tvPrice.setPaintFlags(discounted ? tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG
                : tvPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        tvPriceDiscount.setVisibility(discounted ? View.VISIBLE : View.GONE);
        tvPriceDiscount.setText(money(data.getDiscount_price()));
        // Any bookmark value other than 1 counts as not bookmarked.
        tvBookmark.setText(data.getBookmark() == 1 ? "حذف از علاقه مندی ها" : "افزودن به علاقه مندی ها");
        // A null count counts as out of stock. In stock, only add-to-basket is offered; otherwise
        // only the alert button is.
        boolean inStock = data.getCount() != null && data.getCount() > 0;
        tvAddBasket.setVisibility(inStock ? View.VISIBLE : View.GONE);
        tvAlert.setVisibility(inStock ? View.GONE : View.VISIBLE);
        tvAlert.setText(data.isAlert() ? "ناموجود: به شما اطلاع داده می شود (لغو)" : "ناموجود: موجود شد خبرم کن");
        fill(spColor, colors, data.getColors());
        // Sizes come before attributes in the kind spinner, and chosen reads either type back.
        List<Object> options = new ArrayList<>();
        if (data.getSizes() != null) options.addAll(data.getSizes());
        if (data.getAttributes() != null) options.addAll(data.getAttributes());
        fill(spKind, kinds, options);
        // Cleared before refilling, so a reload does not duplicate the suggestions.
        suggested.clear();
        if (data.getSuggestedList() != null) suggested.addAll(data.getSuggestedList());
        suggestedAdapter.notifyDataSetChanged();
        // The whole suggestion section is hidden when there is nothing to suggest.
        findViewById(R.id.ll_suggested).setVisibility(suggested.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private String money(String price) {
        // Only the exact string "0" is shown as free. Anything else, even "0.00", goes through
        // GetMoneyFormat and gets the currency suffix.
        return "0".equals(price) ? "رایگان" : formatter.replaceEngToArb(formatter.GetMoneyFormat(price)) + " تومان";
    }

    @SuppressWarnings("unchecked")
    private static void fill(Spinner spinner, List<Object> list, List<?> options) {
        // A null options list leaves the list empty.
        list.clear();
        if (options != null) list.addAll(options);
        ((ArrayAdapter<Object>) spinner.getAdapter()).notifyDataSetChanged();
        // An empty list hides the spinner. With an empty adapter getSelectedItem returns null, so
        // chosen then gives an empty string for it.
        spinner.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** The uuid of the option chosen in the spinner ("" when it has none). */
    private static String chosen(Spinner spinner) {
        // A null selection, or an item of any other type, falls through to the empty string.
        Object item = spinner.getSelectedItem();
        if (item instanceof Obj_Color) {
            return ((Obj_Color) item).getUuid();
        } else if (item instanceof Obj_Size) {
            return ((Obj_Size) item).getUuid();
        } else if (item instanceof Obj_Attributes) {
            return ((Obj_Attributes) item).getUuid();
        }
        return "";
    }

    private void bookmark() {
        // Ignored until the first product has loaded, since the current bookmark state is unknown
        // before then.
        if (product == null) return;
        // A bookmark of 1 sends false to remove it; any other value sends true to add it.
        boolean on = product.getBookmark() != 1;
        shop.bookmark(productUuid, on, call(tvBookmark, avLoading, r -> {
            // The toast text follows on, and load then refetches the label from the server.
            toast(on ? "به علاقه مندی ها اضافه شد" : "از علاقه مندی ها حذف شد");
            load();
        }));
    }

    private void addToBasket() {
        // Sends whatever each spinner has selected, or an empty string for a hidden one. On
        // success the basket list opens; on failure the page stays as it is.
        shop.addToBasket(productUuid, chosen(spColor), chosen(spKind), call(tvAddBasket, avLoading, r -> {
            toast(r.isStatus() ? "به سبد خرید اضافه شد" : "به سبد خرید اضافه نشد");
            if (r.isStatus()) startActivity(new Intent(this, Act_List_Buy_Packet.class));
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) load(); // a vote was stored: its score
    }

    @Override
    public void onMessageEvent(Object event) {
        // Only an EventModel of this type closes the page, and isFinishing stops a second finish.
        if (event instanceof EventModel
                && ((EventModel) event).getType() == EventModel.TYPE_MODEL.finish_Act_ShopProductSingle && !isFinishing()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes the presenter's requests before the activity is torn down.
        shop.onDestroy();
        super.onDestroy();
    }
}
