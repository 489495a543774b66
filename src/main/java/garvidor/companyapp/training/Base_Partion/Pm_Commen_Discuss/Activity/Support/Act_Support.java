/*
 * Shows the support screen for one course: it loads the question-subscription state and the first
 * page of the user's support questions together, pages further questions in as the list scrolls,
 * and lets the user start a new question only while the subscription runs. MessagesPresenter and
 * SharedPresenter call back into this activity through the TView, SharedView and UnauthorizedView
 * methods. current_paging is the state those callbacks share, deciding whether a result replaces
 * or extends the list and which loading indicator shows. An update_support_screen event, such as
 * the one Act_SendSupportMessage posts after a question is sent, reloads everything from page one.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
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

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_SelectType;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.MessagesPresenter;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared.Act_Shared;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared.SharedPresenter;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared.SharedView;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared.model.SerShared;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Component.BaseActivity;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;
import garvidor.companyapp.training.Srtuctures.LoggedOut;

/**
 * Support for a course (product_uuid): the user's question subscription (buy or renew it in Act_Shared), the questions
 * asked so far (each opens Act_Support_Single) and a new question while the subscription runs.
 */
public class Act_Support extends BaseActivity implements TView<Ser_Message>, SharedView, UnauthorizedView {

    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.tv_title)
    public CustomTextView tvTitle;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tvNoitem)
    public CustomTextView tvNoitem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pvLoadingbt;
    @BindView(R.id.clMain)
    public ConstraintLayout clMain;
    @BindView(R.id.tvShareSub)
    public TextView tvShareSub;
    @BindView(R.id.tvRevivalShare)
    public TextView tvRevivalShare;
    @BindView(R.id.ivShareSub)
    public ImageView ivShareSub;
    @BindView(R.id.cvShare)
    public CardView cvShare;
    @BindView(R.id.loadingSendQuestion)
    public View loadingSendQuestion;
    @BindView(R.id.tvSendQuestion)
    public View tvSendQuestion;

    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private MessagesPresenter messagesPresenter;
    private SharedPresenter sharedPresenter;
    private Adapter_Message adapter;
    /**
     * Backs the adapter in place: it is cleared and refilled rather than replaced, because the
     * adapter was built on this same list.
     */
    private final List<Obj_Message> listinfo = new ArrayList<>();
    private LinearLayoutManager mLayoutManager;
    private String product_uuid;
    /**
     * 1-based page of the question list most recently requested; 1 means the list is being loaded
     * from scratch.
     */
    private int current_paging = 1;
    /**
     * True only when the last page came back full, which is what lets the scroll listener ask for
     * the next page.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * False until the subscription response arrives and sets it.
     */
    private boolean subscription_status = false;
    private String subscription_message = "";

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);
        ((Global) getApplication()).getGitHubComponent().inject_support(this);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        // retrofitApi is an @Inject field, so the component injection above must have run before
        // these presenters are built with it.
        messagesPresenter = new MessagesPresenter(retrofitApi, this, this);
        sharedPresenter = new SharedPresenter(retrofitApi, this, this);
        product_uuid = getIntent().getStringExtra("product_uuid");
        tvTitle.setText(R.string.support);
        adapter = new Adapter_Message(contInst, listinfo, true);
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setAdapter(adapter);
        // The listener's own page number is ignored; paging follows current_paging, which is
        // bumped only when mHaveMoreDataToLoad allows, so a short last page stops further
        // requests.
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                if (mHaveMoreDataToLoad) {
                    current_paging++;
                    messagesPresenter.getSupportList(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                            product_uuid, current_paging, 0);
                }
            }
        });
        initi_list();
    }

    /**
     * Restarts from page 1 and blocks scroll paging until the first response says otherwise; both
     * requests go out together and their responses may arrive in either order. Without a
     * connection it only shows the no-wifi panel.
     */
    public void initi_list() {
        if (Global.NetworkConnection(contInst)) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            sharedPresenter.getSharedPlan(sharedPreference.get_uuid(), sharedPreference.get_api_token(), product_uuid, 0);
            messagesPresenter.getSupportList(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                    product_uuid, current_paging, 0);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The no-wifi retry and the server-error retry both rerun the full load.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initi_list();
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    @OnClick(R.id.tvRevivalShare)
    public void tvRevivalShare(View view) {
        Intent intent = new Intent(contInst, Act_Shared.class);
        intent.putExtra("product_uuid", product_uuid);
        intent.putExtra("type_param", "question_subscription");
        startActivity(intent);
    }

    /**
     * Without a running subscription it shows the server's subscription_message and opens the
     * purchase screen, passing the renewal button only to fill tvRevivalShare's View parameter.
     */
    @OnClick(R.id.tvSendQuestion)
    public void tv_add_conversation() {
        if (subscription_status) {
            Intent intent = new Intent(contInst, Act_SelectType.class);
            intent.putExtra("product_uuid", product_uuid);
            intent.putExtra("is_support", true);
            startActivity(intent);
        } else {
            Toast.makeText(contInst, subscription_message, Toast.LENGTH_SHORT).show();
            tvRevivalShare(tvRevivalShare);
        }
    }

    @Override
    public void Response(Ser_Message response) {
        if (current_paging == 1) listinfo.clear();
        listinfo.addAll(response.getData());
        adapter.notifyDataSetChanged();
        tvNoitem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
        tvNoitem.setText(R.string.no_support);
        mHaveMoreDataToLoad = response.getData().size() == response.getMeta().getPerPage();
    }

    @Override
    public void Responce(SerShared response) {
        subscription_status = response.isSubscription_status();
        subscription_message = response.getSubscription_message();
        cvShare.setCardBackgroundColor(Color.parseColor(subscription_status ? "#4DC78C" : "#C9524C"));
        tvRevivalShare.setText(subscription_status ? R.string.renew_subscription : R.string.buy_subscription);
        ivShareSub.setImageResource(subscription_status ? R.drawable.ic_has_shared : R.drawable.ic_hasnot_shared);
        tvShareSub.setText(subscription_message);
        loadingSendQuestion.setVisibility(View.GONE);
        tvSendQuestion.setVisibility(View.VISIBLE);
    }

    /**
     * Either request failing shows the retry panel, whose button reruns initi_list and so repeats
     * both requests.
     */
    @Override
    public void onServerFailure(SerShared response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Message response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (current_paging == 1) {
            clMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
        } else {
            pvLoadingbt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void removeWait() {
        clMain.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        pvLoadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onMessageEvent(Object event) {
        super.onMessageEvent(event);
        if (event instanceof EventModel
                && ((EventModel) event).getType() == EventModel.TYPE_MODEL.update_support_screen) {
            initi_list();
        }
    }

    @Override
    public void SetLogOut() {
        messagesPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        LoggedOut.toSplash(this);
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
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }
}
