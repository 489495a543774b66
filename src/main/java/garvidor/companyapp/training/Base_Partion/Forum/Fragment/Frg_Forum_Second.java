/*
 * Shows a paged list of forum messages in a RecyclerView, fetched through DiscussPresenter, and
 * switches between loading, retry, no-network and empty-list panels as the presenter reports
 * progress. onCreateView injects the Retrofit API, binds views, and builds the presenter and the
 * adapter. initi_list then requests page 1 and installs an endless-scroll listener that asks for
 * later pages while the last page came back full. Response merges each page into listinfo, with
 * current_paging and mHaveMoreDataToLoad carrying paging state between calls. Each logout path
 * clears the stored session and restarts at Splash in a fresh task.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Forum_List;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.DiscussPresenter;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.DiscussView;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Implements two callback contracts: DiscussView receives list, logout, search and vote results
 * from the presenter, and UnauthorizedView supplies SetLogOut; the search and vote callbacks do
 * nothing here.
 */
public class Frg_Forum_Second extends Fragment implements DiscussView, UnauthorizedView {

    public @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    public @BindView(R.id.pv_loadingbt)
    ProgressView pv_loadingbt;
    public @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    public @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    public @BindView(R.id.rvList)
    RecyclerView rvmyQuestion;
    /**
     * cl_main is the list container, hidden while the first page loads and shown again by
     * removeWait.
     */
    public @BindView(R.id.rlMain)
    RelativeLayout cl_main;
    public @BindView(R.id.tvNoitem)
    TextView tvNotItem;
    public @BindView(R.id.tv_add_conversation)
    TextView tv_add_conversation;
    public @Inject
    RetrofitApiInterface retrofitApi;
    /**
     * One-based page number, reset to 1 by initi_list and raised by the scroll listener; showWait
     * and Response both read it to tell a first load from an appended page.
     */
    private int current_paging = 1;
    private String p_uuid = "";
    /**
     * True only when the last page held exactly the per-page count, so another page may exist;
     * Response also reads it to decide between attaching the adapter and just refreshing it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private ClsSharedPreference sharedPreference;
    private FragmentActivity contInst;
    private DiscussPresenter discussPresenter;
    private LinearLayoutManager mLayoutManager;
    private List<Obj_Message> listinfo;
    private Adapter_Forum_List adapter_forum_list;
    private View view;

    @Override
    public void Response(Ser_Message message) {
        // Records in shared preferences that this fragment has received a list.
        sharedPreference.setFrgForumSecond(true);
        // A page-1 result replaces the current contents so a reload does not duplicate items;
        // later pages are appended.
        if (current_paging == 1&&!listinfo.isEmpty()) {
            listinfo.clear();
        }
        listinfo.addAll(message.getData());
        adapter_forum_list.setData(listinfo);
        if (listinfo.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }
        // At this point the flag still holds the previous page's result: after page 1 it is false
        // because initi_list reset it, so the adapter is attached; for later pages it was true, so
        // a refresh is enough.
        if (!mHaveMoreDataToLoad) {
            rvmyQuestion.setAdapter(adapter_forum_list);
        } else {
            adapter_forum_list.notifyDataSetChanged();
        }
        // Example: with perPage 10, a page of 10 items sets the flag and lets the scroll listener
        // fetch the next page; a page of 7 clears it and stops paging.
        if (message.getData().size() == message.getMeta().getPerPage())
            mHaveMoreDataToLoad = true;
        else
            mHaveMoreDataToLoad = false;
    }

    /**
     * Both the no-network and the retry panels reload from page 1 with an empty subject.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list("");
    }

    /**
     * Must run before initi_list, because it creates listinfo and the layout manager that the
     * scroll listener needs; the adapter is attached to the RecyclerView later, in Response.
     */
    public void createAdapter() {
        listinfo = new ArrayList<>();
        adapter_forum_list = new Adapter_Forum_List( contInst);
        mLayoutManager = new LinearLayoutManager( contInst, RecyclerView.VERTICAL, false);
        rvmyQuestion.setLayoutManager(mLayoutManager);
        rvmyQuestion.setNestedScrollingEnabled(true);
    }

    public void initi_list(String subject) {
        // Without a connection no request is sent, and only the no-network panel is shown.
        if (Global.NetworkConnection(contInst) == true) {
            if (!listinfo.isEmpty())
                listinfo.clear();
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            // Requests page 1; subject is the only argument that varies, and the rest are passed
            // to the presenter as fixed values.
            discussPresenter.Get_Discuss(sharedPreference.get_uuid(), sharedPreference.get_api_token(), "", "", subject, "", 4, 1
                    , "", 1, 0);
            // Clearing first stops repeated calls from stacking several listeners that would each
            // request pages.
            rvmyQuestion.clearOnScrollListeners();
            rvmyQuestion.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The page number comes from current_paging, not the listener's current_page
                    // argument; it is raised on every call, but a request is sent only while the
                    // previous page was full.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        discussPresenter.Get_Discuss(sharedPreference.get_uuid(), sharedPreference.get_api_token(), "", "", subject, "", 4, 1
                                , "", current_paging, 0);
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void SetLogOut() {
        // Sends the logout request with the device id and MAC address, then clears the local
        // session without waiting for the reply and restarts at Splash in a new, cleared task.
        discussPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent i = new Intent(getActivity(), Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(i);
        getActivity().finish();
    }

    @Override
    public void Responseserch(Ser_Message ser_message) {

    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_message) {
        // On a successful logout the session is cleared, Splash starts in a fresh task and a short
        // fixed message is shown.
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void submit_vote(Ser_Vote ser_message) {

    }

    @Override
    public void submit_dislike(Ser_Vote ser_message) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Injection fills retrofitApi, which the presenter constructed below needs, so it has to
        // come before that construction.
        View view = inflater.inflate(R.layout.layout_recycler, container, false);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_forum_second(this);
        // Binding must happen before any bound view is used, such as tv_add_conversation here and
        // rvmyQuestion in createAdapter.
        ButterKnife.bind(this, view);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        // Shows the add-question button with a fixed label.
        tv_add_conversation.setText("افزودن سوال");
        tv_add_conversation.setVisibility(View.VISIBLE);
        // The fragment itself is passed twice as a callback target.
        discussPresenter = new DiscussPresenter(retrofitApi, this, contInst, this);

        createAdapter();
        return view;
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // Any failed list request shows a generic server-error toast and the retry panel, whose
        // button calls initi_list.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        // Even a failed logout request ends the local session and returns to Splash.
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailureserch(String appErrorMessage) {

    }

    @Override
    public void onFailureLike(String appErrorMessage) {

    }

    @Override
    public void onFailure_dislike(String appErrorMessage) {

    }

    @Override
    public void onServerFailure(Ser_Message body) {
        // An error reply from the server is handled like a network failure: a toast, then the
        // retry panel.
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        // A logout the server rejects still clears the local session and returns to Splash.
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureserch(Ser_Message body) {

    }

    @Override
    public void onServerFailureLike(Ser_Vote body) {

    }

    @Override
    public void onServerFailure_dislike(Ser_Vote body) {

    }

    @Override
    public void showWaitserch() {

    }

    @Override
    public void showWaitLike() {

    }

    @Override
    public void showWait_dislike() {

    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void showWait() {
        // Error panels are hidden first. On page 1 the full-screen loader replaces the list, while
        // later pages keep the list visible and show the small bottom progress view.
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (current_paging == 1) {
            cl_main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            cl_main.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeWaitserch() {

    }

    @Override
    public void removeWaitLike() {

    }

    @Override
    public void removeWait_dislike() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void removeWait() {
        // Restores the list and hides every loading and error panel, whichever page was loading.
        cl_main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the stored like/dislike flag is set, it is cleared first so the reload runs only
        // once; the list and adapter are then emptied and reloaded from page 1.
        if (sharedPreference.get_like_dislike_second()) {
            sharedPreference.Set_like_dislike_second(false);
            if (!listinfo.isEmpty()) {
                listinfo.clear();
                adapter_forum_list.clear();
                adapter_forum_list.notifyDataSetChanged();
            }
            initi_list("");
        }
    }
}
