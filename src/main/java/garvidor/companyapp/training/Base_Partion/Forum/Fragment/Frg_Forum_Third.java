/*
 * Shows a paged list of forum questions fetched through a DiscussPresenter, with loading,
 * no-network, retry and empty-list states. Dagger fills the API interface and ButterKnife binds
 * the views in onCreateView, then the presenter is built with this fragment as both its discuss
 * view and its unauthorized view. initi_list resets paging and asks for page 1, and an
 * endless-scroll listener asks for later pages while the last response filled a whole page. The
 * presenter calls back into showWait, Response, the failure methods and the logout methods, which
 * share current_paging, mHaveMoreDataToLoad and listinfo to decide what is shown.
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

public class Frg_Forum_Third extends Fragment implements DiscussView, UnauthorizedView {

    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlMain)
    public RelativeLayout cl_main;
    @BindView(R.id.rvList)
    public RecyclerView rvmyQuestion;
    @BindView(R.id.tv_add_conversation)
    public TextView tv_add_conversation;
    private View view;
    /**
     * Page number of the latest request; 1 marks a fresh load, which showWait and Response treat
     * as replacing the whole list.
     */
    private int current_paging = 1;
    /**
     * Set from the last response: true when it filled a full page. It gates scroll-triggered
     * requests and tells Response whether the adapter is already attached.
     */
    private boolean mHaveMoreDataToLoad = false;
    private ClsSharedPreference sharedPreference;
    private FragmentActivity contInst;
    private DiscussPresenter discussPresenter;
    private String p_uuid;
    private Adapter_Forum_List adapter_forum_list;
    private List<Obj_Message> listinfo;
    private LinearLayoutManager mLayoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_recycler, container, false);
        Global gitHubComponent = ((Global) getActivity().getApplication());
        // Injection fills retrofitApi, so it must run before the presenter is created below.
        gitHubComponent.getGitHubComponent().inject_forum_third(this);
        ButterKnife.bind(this, view);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        tv_add_conversation.setText("\u0627\u0641\u0632\u0648\u062f\u0646 \u0633\u0648\u0627\u0644");
        tv_add_conversation.setVisibility(View.VISIBLE);
        // The fragment is passed twice because it implements both DiscussView and
        // UnauthorizedView.
        discussPresenter = new DiscussPresenter(retrofitApi, this, getActivity(), this);
        createAdapter();
        return view;
    }


    /**
     * Builds an empty list and adapter and sets a vertical layout manager but does not attach the
     * adapter; Response attaches it when the first page arrives.
     */
    public void createAdapter() {
        listinfo = new ArrayList<>();
        adapter_forum_list = new Adapter_Forum_List(contInst);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvmyQuestion.setLayoutManager(mLayoutManager);
        rvmyQuestion.setNestedScrollingEnabled(true);
    }

    /**
     * Starts a fresh load: clears the list, resets paging to page 1, sends the request and
     * installs the endless-scroll listener. Without a connection it only shows the no-network
     * layout, sends nothing and leaves the list as it was.
     */
    public void initi_list(String search_query) {
        if (Global.NetworkConnection(contInst)) {
            if (!listinfo.isEmpty()) {
                listinfo.clear();
            }
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            discussPresenter.Get_Discuss(sharedPreference.get_uuid(), sharedPreference.get_api_token(), "", "", search_query, "",
                    4, 2, "", current_paging, 0);
            // load the next page when the list is scrolled to its end
            rvmyQuestion.clearOnScrollListeners();
            // Clearing the earlier listeners just above keeps repeated calls, from retry or
            // onResume, from stacking listeners that would each send their own request.
            rvmyQuestion.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    current_paging++;
                    // Example with 10 items per page: page 1 returns 10, so the flag is true and
                    // scrolling to the end asks for page 2. Page 2 returns 4, so the flag turns
                    // false and further scrolling sends nothing.
                    if (mHaveMoreDataToLoad) {
                        discussPresenter.Get_Discuss(sharedPreference.get_uuid(), sharedPreference.get_api_token(), "", "", search_query, "",
                                4, 2, "", current_paging, 0);
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Both the no-network and the retry buttons reload from page 1 with an empty search query.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list("");
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // A first-page load hides the list behind the full-screen loader. Later pages keep the
        // list visible and show only the small progress view.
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
    public void removeWait() {
        cl_main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // Shows the retry layout, whose button calls initi_list again.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureserch(String appErrorMessage) {

    }

    @Override
    public void Responseserch(Ser_Message response) {

    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        // Clears the stored session, then opens Splash in a new task that replaces the back stack,
        // so the user cannot return here.
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_Message response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureserch(Ser_Message response) {

    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWaitserch() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void Response(Ser_Message response) {
        // Marks in shared preferences that this list has received a response.
        sharedPreference.setFrgForumThird(true);
        // A page-1 response replaces the list contents; later pages are appended after them.
        if (current_paging == 1) {
            if (!listinfo.isEmpty()) {
                listinfo.clear();
            }
        }
        listinfo.addAll(response.getData());
        adapter_forum_list.setData(listinfo);
        if (listinfo.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }

        // The flag still holds the previous response's value here. It is false for page 1, so the
        // adapter gets attached. Later pages are only requested while it is true, so those
        // responses just refresh the attached adapter.
        if (!mHaveMoreDataToLoad) {
            rvmyQuestion.setAdapter(adapter_forum_list);
        } else {
            adapter_forum_list.notifyDataSetChanged();
        }
        // a full page means there may be more pages to load
        if (response.getData().size() == response.getMeta().getPerPage())
            mHaveMoreDataToLoad = true;
        else
            mHaveMoreDataToLoad = false;
    }

    @Override
    public void SetLogOut() {
        // Sends the logout request and then clears the session and leaves for Splash at once,
        // without waiting for Responce_logout or a failure callback.
        discussPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst),
                Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(getActivity(), Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
    }


    /**
     * The vote and dislike callbacks are empty, so those presenter results change nothing on this
     * screen.
     */
    @Override
    public void submit_vote(Ser_Vote response) {

    }

    @Override
    public void onServerFailureLike(Ser_Vote response) {

    }

    @Override
    public void onFailureLike(String appErrorMessage) {

    }

    @Override
    public void removeWaitLike() {

    }

    @Override
    public void showWaitLike() {

    }

    @Override
    public void submit_dislike(Ser_Vote response) {

    }

    @Override
    public void onServerFailure_dislike(Ser_Vote response) {

    }

    @Override
    public void onFailure_dislike(String appErrorMessage) {

    }

    @Override
    public void removeWait_dislike() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // A stored flag triggers a full reload. It is reset first, so later resumes do not reload
        // again until something sets it once more.
        if (sharedPreference.get_like_dislike_third()) {
            sharedPreference.Set_like_dislike_third(false);
            if (!listinfo.isEmpty()) {
                listinfo.clear();
                // The adapter is cleared and notified as well as the list, so no stale rows show
                // while the reload runs.
                adapter_forum_list.clear();
                adapter_forum_list.notifyDataSetChanged();
            }
            initi_list("");
        }
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void showWaitserch() {

    }

    @Override
    public void showWait_dislike() {

    }

}
