/*
 * Basket screen. load fetches the basket into items, and showTotal recomputes the total price and
 * item count from the local list, so count changes made in the adapter appear at once without a
 * server call. Deleting an item goes to the server and then reloads the basket. next sends every
 * item's uuid and current count to be checked; on success it opens Act_CompeleteInfo with the
 * returned order uuid, and otherwise it shows the message and reloads.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Activity.Act_CompeleteInfo;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Adapter.Adapter_Basket;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model.Obj_Basket_List;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model.Ser_Basket_List;
import garvidor.companyapp.training.Base_Partion.Shop.ShopPresenter;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.Act_Signed;
import garvidor.companyapp.training.Srtuctures.TView;

/**
 * The basket: its items with the count of each, the total, and going on: the counts are checked against the
 * stock and the basket becomes the user's order, whose delivery is chosen next (Act_CompeleteInfo, "order_uuid").
 */
public class Act_List_Buy_Packet extends Act_Signed {

    private ShopPresenter shop;
    /**
     * The same list object is shared with Adapter_Basket, which changes counts in place.
     */
    private final List<Obj_Basket_List> items = new ArrayList<>();
    private final Number_Formater_Aln formatter = new Number_Formater_Aln();
    private Adapter_Basket adapter;
    private View rlLoading, rlNoWifi, rlRetry, rlMain, tvNoitem, tvNext, avLoading;
    private TextView tvTotalPrice, tvCount;

    @Override
    protected void inject(Global global) {
        global.getGitHubComponent().inject_packet_list(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basket);
        shop = new ShopPresenter(this, retrofitInterface, this);
        toolbar("سبد خرید");
        rlLoading = findViewById(R.id.rlLoading);
        rlNoWifi = findViewById(R.id.rlNoWifi);
        rlRetry = findViewById(R.id.rlRetry);
        rlMain = findViewById(R.id.rlMain);
        tvNoitem = findViewById(R.id.tvNoitem);
        tvNext = findViewById(R.id.tv_next);
        avLoading = findViewById(R.id.AVLoading);
        tvTotalPrice = findViewById(R.id.tv_total_price);
        tvCount = findViewById(R.id.tv_count);
        // The count callback only recomputes totals; delete calls the server and reloads after any
        // answer that reaches the callback.
        adapter = new Adapter_Basket(this, items, this::showTotal, item -> shop.removeFromBasket(item.getUuid(),
                call(null, avLoading, r -> load())));
        RecyclerView rvList = findViewById(R.id.rvList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        findViewById(R.id.tvAll_tryconnection).setOnClickListener(v -> load());
        findViewById(R.id.tvRetry).setOnClickListener(v -> load());
        tvNext.setOnClickListener(v -> next());
    }

    /**
     * Reloads on every resume, including the first after onCreate, so returning from later screens
     * shows the current basket.
     */
    @Override
    protected void onResume() {
        super.onResume();
        load();
    }

    private void load() {
        if (!Global.NetworkConnection(this)) {
            rlNoWifi.setVisibility(View.VISIBLE);
            return;
        }
        // On failure the retry panel appears, and its button calls load again.
        shop.basket(1, new TView<Ser_Basket_List>() {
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
            public void Response(Ser_Basket_List response) {
                items.clear();
                // The list is cleared and refilled rather than replaced, because the adapter holds
                // this object.
                items.addAll(response.getData());
                adapter.notifyDataSetChanged();
                showTotal();
            }

            @Override
            public void onServerFailure(Ser_Basket_List response) {
                rlRetry.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(String message) {
                rlRetry.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Example: one item at unit price 90000 with count 3 plus one at 20000 with count 1 gives a
     * total of 290000 and a count of 4.
     */
    private void showTotal() {
        long total = 0;
        int count = 0;
        for (Obj_Basket_List item : items) {
            total += Long.parseLong(Adapter_Basket.unitPrice(item.getShopProduct())) * item.getCount();
            count += item.getCount();
        }
        tvTotalPrice.setText(formatter.replaceEngToArb(formatter.GetMoneyFormat(String.valueOf(total))) + " تومان");
        tvCount.setText(formatter.replaceEngToArb(String.valueOf(count)) + " کالا");
        // The main panel is shown only after the first total is computed.
        rlMain.setVisibility(View.VISIBLE);
        tvNoitem.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        // An empty basket disables the next button, and next also checks this itself.
        tvNext.setEnabled(!items.isEmpty());
    }

    private void next() {
        if (items.isEmpty()) return;
        // Builds a JSON array such as [{"uuid":"...","count":2}] from the local counts, so counts
        // changed on screen are sent.
        JsonArray counts = new JsonArray();
        for (Obj_Basket_List item : items) {
            JsonObject o = new JsonObject();
            o.addProperty("uuid", item.getUuid());
            o.addProperty("count", item.getCount());
            counts.add(o);
        }
        shop.checkBasket(counts.toString(), call(tvNext, avLoading, r -> {
            // Only a true status moves on, carrying the new order uuid as "order_uuid".
            if (r.isStatus()) {
                startActivity(new Intent(this, Act_CompeleteInfo.class).putExtra("order_uuid", r.getOrderUuid()));
            } else {
                toast(r.getMessage());
                // On refusal the basket is reloaded so the counts on screen match the server's.
                load();
            }
        }));
    }

    @Override
    protected void onDestroy() {
        shop.onDestroy();
        super.onDestroy();
    }
}
