/*
 * Shows one support question and its answers as a paged vertical list, acting as the view that
 * SupportSinglePresenter reports to. initi_list resets paging, asks the presenter for page 1 and
 * installs a scroll listener that asks for later pages. Response puts the question itself first,
 * then that page's answers, into the shared data list that the adapter shows. showWait and
 * removeWait swap the loading, retry, no-network and main layouts. The logout callbacks clear the
 * stored session and restart from Splash, and an update_support_screen event reloads the list from
 * page 1.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Single;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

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
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Support_Answer;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Answers;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Detail;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.BaseActivity;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListenerNew;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Every presenter result, both normal and logout, arrives through the TView and UnauthorizedView
 * callbacks below, and all of them change views, so they must run on the main thread.
 */
public class Act_Support_Single extends BaseActivity implements TView<Ser_Message_Detail>, UnauthorizedView {
    private Context context;
    private SupportSinglePresenter presenter;

    private String question_uuid;
    private ClsSharedPreference sharedPreference;
    private List<Obj_Answers> data;
    private Adapter_Support_Answer adapter_support;
    /**
     * The page number sent to the presenter; it starts at 1, initi_list sets it back to 1, and
     * each scroll-triggered load adds one.
     */
    private int current_paging = 1;
    /**
     * Set by each Response to whether that page returned any answers; it gates further paging and
     * picks between rebinding the adapter and notifying it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    private LinearLayoutManager layoutManager;

    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pvLoadingbt;
    @BindView(R.id.tv_title)
    public CustomTextView tvTitle;
    @BindView(R.id.tvNoitem)
    public CustomTextView tvNoitem;
    @BindView(R.id.clMain)
    public ConstraintLayout clMain;
    @Inject
    public RetrofitApiInterface retrofitApi;

    /**
     * Wraps the base context with ViewPump so that layout inflation in this screen passes through
     * its interceptors.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    /**
     * Order matters here: views must be bound before they are touched, and the injected
     * retrofitApi must be set before the presenter is built. The list and adapter must also exist
     * before initi_list, whose listener and Response use them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support_single);
        ButterKnife.bind(this);
        context = this;
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_support_single(this);
        presenter = new SupportSinglePresenter(retrofitApi, this, context, this);
        // Read once here and reused for every page request and for the new-message screen, so
        // later requests still need this extra to be present.
        question_uuid = getIntent().getStringExtra("question_uuid");
        tvTitle.setText(getResources().getString(R.string.support));
        setUpRecyclerView();
        initi_list();
    }

    /**
     * The adapter keeps the same data list that Response changes in place, so refreshes show the
     * list without passing a new one.
     */
    private void setUpRecyclerView() {
        data = new ArrayList<>();
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        adapter_support = new Adapter_Support_Answer(context);
        adapter_support.setData(data);
        rvList.setAdapter(adapter_support);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        clMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pvLoadingbt.setVisibility(View.GONE);
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides the whole main layout behind a full-screen loader. Later pages keep the
        // list visible and show only the small bottom progress view.
        if (current_paging == 1) {
            clMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pvLoadingbt.setVisibility(View.GONE);
        } else {
            clMain.setVisibility(View.VISIBLE);
            pvLoadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the stored session, then starts Splash with NEW_TASK and CLEAR_TASK so the old back
     * stack, this screen included, is dropped. The two logout handlers below do the same.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_Message_Detail body) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * The logout progress hooks and SetLogOut do nothing on this screen.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void SetLogOut() {

    }

    @Override
    public void Response(Ser_Message_Detail obj) {
        // On page 1 the old rows are cleared so a reload does not append to what is already shown.
        if (current_paging == 1 && data.size() > 0)
            data.clear();
        // The question itself becomes the first row, typed "user", built from the response's
        // description, status, status message and file.
        Obj_Answers item = new Obj_Answers();
        item.setDescription(obj.getData().getDescription());
        item.setType("user");
        item.setStatus(obj.getData().getStatus());
        item.setStatus_message(obj.getData().getStatus_message());
        item.setFile(obj.getData().getFile());
        data.add(item);
        data.addAll(obj.getData().getAnswers());
        adapter_support.setData(data);
        if (data.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_support);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        // After initi_list the flag is false, so the first page rebinds the adapter. A later page
        // with the flag still true from the page before only notifies the adapter.
        if (!mHaveMoreDataToLoad)
            rvList.setAdapter(adapter_support);
        else
            adapter_support.notifyDataSetChanged();
        // One empty answers page stops paging until initi_list runs again.
        mHaveMoreDataToLoad = !obj.getData().getAnswers().isEmpty();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initi_list();
    }

    /**
     * Does nothing but show the no-network layout when Global.NetworkConnection is false.
     * Otherwise it resets paging state, loads page 1 and replaces any old scroll listener, so
     * repeated calls never stack listeners.
     */
    public void initi_list() {
        if (Global.NetworkConnection(context)) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            presenter.getSupportSingle(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                    question_uuid, current_paging, 0);
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListenerNew((LinearLayoutManager) rvList.getLayoutManager()) {
                @Override
                public void onLoadMore(LinearLayoutManager currentPage) {
                    // Fires only when the last adapter row is fully visible. For example, with 13
                    // rows, position 12 must be fully on screen.
                    if (currentPage != null && currentPage.findLastCompletelyVisibleItemPosition() == adapter_support.getItemCount() - 1) {
                        // Needs at least 10 rows and a previous page that returned answers. One
                        // question plus 12 answers (13 rows) moves on to page 2; one question plus
                        // 5 answers stops.
                        if (adapter_support.getItemCount() >= 10 && mHaveMoreDataToLoad) {
                            current_paging++;
                            presenter.getSupportSingle(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                                    question_uuid, current_paging, 0);
                        }
                    }
                }
            });
        } else
            rlNoWifi.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();

    }

    /**
     * Passes this question's uuid and is_support true on to Act_SelectType.
     */
    @OnClick(R.id.tvSendQuestion)
    public void tv_add_conversation() {
        Intent intent = new Intent(context, Act_SelectType.class);
        intent.putExtra("question_uuid", question_uuid);
        intent.putExtra("is_support", true);
        startActivity(intent);
    }

    /**
     * Any other event is handled only by BaseActivity. An EventModel of type update_support_screen
     * reloads the list from page 1 through initi_list.
     */
    @Override
    public void onMessageEvent(Object event) {
        super.onMessageEvent(event);
        if (event instanceof EventModel) {
            if (((EventModel) event).getType() == EventModel.TYPE_MODEL.update_support_screen)
                initi_list();
        }
    }
}
