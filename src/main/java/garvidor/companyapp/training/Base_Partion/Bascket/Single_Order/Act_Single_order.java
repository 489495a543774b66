/*
 * Shows a single order: reads the order uuid from the launching intent, asks SingleOrderPresenter
 * for its data with the stored api token and user uuid, and renders the returned baskets in a
 * RecyclerView along with cost, status, invoice number and address fields. The presenter calls
 * back through this activity's SingleOrderView and UnauthorizedView methods. showWait and
 * removeWait toggle the loading, no-network and retry overlays, and get_OrderSingle fills the
 * screen. The failure callbacks either show a retry panel or clear the session and restart at
 * Splash. Paging state in current_paging and mHaveMoreDataToLoad is shared by initiList, its
 * scroll listener and get_OrderSingle.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Single_Order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model.Obj_Basket_List;
import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.Adapter.Adapter_OrderSingle;
import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.models.Obj_OrderSingle;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_Single_order extends AppCompatActivity implements SingleOrderView, UnauthorizedView {


    public @BindView(R.id.rv_list_factor)
    RecyclerView rv_list_factor;


    public @BindView(R.id.tv_title)
    TextView tv_title;


    public @BindView(R.id.iv_back)
    ImageView iv_back;

    public @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    public @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    public @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;


    public @BindView(R.id.tvNotItem)
    TextView tvNotItem;
    /**
     * Holds basket rows from every page delivered to get_OrderSingle; initiList replaces it with
     * an empty list whenever loading restarts.
     */
    private List<Obj_Basket_List> listinfo;
    private Adapter_OrderSingle adapter_orderSingle;
    private Context contInst;


    private Number_Formater_Aln number_formater_aln;
    public @BindView(R.id.tv_total_price)
    CustomTextView tv_TotalPrice;
    public @BindView(R.id.tv_sendprice)
    CustomTextView tv_sendprice;
    public @BindView(R.id.tv_offprice)
    CustomTextView tv_offprice;
    public @BindView(R.id.tv_taxprice)
    CustomTextView tv_taxprice;
    public @BindView(R.id.tv_condition)
    CustomTextView tv_condition;
    public @BindView(R.id.tv_code)
    CustomTextView tv_code;
    public @BindView(R.id.tv_address)
    CustomTextView tv_address;
    /**
     * Identifier of the order to show, taken from the intent extra "uuid" in onCreate and sent
     * with every page request.
     */
    private String order_uuid;

    public @BindView(R.id.tv_payment_price)
    CustomTextView tv_payment_price;
    public @BindView(R.id.tv_payment_toman)
    CustomTextView tv_payment_toman;


    public @BindView(R.id.pv_loadingbt)
    ProgressView pv_loadingbt;






    @Inject
    public RetrofitApiInterface retrofitApiInterface;


    private SingleOrderPresenter presenter;


    private LinearLayoutManager layoutManager;
    //pagination
    private int current_paging = 1;
    /**
     * Together with current_paging above, this flag drives paging. While it is false, load-more
     * events send no request, and get_OrderSingle attaches the adapter instead of notifying it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    private ClsSharedPreference sharedPreference;



    /**
     * Both the no-network and retry panels restart loading from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initiList();
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {



        finish();


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_order);
        // Binding must run before any @BindView field is touched, including tv_title a few lines
        // below.
        ButterKnife.bind(this);
        contInst = this;


        sharedPreference= new ClsSharedPreference(this);
        number_formater_aln = new Number_Formater_Aln();


        tv_title.setText(R.string.screenorder);


        ((Global) getApplication()).getGitHubComponent().inject_Order_list(this);
        // The injection on the previous line fills retrofitApiInterface, so it has to run before
        // the presenter is built with it.
        presenter = new SingleOrderPresenter(this, retrofitApiInterface, this,this);


        // Read before initiList, which sends it in the first request; a missing extra yields null.
        order_uuid = getIntent().getStringExtra("uuid");
        initiList();
        createadapter();
    }

    private void createadapter() {
        listinfo = new ArrayList<>();
        adapter_orderSingle = new Adapter_OrderSingle(this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_list_factor.setLayoutManager(layoutManager);


        rv_list_factor.setNestedScrollingEnabled(true);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context routes this activity's view inflation through ViewPump
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // The server message is ignored; a generic string is shown, and the retry panel lets the
        // user call initiList again.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        // NEW_TASK with CLEAR_TASK removes this activity and the rest of the back stack, so Back
        // cannot return to the order after the session is cleared.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Obj_OrderSingle appErrorMessage) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change appErrorMessage) {
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change change) {
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait() {

        // Shows only the loading overlay and hides any no-network or retry panel left from an
        // earlier attempt.
        rlLoading.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);


    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void get_OrderSingle(Obj_OrderSingle obj_orderSingle) {

        // Baskets are appended, not replaced, so later pages add to rows already shown; the whole
        // accumulated list is then handed to the adapter.
        listinfo.addAll(obj_orderSingle.getData().getBaskets());
        adapter_orderSingle.setListInfo(listinfo);
        tv_sendprice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(obj_orderSingle.getData().getShippingCost())));
        tv_taxprice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(obj_orderSingle.getData().getTax())));
        tv_offprice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(obj_orderSingle.getData().getDiscount())));
        tv_code.setText(number_formater_aln.replaceEngToArb(obj_orderSingle.getData().getFactorNumber()));
        tv_address.setText(obj_orderSingle.getData().getAddress().getAddress());


        // This is an exact string comparison: only a total of "0" shows the free label and hides
        // the currency label, while a value such as "0.00" is formatted like any other amount.
        if (obj_orderSingle.getData().getTotal().equals("0")) {
            tv_payment_price.setText("رایگان");
            tv_payment_toman.setVisibility(View.INVISIBLE);

        } else {
            tv_payment_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(obj_orderSingle.getData().getTotal())));
            tv_payment_toman.setVisibility(View.VISIBLE);
        }


        // Each of the status codes -1, 0, 1 and 2 maps to a fixed label; any other code leaves
        // tv_condition unchanged.
        switch (obj_orderSingle.getData().getStatus()) {
            case -1:
                tv_condition.setText("رد شده");
                break;
            case 0:
                tv_condition.setText("در حال بررسی");
                break;
            case 1:
                tv_condition.setText("تایید شده");
                break;
            case 2:
                tv_condition.setText("در حال ارسال");
                break;
        }

        // The item subtotal is rebuilt from this response's baskets only, using the discount price
        // when discountPercent is non-zero. Example: one basket with price "1000", discountPercent
        // 0 and count 2, plus one with discountPrice "900", discountPercent 10 and count 1, gives
        // 2*1000 + 900 = 2900. Prices are parsed with Integer.valueOf, so a non-integer string
        // throws NumberFormatException.
        int total = 0;
        for (int i = 0; i < obj_orderSingle.getData().getBaskets().size(); i++) {
            int price = 0;
            if (obj_orderSingle.getData().getBaskets().get(i).getShopProduct().getDiscountPercent() == 0) {
                price = Integer.valueOf(obj_orderSingle.getData().getBaskets().get(i).getShopProduct().getPrice());
            } else {
                price = Integer.valueOf(obj_orderSingle.getData().getBaskets().get(i).getShopProduct().getDiscountPrice());
            }

            total = total + (price * obj_orderSingle.getData().getBaskets().get(i).getCount());

        }
        tv_TotalPrice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat("" + total)));


        // Emptiness is judged on the accumulated list, not on this page alone.
        if (listinfo.size() == 0) {

            tvNotItem.setVisibility(View.VISIBLE);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }
        // On the first load the adapter is attached; later pages only refresh the adapter already
        // attached.
        if (!mHaveMoreDataToLoad) {
            rv_list_factor.setAdapter(adapter_orderSingle);
        } else {
            adapter_orderSingle.notifyDataSetChanged();
        }

    }

    public void initiList() {

        // Without a connection nothing is reset or requested; only the no-network panel is shown,
        // and its button calls this method again.
        if (Global.NetworkConnection(contInst)) {


            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;


            // A fresh list, adapter and layout manager discard rows from any earlier attempt.
            listinfo = new ArrayList<>();
            adapter_orderSingle = new Adapter_OrderSingle(contInst);
            layoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
            rv_list_factor.setHasFixedSize(true);
            rv_list_factor.setNestedScrollingEnabled(false);
            rv_list_factor.setLayoutManager(layoutManager);


            // The first request always asks for page 1, because current_paging was just reset.
            presenter.getInfo(sharedPreference.get_api_token(),sharedPreference.get_uuid(), order_uuid, current_paging);

            // Clearing first keeps repeated calls from stacking several listeners that would each
            // request pages.
            rv_list_factor.clearOnScrollListeners();
            rv_list_factor.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The counter advances on every load-more event, but a request is sent only
                    // while mHaveMoreDataToLoad is true.
                    current_paging = current_paging + 1;
                    if (mHaveMoreDataToLoad) {

                        presenter.getInfo(sharedPreference.get_api_token(), sharedPreference.get_uuid(), order_uuid, current_paging);


                    }
                }
            });


        } else {

            rlNoWifi.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void SetLogOut() {

        // The logout request is issued, and the local session is cleared right after without
        // waiting for the server's answer; the final 0 is passed as is to the presenter.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(),0);
        sharedPreference.logoutUser();
        Intent i = new Intent(this, Splash.class);
        // Besides clearing the task like the other logout paths, this path also calls finish on
        // the activity.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(i);
        finish();
    }


}
