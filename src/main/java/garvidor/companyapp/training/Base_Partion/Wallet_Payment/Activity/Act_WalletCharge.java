/*
 * Runs the wallet screen with WalletPresenter. onCreate binds views, injects retrofitInterface,
 * reads the charge limits and sets up the history list; load then fetches history page 1 and, in
 * the Cafebazaar build, the credit packs. Each history reply shows the balance and decides whether
 * scrolling may fetch another page. The static on... methods take the billing callbacks through
 * BillingSetupListener and PurchaseClickListener. iabHelper exists only in the Cafebazaar build,
 * and loadPacks, onPackClick and charge rely on it. Every logout outcome ends on the splash
 * screen.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Settings;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Adapter.Adapter_History_Wallet;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Adapter.Adapter_Pay_Cafebazaar;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Obj_History_Wallet;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Obj_Pay_Cafebazaar;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_Peyment_cafebazar;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_Wallet_Product;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.LoggedOut;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;
import util.IabHelper;
import util.IabResult;
import util.Inventory;
import util.Purchase;

/**
 * The wallet: its balance and history, and charging it. In the Cafebazaar build (Global.cafebazaar) the user buys
 * one of the wallet credits through Cafebazaar in-app billing: a purchase is sent to the server, which adds it to
 * the wallet once Cafebazaar reports it paid, and only then consumed; purchases left unconsumed are sent again
 * when the screen opens. Otherwise the user enters an amount and pays it online through the gateway.
 */
public class Act_WalletCharge extends AppCompatActivity implements WalletView, UnauthorizedView {

    /**
     * Request code for launchPurchaseFlow; onActivityResult lets iabHelper claim the matching
     * result.
     */
    private static final int RC_PURCHASE = 10001;
    /**
     * Passed as the type argument of presenter.Charge for the online charge.
     */
    private static final int TYPE_CHARGE = 2;

    @BindView(R.id.tvValueBag)
    public TextView tvValueBag;
    @BindView(R.id.edt_price)
    public EditText edt_price;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.AVLLoading)
    public AVLoadingIndicatorView AVLLoading;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_min_wallet)
    public TextView tv_min_wallet;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.sv_main)
    public NestedScrollView sv_main;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    @BindView(R.id.tvRetryWalletProduct)
    public TextView tvRetryWalletProduct;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rvListCafebazaar)
    public RecyclerView rvListCafebazaar;
    @BindView(R.id.llAddPay)
    public View llAddPay;
    @BindView(R.id.llCafebazaar)
    public View llCafebazaar;
    @BindView(R.id.llTopLayoutCafebazaar)
    public View llTopLayoutCafebazaar;
    @BindView(R.id.tvTitleWalletCafebazaar)
    public TextView tvTitleWalletCafebazaar;

    /**
     * Filled by inject_walletcharge in onCreate, which must run before the presenter is built from
     * it.
     */
    @Inject
    public RetrofitApiInterface retrofitInterface;

    private WalletPresenter presenter;
    private ClsSharedPreference sharedPreference;
    private final Number_Formater_Aln formatter = new Number_Formater_Aln();
    private final List<Obj_History_Wallet> history = new ArrayList<>();
    private final List<Obj_Pay_Cafebazaar> packs = new ArrayList<>();
    private Adapter_History_Wallet historyAdapter;
    private Adapter_Pay_Cafebazaar packAdapter;
    private IabHelper iabHelper;
    /**
     * Limits for the online amount. With no stored settings they are 0 and Long.MAX_VALUE, so any
     * positive amount passes.
     */
    private long minCharge, maxCharge;
    /**
     * History page to request next. Page 1 clears the list and uses the full-screen loader.
     */
    private int page = 1;
    /**
     * True only when the last page came back full. It is cleared before each next-page request, so
     * one scroll cannot ask twice.
     */
    private boolean more;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_charge);
        // Must come before any use of the bound views, such as tv_title and the adapters below.
        ButterKnife.bind(this);
        ((Global) getApplication()).getGitHubComponent().inject_walletcharge(this);
        sharedPreference = new ClsSharedPreference(this);
        // Built after injection so retrofitInterface is set. The activity serves as both the
        // WalletView and the UnauthorizedView.
        presenter = new WalletPresenter(retrofitInterface, this, this);
        tv_title.setText("کیف پول");
        readLimits();
        historyAdapter = new Adapter_History_Wallet(this, history);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setNestedScrollingEnabled(false);
        rv_list.setAdapter(historyAdapter);
        // Runs on every scroll change but loads only when the view cannot scroll down further and
        // more is set. Example: perPage 10, 10 rows returned, user reaches the end: more turns
        // false, page becomes 2, and page 2 is requested.
        sv_main.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> {
            if (more && !v.canScrollVertically(1)) {
                more = false;
                page++;
                loadHistory();
            }
        });
        // When Global.cafebazaar holds the text cafebazaar, the pack list and its header show and
        // the amount form hides. Otherwise the reverse holds, and iabHelper stays null.
        boolean cafebazaar = "cafebazaar".equals(Global.cafebazaar);
        llCafebazaar.setVisibility(cafebazaar ? View.VISIBLE : View.GONE);
        llTopLayoutCafebazaar.setVisibility(cafebazaar ? View.VISIBLE : View.GONE);
        llAddPay.setVisibility(cafebazaar ? View.GONE : View.VISIBLE);
        if (cafebazaar) {
            packAdapter = new Adapter_Pay_Cafebazaar(this, packs, new PurchaseClickListener(this));
            rvListCafebazaar.setLayoutManager(new LinearLayoutManager(this));
            rvListCafebazaar.setNestedScrollingEnabled(false);
            rvListCafebazaar.setAdapter(packAdapter);
            tvTitleWalletCafebazaar.setText("برای شارژ کیف پول یکی از بسته ها را از کافه بازار بخرید");
            // Created here but only set up once packs arrive, in loadPacks' Response.
            iabHelper = new IabHelper(this, "");
        }
        load();
    }

    /**
     * If configs, settings or general is missing, both limits stay open. A minimum above 0 is
     * shown as a hint, and tv_submit reuses that text as its error toast.
     */
    private void readLimits() {
        Ser_SortConfigs configs = sharedPreference.getSortConfigs();
        Obj_Settings.Obj_general general = configs == null || configs.getSettings() == null ? null
                : configs.getSettings().getGeneral();
        minCharge = general == null ? 0 : amount(general.getWalletChargeMinimum());
        // A maximum text with no digits parses to 0, and then every amount exceeds it.
        maxCharge = general == null ? Long.MAX_VALUE : amount(general.getWalletChargeMaximum());
        if (minCharge > 0) {
            tv_min_wallet.setText("حداقل مبلغ شارژ " + formatter.replaceEngToArb(formatter.GetMoneyFormat(String.valueOf(minCharge))) + " تومان");
        }
    }

    /**
     * Keeps only ASCII digits 0 to 9 and parses them. 1,500,000 gives 1500000, 12.50 gives 1250,
     * and null, empty or digit-free text gives 0. Persian or Arabic digits are stripped. More
     * digits than a long holds throw NumberFormatException.
     */
    private static long amount(String text) {
        String digits = text == null ? "" : text.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    /**
     * With no connection, only the no-network panel shows and nothing is requested. Otherwise
     * history restarts at page 1 with more cleared, so a scroll cannot request page 2 before page
     * 1 answers.
     */
    private void load() {
        if (!Global.NetworkConnection(this)) {
            rlNoWifi.setVisibility(View.VISIBLE);
            return;
        }
        rlNoWifi.setVisibility(View.GONE);
        page = 1;
        more = false;
        loadHistory();
        if (iabHelper != null) loadPacks();
    }

    private void loadHistory() {
        presenter.GetListHistoryWallet(sharedPreference.get_api_token(), sharedPreference.get_uuid(), page, Global.DIVICE_OS);
    }

    private void loadPacks() {
        // Hidden before each attempt and shown again by either failure callback.
        tvRetryWalletProduct.setVisibility(View.GONE);
        presenter.GetProductCafebazaar(sharedPreference.get_api_token(), sharedPreference.get_uuid(), Global.DIVICE_OS,
                new TView<Ser_Wallet_Product>() {
                    @Override
                    public void showWait() {
                    }

                    @Override
                    public void removeWait() {
                    }

                    @Override
                    public void Response(Ser_Wallet_Product response) {
                        // Clearing first makes a retry or reload replace the packs instead of
                        // appending to them.
                        packs.clear();
                        packs.addAll(response.getData());
                        packAdapter.notifyDataSetChanged();
                        showWallet(response.getWallet());
                        // Setup starts after every pack reply, once the SKUs are known. The
                        // listener keeps this pack list so the inventory check can look up each
                        // SKU.
                        iabHelper.startSetup(new BillingSetupListener(Act_WalletCharge.this, packs));
                    }

                    @Override
                    public void onServerFailure(Ser_Wallet_Product response) {
                        tvRetryWalletProduct.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailure(String message) {
                        tvRetryWalletProduct.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void showWallet(String wallet) {
        // A null or -1 value is ignored, leaving the stored and shown balance as they were.
        if (wallet == null || wallet.equals("-1")) return;
        sharedPreference.setWallet(wallet);
        tvValueBag.setText(formatter.replaceEngToArb(formatter.GetMoneyFormat(wallet)) + " تومان");
    }

    // ---- Cafebazaar billing (BillingSetupListener and PurchaseClickListener call back here)

    public static void onSetupFinished(Act_WalletCharge activity, List list, IabResult result) {
        // Drops callbacks that arrive after the screen began finishing.
        if (activity.isFinishing() || activity.iabHelper == null) return;
        if (result.isSuccess()) {
            // Success leads to an inventory query that reuses the same pack list for
            // onInventoryFinished.
            activity.iabHelper.queryInventoryAsync(new BillingSetupListener(activity, list));
        } else {
            Toast.makeText(activity, "اتصال به کافه بازار برقرار نشد", Toast.LENGTH_SHORT).show();
        }
    }

    /** Purchases bought before but not yet added to the wallet are sent to the server again. */
    public static void onInventoryFinished(Act_WalletCharge activity, List list, IabResult result, Inventory inv) {
        if (activity.isFinishing() || result.isFailure() || inv == null) return;
        // Each pack's SKU is looked up. Any purchase still owned, such as one whose consume never
        // happened, is passed to charge again.
        for (Object item : list) {
            Purchase purchase = inv.getPurchase(((Obj_Pay_Cafebazaar) item).getSku());
            if (purchase != null) activity.charge(purchase);
        }
    }

    public static void onPackClick(Act_WalletCharge activity, int position, Obj_Pay_Cafebazaar pack) {
        // The user's uuid goes as the extra data. The result comes back through onActivityResult
        // and then onPurchaseFinished.
        activity.iabHelper.launchPurchaseFlow(activity, pack.getSku(), RC_PURCHASE, new PurchaseClickListener(activity),
                activity.sharedPreference.get_uuid());
    }

    public static void onPurchaseFinished(Act_WalletCharge activity, IabResult result, Purchase purchase) {
        // A cancel, an error or a missing purchase only shows a toast; nothing reaches the server.
        if (result.isFailure() || purchase == null) {
            Toast.makeText(activity, "خرید انجام نشد", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.charge(purchase);
    }

    public static void onConsumeFinished(Act_WalletCharge activity, Purchase purchase, IabResult result) {
        // A successful consume reloads history and packs. A failed consume is silent and leaves
        // the purchase owned, so the next inventory check sends it again.
        if (result.isSuccess()) {
            Toast.makeText(activity, "کیف پول شارژ شد", Toast.LENGTH_SHORT).show();
            activity.load();
        }
    }

    /** Sends a purchase to the server; consumed only once the server added it to the wallet. */
    private void charge(Purchase purchase) {
        // The whole purchase goes as Gson JSON, with token, order id, SKU and the current time in
        // milliseconds beside it.
        presenter.submitCharge(sharedPreference.get_api_token(), sharedPreference.get_uuid(), new Gson().toJson(purchase),
                purchase.getToken(), purchase.getOrderId(), purchase.getSku(), System.currentTimeMillis(),
                new TView<Ser_Peyment_cafebazar>() {
                    @Override
                    public void showWait() {
                        AVLLoading.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void removeWait() {
                        AVLLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void Response(Ser_Peyment_cafebazar response) {
                        // The balance in the reply is shown whatever the status is.
                        showWallet(response.getWallet());
                        if (response.isStatus()) {
                            // Consumed only on a true status. Otherwise the purchase stays owned
                            // and the server's message is shown.
                            iabHelper.consumeAsync(purchase, (p, r) -> onConsumeFinished(Act_WalletCharge.this, p, r));
                        } else {
                            Toast.makeText(Act_WalletCharge.this, response.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    // Neither failure consumes the purchase, so the next inventory check sends it
                    // again.
                    @Override
                    public void onServerFailure(Ser_Peyment_cafebazar response) {
                        Toast.makeText(Act_WalletCharge.this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(String message) {
                        Toast.makeText(Act_WalletCharge.this, R.string.errorserver, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // iabHelper gets the first claim. In the amount build, or when it declines the result, the
        // normal handling runs.
        if (iabHelper == null || !iabHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    // ---- online charge

    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        // Example: minimum 50000 and input 30,000 give 30000, which is below the minimum, so the
        // hint text shows as a toast and nothing is sent. An empty field gives 0, which the floor
        // of 1 rejects.
        long value = amount(edt_price.getText().toString());
        if (value < Math.max(1, minCharge) || value > maxCharge) {
            Toast.makeText(this, tv_min_wallet.getText().length() > 0 ? tv_min_wallet.getText() : "مبلغ را وارد کنید",
                    Toast.LENGTH_SHORT).show();
        } else if (!Global.NetworkConnection(this)) {
            Toast.makeText(this, R.string.check_net, Toast.LENGTH_SHORT).show();
        } else {
            // The amount is sent as its digit string. The empty strings and TYPE_CHARGE fill the
            // presenter's other slots.
            presenter.Charge(sharedPreference.get_api_token(), sharedPreference.get_uuid(), "", "", TYPE_CHARGE,
                    String.valueOf(value), "", Global.DIVICE_OS);
        }
    }

    @Override
    public void showWait() {
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift while
        // the loader shows.
        tv_submit.setVisibility(View.INVISIBLE);
        AVLLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        AVLLoading.setVisibility(View.GONE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Submit_Payment response) {
        // Opens the url with any ACTION_VIEW handler, only when status is true and a url is
        // present. Otherwise the server message shows.
        if (response.isStatus() && response.getUrl() != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.getUrl())));
        } else {
            Toast.makeText(this, response.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onServerFailure(Ser_Submit_Payment response) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    // ---- history

    @Override
    public void showwaitList() {
        rlRetry.setVisibility(View.GONE);
        // The full-screen loader is for page 1 only; later pages show the small loader at the
        // bottom.
        rlLoading.setVisibility(page == 1 ? View.VISIBLE : View.GONE);
        pv_loadingbt.setVisibility(page == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void RemoveWaitList() {
        rlLoading.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void RessponseListHistoryWallet(Ser_History_Wallet response) {
        // Page 1 replaces the list and later pages append to it.
        if (page == 1) history.clear();
        history.addAll(response.getData());
        historyAdapter.notifyDataSetChanged();
        tvNotItem.setVisibility(history.isEmpty() ? View.VISIBLE : View.GONE);
        // A short page ends paging. With perPage 10, a reply of 7 sets more false, while a reply
        // of 10 keeps it true, so one more page, possibly empty, is requested.
        more = response.getData().size() == response.getMeta().getPerPage();
        showWallet(response.getWallet());
    }

    @Override
    public void OnServerFailureList(Ser_History_Wallet response) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        // After a failed later page, more stays false, so scrolling requests nothing until retry
        // runs load from page 1.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnFailureList(String message) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tvRetryWalletProduct)
    public void tvRetryWalletProduct() {
        loadPacks();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        // Both buttons run the full load, which includes packs in the Cafebazaar build.
        load();
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void SetLogOut() {
        // Sends logout and goes to the splash screen without waiting for the reply. Each logout
        // callback below also goes to the splash screen.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(this),
                Global.getMacAddr(), Global.DIVICE_OS);
        LoggedOut.toSplash(this);
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        LoggedOut.toSplash(this);
    }

    @Override
    public void onFailure_logout(String message) {
        LoggedOut.toSplash(this);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        LoggedOut.toSplash(this);
    }

    @Override
    protected void onDestroy() {
        // Pending requests are cancelled before the billing helper, which only the Cafebazaar
        // build has, is disposed.
        presenter.onDestroy();
        if (iabHelper != null) iabHelper.dispose();
        super.onDestroy();
    }
}
