/*
 * Shows the subscription plans for one product and lets the user pick one, then open either an
 * online or a wallet payment screen. onCreate reads type_param and product_uuid from the launching
 * intent and injects the Retrofit interface. It then builds a SharedPresenter with this activity
 * as both its view and its unauthorized handler, sets up the list and requests the plans. The
 * presenter answers through the callbacks below: Responce fills the shared listinfo and recolours
 * the subscription card, failures show a retry control, and the logout callbacks clear stored
 * login data and restart at Splash. An event-bus message of type update_support_screen triggers a
 * fresh request.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared.adapter.AdapterShared;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared.model.ObjShared;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared.model.SerShared;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Component.BaseActivity;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_Shared extends BaseActivity implements SharedView, UnauthorizedView {
    /**
     * Read from the launching intent and passed on unchanged to whichever payment screen doIntent
     * opens.
     */
    private String type_param;

    /**
     * Starts as inactive with an empty message; both are replaced from each server response before
     * initSubscriptionSection redraws the card.
     */
    private boolean subscription_status = false;
    private String subscription_message = "";


    /**
     * Switches the card between two looks: a green background with the has-shared icon when the
     * subscription is active, and a red background with the has-not icon otherwise. The message
     * text is shown in both cases.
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
        // throwing.
        tvShareSub.setText("" + subscription_message);
    }

    @Inject
    public RetrofitApiInterface retrofitApi;

    @BindView(R.id.ivShareSub)
    public ImageView ivShareSub;

    @BindView(R.id.tvShareSub)
    public TextView tvShareSub;

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }


    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.tvRetry)
    public View tvRetry;

    @BindView(R.id.pb_list)
    public View pb_list;

    @BindView(R.id.cvShare)
    public CardView cvShare;
    @BindView(R.id.tvRevivalShare)
    public TextView tvRevivalShare;

    private LinearLayoutManager mLayoutManager;
    private List<ObjShared> listinfo;

    private AdapterShared adapterShared;


    private SharedPresenter sharedPresenter;


    private Context contInst;

    private ClsSharedPreference sharedPreference;


    private String product_uuid;

    /**
     * Needs rvList bound and contInst set, so it must run after ButterKnife.bind and the context
     * assignment in onCreate. The adapter starts out with an empty list.
     */
    public void CreateAdapter() {
        listinfo = new ArrayList<>();
        adapterShared = new AdapterShared(contInst);
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setNestedScrollingEnabled(true);
        adapterShared.setData(listinfo);
        rvList.setAdapter(adapterShared);
    }


    @OnClick(R.id.tvRetry)
    public void tvRetry() {
        InitList();
    }

    /**
     * Sends the request only when Global.NetworkConnection reports a connection, with the stored
     * uuid, the token, the product and a final argument of 0. When offline, it shows a toast and
     * the retry control, and the list keeps whatever it showed before.
     */
    public void InitList() {
        if (Global.NetworkConnection(contInst)) {
            listinfo = new ArrayList<>();
            sharedPresenter.getSharedPlan(sharedPreference.get_uuid(), sharedPreference.get_api_token(), product_uuid, 0);
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
            tvRetry.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that view inflation in this screen goes through
        // its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shared);
        ButterKnife.bind(this);


        contInst = this;
        type_param = getIntent().getStringExtra("type_param");
        product_uuid = getIntent().getStringExtra("product_uuid");
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) getApplication()).getGitHubComponent().inject_dialog_shared(this);
        sharedPresenter = new SharedPresenter(retrofitApi, this, this);
        // The portrait lock is applied only on versions older than Android O.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        tv_title.setText("اشتراک ویژه");
        CreateAdapter();
        InitList();
    }


    @Override
    public void Responce(SerShared responce) {
        if (!listinfo.isEmpty())
            listinfo.clear();

        subscription_message = responce.getSubscription_message();
        subscription_status = responce.isSubscription_status();

        initSubscriptionSection();
        listinfo.addAll(responce.getData());
        adapterShared.setData(listinfo);
        adapterShared.notifyDataSetChanged();
    }

    @Override
    public void Responce_logout(Ser_Status_Change responce) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String mes) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        tvRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void onFailure_logout(String mes) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(SerShared responce) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        tvRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change responce) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait() {
        pb_list.setVisibility(View.VISIBLE);
        tvRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        pb_list.setVisibility(View.GONE);
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void SetLogOut() {
        sharedPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(Act_Shared.this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void onMessageEvent(Object object) {
        super.onMessageEvent(object);
        if (object instanceof EventModel) {
            EventModel m = (EventModel) object;
            if (m.getType() == EventModel.TYPE_MODEL.update_support_screen) {
                InitList();
            }
        }
    }

    @OnClick(R.id.tv_pay_online)
    public void tv_pay_online() {
        doIntent(Dialog_Codeoff.class);
    }

    @OnClick(R.id.tv_pay_wallet)
    public void tv_pay_wallet() {
        doIntent(Dialog_Codeoffe_wallet.class);
    }

    /**
     * Shared by both pay buttons, which differ only in the target class. It sends the selected
     * plan's uuid and price, an empty uuid_value and the received type_param.
     */
    public void doIntent(Class<?> c) {

        // The adapter reporting "0" as the selected uuid is treated as no plan chosen, so the user
        // sees a toast and no screen opens.
        if (adapterShared.getUuidSelected().equals("0")) {
            Toast.makeText(contInst, "ابتدا اشتراک مورد نظر را انتخاب نمایید", Toast.LENGTH_SHORT).show();
        } else {
            Intent i = new Intent(contInst, c);
            i.putExtra("question_subscription_uuid", adapterShared.getUuidSelected());
            i.putExtra("price", adapterShared.getPriceSelected());
            i.putExtra("uuid_value", "");
            i.putExtra("type_param", type_param);
            startActivity(i);
        }
    }



}
