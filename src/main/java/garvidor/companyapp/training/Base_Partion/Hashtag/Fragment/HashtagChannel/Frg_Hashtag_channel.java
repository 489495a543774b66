/*
 * Lists the channel posts found for a hashtag page by page and opens a post when tapped. The host
 * calls initi_list after the view exists; that resets to page 1 and asks HashtagForumPresenter for
 * results. Scrolling asks for the next page while the last reply filled a whole page. Response
 * replaces the list on page 1 and appends otherwise. The wait and failure callbacks switch the
 * loading, main, retry and no-connection panels depending on whether page 1 is loading.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagChannel;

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
import garvidor.companyapp.training.Base_Partion.Channel.Adapter.Adapter_Message_Line;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag.Act_Single_post_Hashtag;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagForum.HashtagForumPresenter;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagView;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;
import garvidor.companyapp.training.Srtuctures.LoggedOut;

/** The hashtag's channel posts (tag search type 5); a post opens Act_Single_post_Hashtag. */
public class Frg_Hashtag_channel extends Fragment implements HashtagView, HashtagView.forum, UnauthorizedView {

    private static final int TYPE_CHANNEL = 5;

    /**
     * Assigned by the Dagger component in onCreateView, and null before that.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;

    private FragmentActivity contInst;
    private ClsSharedPreference sharedPreference;
    private HashtagForumPresenter presenter;
    /**
     * Final and filled in place by Response, never replaced.
     */
    private final List<Obj_Message> listinfo = new ArrayList<>();
    /**
     * Built during field initialisation, before any view exists. getActivity is called only when a
     * row is tapped.
     */
    private final Adapter_Message_Line adapter = new Adapter_Message_Line(listinfo, true, post -> {
        Intent intent = new Intent(getActivity(), Act_Single_post_Hashtag.class);
        intent.putExtra("message_uuid", post.getUuid());
        startActivity(intent);
    });
    /**
     * Page of the most recent request, starting at 1. showWait and Response compare it to 1 to
     * tell a first load from a follow-up page.
     */
    private int current_paging = 1;
    /**
     * Becomes true only when a reply held exactly perPage items. For example, with perPage 10, 10
     * items allow page 2 and 7 items stop further loads.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * Null until initi_list stores the hashtag, which the retry and load-more calls reuse.
     */
    private String body;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_recycler, container, false);
        // Must run before any @BindView field is used.
        ButterKnife.bind(this, rootView);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) contInst.getApplication()).getGitHubComponent().inject_frg_hashtag_channel(this);
        // Injection on the line above must come first, because retrofitApiInterface is passed
        // here. This fragment acts as the view, the forum view and the unauthorized handler.
        presenter = new HashtagForumPresenter(retrofitApiInterface, this, this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);
        // The listener's page argument is ignored, and current_paging is the only page counter.
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                if (mHaveMoreDataToLoad) {
                    // Advanced before the request, so a failed later page is not requested again.
                    // Retry goes through initi_list and starts over at page 1.
                    current_paging++;
                    presenter.SearchHashtag(sharedPreference.get_uuid(), sharedPreference.get_api_token(), body, TYPE_CHANNEL, current_paging, 0);
                }
            }
        });
        return rootView;
    }

    public void initi_list(String hashtag) {
        body = hashtag;
        // Without a connection only the no-connection panel is shown, and the paging state is left
        // as it was.
        if (Global.NetworkConnection(contInst)) {
            // Reset before the request so showWait uses the full-screen loader and Response
            // replaces the list.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            presenter.SearchHashtag(sharedPreference.get_uuid(), sharedPreference.get_api_token(), hashtag, TYPE_CHANNEL, current_paging, 0);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        // Both retry views rerun the stored hashtag from page 1.
        initi_list(body);
    }

    @Override
    public void Response(Ser_Message response) {
        // Old rows stay in the list until the first-page reply arrives, then get cleared.
        if (current_paging == 1) listinfo.clear();
        listinfo.addAll(response.getData());
        adapter.notifyDataSetChanged();
        tvNotItem.setText(R.string.no_item);
        // The empty text appears only when nothing was loaded on any page so far.
        tvNotItem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
        // Decided afresh by each reply, so one short page stops all further load-more requests
        // until initi_list runs again.
        mHaveMoreDataToLoad = response.getData().size() == response.getMeta().getPerPage();
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides the list and shows the full-screen loader. Later pages keep the list
        // visible and show only pv_loadingbt.
        rlMain.setVisibility(current_paging == 1 ? View.GONE : View.VISIBLE);
        rlLoading.setVisibility(current_paging == 1 ? View.VISIBLE : View.GONE);
        pv_loadingbt.setVisibility(current_paging == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void removeWait() {
        // Resets all three regardless of page, which leaves the list visible even after a failed
        // first load.
        rlLoading.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onServerFailure(String message) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        // The retry panel stays until the next showWait hides it.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // Same handling as a server failure, only with a different toast text.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void SetLogOut() {
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        LoggedOut.toSplash(contInst);
    }

    /**
     * This and the other logout callbacks below are empty, so the logout's progress and result are
     * not shown.
     */
    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
    }

    @Override
    public void onFailure_logout(String message) {
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
    }
}
