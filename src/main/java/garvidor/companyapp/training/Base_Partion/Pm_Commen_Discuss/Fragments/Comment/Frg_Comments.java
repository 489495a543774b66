/*
 * Shows one product's comments as a paged list and lets the user like a comment or start a new
 * conversation for that product. Requests go through a CommentsPresenter, which calls back into
 * this fragment's wait, result and failure methods. Page data builds up in listinfo, steered by
 * current_paging and mHaveMoreDataToLoad. A like keeps the tapped row's position and views in
 * fields until its result arrives. onCreateView must run, binding views, injecting the API and
 * building the adapter, before initi_list sends a request.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_SelectType;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Comment;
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

public class Frg_Comments extends Fragment implements CommentsView , Adapter_Comment.OnclickListener ,
        UnauthorizedView {
    @BindView(R.id.rvList)
    public RecyclerView rv_comments;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;


    private String product_uuid;

    private LinearLayoutManager mLayoutManager;
    private FragmentActivity contInst;

    /**
     * Page counter; 1 means a fresh load, which replaces the list in Get_List_Comments and makes
     * showWait use the full-screen loader.
     */
    private int current_paging = 1;
    /**
     * True only after a page came back full, so another page may exist; it also picks between
     * attaching the adapter and notifying it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private List<Obj_Message> listinfo;
    private Adapter_Comment adapter;
    private boolean first_loading = true;
    private CommentsPresenter commentsPresenter;
    private TextView iv_like;
    private AVLoadingIndicatorView pb_like;
    /**
     * Set by OnclickLike for the tapped row; submit_vote, showWaitLike and removeWaitLike read
     * them, so a second tap before the first result overwrites them.
     */
    private int position;


    @Inject
    public RetrofitApiInterface retrofitApi;
    private ClsSharedPreference sharedPreference;


    @Override
    public void Get_List_Comments(Ser_Message body) {
        // Each response also carries the upload size limit, which is kept in shared preferences.
        sharedPreference.set_max_size_upload(body.getMax_upload_size());
        // A page-1 response replaces the list, so a retry or reload does not append duplicates.
        if (current_paging == 1 && listinfo.size() > 0) {
            listinfo.clear();
        }
        listinfo.addAll(body.getData());
        adapter.setData(listinfo);
        adapter.setListener(this);


        if (listinfo.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
            tvNotItem.setText(R.string.no_comment);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }


        // With perPage 10, a first page of 10 items finds the flag false and attaches the adapter,
        // then sets it true; a second page of 4 finds it true, only notifies, and sets it false.
        if (!mHaveMoreDataToLoad) {
            rv_comments.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // A short page ends paging; a last page of exactly perPage items still sets the flag, so
        // one more request runs and comes back empty.
        if (body.getData().size() == body.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }


    }

    @Override
    public void OnclickLike(int position, List<Obj_Message> listinfo, TextView iv_like, AVLoadingIndicatorView pb_like) {
        this.iv_like = iv_like;
        this.pb_like = pb_like;
        this.position = position;
        // Adopts the list the adapter passed in, so position indexes the same items submit_vote
        // later updates.
        this.listinfo = listinfo;

        if (Global.NetworkConnection(contInst)) {

            // The comment is picked by the uuid at the tapped position, and the result comes back
            // through submit_vote or the like failure callbacks.
            commentsPresenter.submit_vote(sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                    2, listinfo.get(position).getUuid(), 1, 0);
        } else {
            Toast.makeText(getActivity(), R.string.check_net, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        // NEW_TASK with CLEAR_TASK drops the back stack, so Back cannot return to this screen
        // after logout.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // The session is cleared and Splash started at once, without waiting for the logout
        // request; its result callbacks repeat the same clear-and-restart.
        commentsPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(getActivity(), Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        getActivity().finish();
    }


    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initi_list();

    }

    /**
     * Must run before initi_list: the scroll listener takes mLayoutManager, and Get_List_Comments
     * adds to listinfo. The 56dp bottom margin leaves space under the list.
     */
    public void create_adapter() {
        adapter = new Adapter_Comment(contInst, Adapter_Comment.Type.list);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rv_comments.setHasFixedSize(true);
        rv_comments.setNestedScrollingEnabled(true);
        rv_comments.setLayoutManager(mLayoutManager);
        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) rv_comments.getLayoutParams();
        p.setMargins(0, 0, 0, dpToPx(56));
        rv_comments.setLayoutParams(p);

    }

    public int dpToPx(int dp) {
        Resources r = getContext().getResources();
        // Scales by horizontal physical dpi over 160, so at xdpi 320, 56dp gives 2 × 56 = 112 px.
        float px = Math.round(r.getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT * dp);
        return (int) px;
    }

    public void initi_list() {
        if (Global.NetworkConnection(contInst)) {
            // Resets paging so the coming response counts as page 1 and rebuilds the list from
            // scratch.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;

            commentsPresenter.Get_comments_list(sharedPreference.get_uuid(), sharedPreference.get_api_token()
                    , product_uuid, "", "", 1, 0, "", current_paging, 0);

            // Without clearing, each retry would add another listener, and each scroll would raise
            // current_paging once per listener.
            rv_comments.clearOnScrollListeners();
            rv_comments.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(final int current_page) {
                    // The counter rises before the flag is checked, so it keeps climbing on scroll
                    // after the last page until initi_list resets it to 1.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        commentsPresenter.Get_comments_list(sharedPreference.get_uuid(), sharedPreference.get_api_token()
                                , product_uuid, "", "", 1, 0, "", current_paging, 0);
                    }
                }
            });
        } else {
            // Offline, no request is sent; the no-network panel's retry control calls initi_list
            // again.
            rlNoWifi.setVisibility(View.VISIBLE);
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_recycler, container, false);
        ButterKnife.bind(this, rootView);
        // The add-conversation control is shown here; its click opens Act_SelectType.
        rootView.findViewById(R.id.tv_add_conversation).setVisibility(View.VISIBLE);

        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_list_comments(this);
        commentsPresenter = new CommentsPresenter(retrofitApi, this, getActivity(), this);
        // Read from the host activity's intent; set_product_uuid can replace it before the list is
        // loaded.
        product_uuid = getActivity().getIntent().getStringExtra("product_uuid");
        create_adapter();
        return rootView;
    }


    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // Shows the retry panel, whose tvRetry click reruns initi_list from page 1.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureLike(String appErrorMessage) {
        // A failed like only shows a message; the stored vote and like count stay as they were.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_Message response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        // An error reply from the server gets the same retry panel as a transport failure.
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void onServerFailureLike(Ser_Vote response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {

        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);


    }

    @Override
    public void removeWaitLike() {
        // Swaps the stored row's progress indicator back to its like view, undoing showWaitLike.
        iv_like.setVisibility(View.VISIBLE);
        pb_like.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait_logout() {

    }


    public void set_product_uuid(String product_uuid) {
        this.product_uuid = product_uuid;
    }

    @Override
    public void showWait() {

        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);

        // A first page hides the list behind the full-screen loader; later pages keep the list
        // visible and show only the bottom spinner.
        if (current_paging == 1) {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            rlMain.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }


    }

    @Override
    public void showWaitLike() {
        iv_like.setVisibility(View.INVISIBLE);
        pb_like.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_logout() {


    }

    @Override
    public void submit_vote(Ser_Vote response) {
        // Writes the returned vote state and like count into the stored row, then redraws the
        // whole list.
        listinfo.get(position).setVote_status(response.getVote());
        listinfo.get(position).setLikes_count(response.getLikes_count());
        adapter.notifyDataSetChanged();

    }

    @OnClick(R.id.tv_add_conversation)
    public void tv_add_conversation() {
        Intent intent = new Intent(contInst, Act_SelectType.class);
        // The new conversation gets this product's uuid and a type_product value of 1.
        intent.putExtra("product_uuid", product_uuid);
        intent.putExtra("type_product", 1);
        contInst.startActivity(intent);
    }

}
