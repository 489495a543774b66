/*
 * Invoice screen for the order passed as "order_uuid". load fetches the invoice through
 * ShopPresenter, and show fills the list and the price lines: the goods sum is computed here from
 * unit prices and counts, while shipping, tax, discount and total come from the server. The wallet
 * and online buttons send the order, the discount code typed in edt_code and, for online payment,
 * the server total. Both pass their result to paid, which either opens the gateway page, returns
 * to the order list, or offers to charge the wallet.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Model.Ser_Create_factor;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Adapter.Adapter_Basket;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model.Obj_Basket_List;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Act_OrderList;
import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.Adapter.Adapter_OrderSingle;
import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.models.Obj_OrderSingle;
import garvidor.companyapp.training.Base_Partion.Shop.ShopPresenter;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.Act_Signed;
import garvidor.companyapp.training.Srtuctures.TView;

/**
 * The invoice of the user's order ("order_uuid"): items, shipping, tax, discount and the sum to pay, paid from
 * the wallet or online through the gateway (with a discount code when given). A paid order joins the orders.
 */
public class Act_CreateFactor extends Act_Signed {

    private ShopPresenter shop;
    private String orderUuid;
    /**
     * Null until the first invoice arrives; the online button does nothing while it is null.
     */
    private Obj_OrderSingle.Obj_Order order;
    /**
     * Kept as the same list object that the adapter holds, so show refills it in place.
     */
    private final List<Obj_Basket_List> items = new ArrayList<>();
    private final Number_Formater_Aln formatter = new Number_Formater_Aln();
    private Adapter_OrderSingle adapter;
    private View rlLoading, rlNoWifi, rlRetry, tvPayWallet, tvPayOnline, avLoading;
    private EditText edtCode;
    /**
     * Kept in a field so the dialog's button listeners can dismiss the dialog that contains them.
     */
    private Dialog_Custom dialog;

    @Override
    protected void inject(Global global) {
        global.getGitHubComponent().inject_create_factor(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_factor);
        // The presenter is built after setContentView and is torn down in onDestroy.
        shop = new ShopPresenter(this, retrofitInterface, this);
        orderUuid = getIntent().getStringExtra("order_uuid");
        toolbar(getString(R.string.screenorder));
        rlLoading = findViewById(R.id.rlLoading);
        rlNoWifi = findViewById(R.id.rlNoWifi);
        rlRetry = findViewById(R.id.rlRetry);
        tvPayWallet = findViewById(R.id.tv_pay_wallet);
        tvPayOnline = findViewById(R.id.tv_pay_online);
        avLoading = findViewById(R.id.AVLoading);
        edtCode = findViewById(R.id.edt_code);
        adapter = new Adapter_OrderSingle(this);
        adapter.setListInfo(items);
        RecyclerView rvList = findViewById(R.id.rv_list_factor);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        findViewById(R.id.tvAll_tryconnection).setOnClickListener(v -> load());
        findViewById(R.id.tvRetry).setOnClickListener(v -> load());
        // Wallet payment needs no loaded invoice, only the uuid and the current code.
        tvPayWallet.setOnClickListener(v -> shop.payWithWallet(orderUuid, code(), call(tvPayWallet, avLoading, this::paid)));
        tvPayOnline.setOnClickListener(v -> {
            // Online payment sends order.getTotal(), so it waits until an invoice has been shown.
            if (order != null) {
                shop.payOnline(orderUuid, order.getTotal(), code(), call(tvPayOnline, avLoading, this::paid));
            }
        });
        load();
    }

    /**
     * Trimmed text of the code box; it is an empty string when nothing was typed.
     */
    private String code() {
        return edtCode.getText().toString().trim();
    }

    private void load() {
        // With no connection it only shows the no-network panel; the try-again button calls load
        // again.
        if (!Global.NetworkConnection(this)) {
            rlNoWifi.setVisibility(View.VISIBLE);
            return;
        }
        // showWait hides both error panels before showing the loading panel, so a retry starts
        // from a clean screen.
        shop.invoice(orderUuid, 1, new TView<Ser_Create_factor>() {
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
            public void Response(Ser_Create_factor response) {
                // A response without data makes show fail on data.getBaskets().
                show(response.getData());
            }

            @Override
            public void onServerFailure(Ser_Create_factor response) {
                rlRetry.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(String message) {
                rlRetry.setVisibility(View.VISIBLE);
            }
        });
    }

    private void show(Obj_OrderSingle.Obj_Order data) {
        order = data;
        items.clear();
        items.addAll(data.getBaskets());
        adapter.notifyDataSetChanged();
        // Goods sum: for example unit prices 120000 × 2 and 50000 × 1 give 290000; a long avoids
        // overflow on large sums.
        long goods = 0;
        for (Obj_Basket_List item : items) {
            // Long.parseLong throws if a unit price is null or holds anything but digits.
            goods += Long.parseLong(Adapter_Basket.unitPrice(item.getShopProduct())) * item.getCount();
        }
        text(R.id.tv_code, formatter.replaceEngToArb(data.getFactorNumber()));
        // An order without an address shows an empty line.
        text(R.id.tv_address, data.getAddress() == null ? "" : data.getAddress().getAddress());
        text(R.id.tv_total_price, money(String.valueOf(goods)));
        text(R.id.tv_sendprice, money(data.getShippingCost()));
        text(R.id.tv_taxprice, money(data.getTax()));
        text(R.id.tv_offprice, money(data.getDiscount()));
        // A total of exactly "0" shows the word for free instead of "0 toman".
        text(R.id.tv_payment_price, data.getTotal().equals("0") ? "رایگان" : money(data.getTotal()));
    }

    private void text(int id, String value) {
        ((TextView) findViewById(id)).setText(value);
    }

    private String money(String amount) {
        return formatter.replaceEngToArb(formatter.GetMoneyFormat(amount)) + " تومان";
    }

    /** A payment's answer: the gateway's page to pay online, the order paid, or why not. */
    private void paid(Ser_Submit_Payment response) {
        // The wallet balance is stored whenever the response carries one, even if the payment
        // failed.
        if (response.getWallet() != null) sharedPreference.setWallet(response.getWallet());
        if (!response.isStatus()) {
            offerCharge(response.getMessage());
        } else if (response.getUrl() != null && !response.getUrl().isEmpty()) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.getUrl())));
        } else {
            toast(response.getMessage());
            // CLEAR_TOP returns to an existing order list instead of stacking a new one, and
            // finish closes the invoice.
            startActivity(new Intent(this, Act_OrderList.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        }
    }

    private void offerCharge(String message) {
        // The OK button dismisses the dialog and opens the wallet charge screen; cancel only
        // dismisses it.
        dialog = new Dialog_Custom(this, v -> {
            dialog.dismiss();
            startActivity(new Intent(this, Act_WalletCharge.class));
        }, v -> dialog.dismiss());
        dialog.setTitle("پرداخت انجام نشد");
        dialog.setMessag(message);
        dialog.setOkText("شارژ کیف پول");
        dialog.setCancelText("بستن");
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity finishes its own teardown.
        shop.onDestroy();
        super.onDestroy();
    }
}
