/*
 * Screen that lists subscription plans fetched from the server, shows whether the user's
 * subscription is active, and opens a payment screen for the plan picked in the list. onCreate
 * binds the views, reads the caller's extras, injects the API client, and builds the presenter and
 * an empty adapter. onResume then requests the plans, so the list is reloaded every time the
 * screen comes back to the foreground. The presenter reports back through showWait, removeWait,
 * Responce or the failure methods, and Responce refills the list instance the adapter already
 * holds. A 401 from the plan request goes to SetLogOut, which clears the stored session and
 * restarts the app at the splash screen.
 */
package garvidor.companyapp.training.Base_Partion.Shared;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Shared.adapter.AdapterSharedTrain;
import garvidor.companyapp.training.Base_Partion.Shared.model.ObjSharedTrain;
import garvidor.companyapp.training.Base_Partion.Shared.model.SerSharedTrain;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_Shared_Train extends AppCompatActivity implements SharedTrainView , UnauthorizedView {

    /**
     * The bound view fields are assigned directly by the binding class in the same package, so
     * they cannot be private.
     */
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.pb_list)
    public View pb_list;
    @BindView(R.id.tvRetry)
    public View tvRetry;
    @BindView(R.id.tvShareSub)
    public TextView tvShareSub;
    @BindView(R.id.tvRevivalShare)
    public TextView tvRevivalShare;
    @BindView(R.id.ivShareSub)
    public ImageView ivShareSub;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.llPayWallet)
    public View llPayWallet;
    @BindView(R.id.rtTopShareText)
    public RichText rtTopShareText;
    @BindView(R.id.rtBottomShareText)
    public RichText rtBottomShareText;
    @BindView(R.id.llPayOnline)
    public View llPayOnline;
    @BindView(R.id.cvTopText)
    public View cvTopText;
    @BindView(R.id.cvBottomText)
    public View cvBottomText;
    @BindView(R.id.cvShare)
    public CardView cvShare;
    private LinearLayoutManager mLayoutManager;
    /**
     * Set to this activity in onCreate and used as the Context for toasts, the adapter, the layout
     * manager and intents.
     */
    private Context continst;

    private AdapterSharedTrain adapterShared;
    /**
     * Created once in CreateAdapter; Responce clears and refills this same instance and then hands
     * it to the adapter again.
     */
    private List<ObjSharedTrain> listinfo;

    /**
     * Filled by the component's inject call in onCreate and null before it, so the presenter can
     * only be built after that call.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;


    private ClsSharedPreference sharedPreference;
    private SharedTrainPresenter sharedPresenter;

    /**
     * Both extras are read from the launching intent and passed unchanged to the payment screen;
     * getStringExtra leaves them null when the caller omits them.
     */
    private String type_param;
    private String product_uuid;
    /**
     * These hold defaults until the first Responce overwrites them just before
     * initSubscriptionSection runs.
     */
    private boolean subscription_status = false;
    private String subscription_message = "";
    /**
     * Plan type sent with the request; it falls back to 1 when the launching intent has no "type"
     * extra.
     */
    private int type = 1;

    /**
     * Paints the subscription card from the last response: a green card with the has_shared icon
     * when active, otherwise a red card with the hasnot_shared icon, each with its own button
     * label.
     */
    private void initSubscriptionSection() {
        if (subscription_status) {
            cvShare.setCardBackgroundColor(Color.parseColor("#4DC78C"));
            tvRevivalShare.setText("تمدید اشتراک");
            ivShareSub.setImageDrawable(getResources().getDrawable(R.drawable.ic_has_shared));
        } else {
            cvShare.setCardBackgroundColor(Color.parseColor("#C9524C"));
            tvRevivalShare.setText("خرید اشتراک");
            ivShareSub.setImageDrawable(getResources().getDrawable(R.drawable.ic_hasnot_shared));
        }

        // Concatenating with an empty string turns a null message into the text "null" instead of
        // passing null to setText.
        tvShareSub.setText(subscription_message + "");
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    /**
     * Must run before InitList or Responce, because both use listinfo and adapterShared; onCreate
     * calls it before onResume can trigger a request.
     */
    public void CreateAdapter() {
        listinfo = new ArrayList<>();

        adapterShared = new AdapterSharedTrain(continst);
        mLayoutManager = new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setNestedScrollingEnabled(true);
        adapterShared.setData(listinfo);
        rvList.setAdapter(adapterShared);

    }

    /**
     * Sends part_id 0 on every call. When offline, no request is made, so showWait never runs and
     * only the toast and the retry button appear.
     */
    public void InitList() {
        if (Global.NetworkConnection(continst)) {
            sharedPresenter.getSharedPlan(sharedPreference.get_uuid(), sharedPreference.get_api_token(), type, 0);
        } else {
            Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
            tvRetry.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Order matters: the old rows are cleared, the status fields are stored, the top and bottom
     * description cards are filled or hidden, the card is repainted from the new status, and only
     * then are the new rows added and the adapter notified.
     */
    @Override
    public void Responce(SerSharedTrain data) {
        if (!listinfo.isEmpty()) {
            listinfo.clear();
        }
        subscription_message = data.getSubscription_message();
        subscription_status = data.isSubscription_status();
        if (data.getSubscription_description() != null) {
            rtTopShareText.setRichText(data.getSubscription_description(), continst);
        } else {
            cvTopText.setVisibility(View.GONE);
        }
        if (data.getSubscription_description_bottom() != null) {
            rtBottomShareText.setRichText(data.getSubscription_description_bottom(), continst);
        } else {
            cvBottomText.setVisibility(View.GONE);
        }

        initSubscriptionSection();

        listinfo.addAll(data.getData());
        adapterShared.setData(listinfo);
        adapterShared.notifyDataSetChanged();
    }


    /**
     * Hides the retry button so it is not shown while a request is running.
     */
    @Override
    public void showWait() {
        pb_list.setVisibility(View.VISIBLE);
        tvRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        pb_list.setVisibility(View.GONE);
    }

    /**
     * Reached on a transport error or an exception in the request; it shows a generic error toast
     * and brings back the retry button.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        tvRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Reached for any status other than 200 or 401; the response passed in is not read.
     */
    @Override
    public void onServerFailure(SerSharedTrain response) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        tvRetry.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tvRetry)
    public void tvRetry() {
        InitList();
    }

    /**
     * Both pay buttons go through doIntent and differ only in the screen they open.
     */
    @OnClick(R.id.tv_pay_online)
    public void tv_pay_online() {
        doIntent(Dialog_Codeoff.class);
    }

    @OnClick(R.id.tv_pay_wallet)
    public void tv_pay_wallet() {
        doIntent(Dialog_Codeoffe_wallet.class);
    }

    /**
     * An id of 0 from the adapter means no plan has been picked yet, so only a toast is shown and
     * nothing starts. Otherwise the selected plan's name, id and price go out with the caller's
     * product_uuid and type_param, plus the fixed values 1 for "type" and 0 for "discount_able".
     */
    public void doIntent(Class<?> cls) {
        if (adapterShared.getUuidSelected() == 0) {
            Toast.makeText(continst, "ابتدا اشتراک مورد نظر را انتخاب نمایید", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(continst, cls);
            intent.putExtra("name", adapterShared.getNameSelected());
            intent.putExtra("subscription_id", adapterShared.getUuidSelected());
            intent.putExtra("price", adapterShared.getPriceSelected());
            intent.putExtra("uuid_value", product_uuid);
            intent.putExtra("type_param", type_param);
            intent.putExtra("type", 1);
            intent.putExtra("discount_able", 0);
            startActivity(intent);
        }

    }


    /**
     * The views are bound right after setContentView so that later steps can use them, and
     * injection comes before the presenter is built because the presenter needs retrofitApi. The
     * wallet option is always shown; the online option is hidden when Global.cafebazaar equals
     * "product".
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shared_train);
        ButterKnife.bind(this);

        continst = this;
        type_param = getIntent().getStringExtra("type_param");
        product_uuid = getIntent().getStringExtra("product_uuid");
        type = getIntent().getIntExtra("type", 1);

        sharedPreference = new ClsSharedPreference(continst);

        ((Global) getApplication()).getGitHubComponent().inject_dialog_shared_train(this);

        sharedPresenter = new SharedTrainPresenter(retrofitApi, this, this);
        tv_title.setText("اشتراک ویژه");
        CreateAdapter();
        llPayWallet.setVisibility(View.VISIBLE);
        // Calling equals on the literal keeps this check from throwing if Global.cafebazaar is
        // null.
        if ("product".equals(Global.cafebazaar)) {
            llPayOnline.setVisibility(View.GONE);
        }

    }

    /**
     * Wrapping the base context lets ViewPump interceptors act on the views this activity
     * inflates.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    public void onResume() {
        super.onResume();

        InitList();


    }

    /**
     * Runs on a 401 from the plan request. It fires the logout request with platform 0 and then,
     * without waiting for the result, clears the local session, starts Splash and finishes this
     * screen.
     */
    @Override
    public void SetLogOut() {
        sharedPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(continst), Global.getMacAddr(), 0);

        sharedPreference.logoutUser();
        Intent mainIntent = new Intent(Act_Shared_Train.this, Splash.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so Back cannot
        // return to this screen after logout.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(mainIntent);
        finish();
    }

    /**
     * The three logout outcomes do the same thing: clear the stored session, start Splash in a
     * cleared task and show a toast.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent mainIntent = new Intent(continst, Splash.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(mainIntent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent mainIntent = new Intent(continst, Splash.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(mainIntent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent mainIntent = new Intent(continst, Splash.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(mainIntent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * No progress indicator is shown for the logout request.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }
}
