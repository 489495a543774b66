/*
 * Shows a paged list of forum messages found for one hashtag, loaded through
 * HashtagForumPresenter, which reports back through this fragment's view methods. initi_list
 * starts a search at page 1 and attaches an endless-scroll listener that asks for the next page as
 * long as the last page came back full. Response merges each page into listinfo and hands it to
 * the adapter. showWait and removeWait switch between the full-screen loader and the small bottom
 * loader depending on the page. The failure callbacks show a retry panel, and the logout callbacks
 * clear the session and return to Splash. onCreateView must run before initi_list, since it builds
 * the presenter, adapter and layout manager.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagForum;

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

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Forum_List;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagView;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Frg_Hashtag_Forum extends Fragment implements HashtagView,HashtagView.forum, UnauthorizedView {


    private FragmentActivity contInst;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    private ClsSharedPreference sharedPreference;
    private LinearLayoutManager mLayoutManager;
    private Adapter_Forum_List adapter;
    private List<Obj_Message> listinfo;
    /**
     * Page number of the latest request; 1 means a fresh search, which clears old rows in Response
     * and uses the full-screen loader in showWait.
     */
    private int current_paging = 1;
    /**
     * True when the last page returned exactly perPage rows, so another page may exist; Response
     * also uses it to choose between attaching the adapter and only notifying it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private HashtagForumPresenter hashtagForumPresenter;

    private boolean first_loading = true;
    private AlphaInAnimationAdapter alphaAdapter;
    private  String type_param="all";
    private RecyclerView.OnScrollListener scrollListener;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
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
    public View rootView;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;

    /**
     * Hashtag of the latest search, reused by onResume and the retry buttons to repeat it.
     */
    private String body;
    private String caret;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.layout_recycler, container, false);
        ButterKnife.bind(this, rootView);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_frg_hashtag_forum(this);
        hashtagForumPresenter = new HashtagForumPresenter(retrofitApiInterface, this, this, this);

        create_adapter();

        return rootView;
    }


    private void create_adapter() {

        adapter = new Adapter_Forum_List(contInst);
        listinfo = new ArrayList<>();
        alphaAdapter = new AlphaInAnimationAdapter(adapter);
        alphaAdapter.setDuration(500);

        // The layout manager is kept in a field because each endless-scroll listener created in
        // initi_list is built with it.
        mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
    }


    public void get_caret(String caret) {
        this.caret=caret;
    }

    @Override
    public void Response(Ser_Message response) {
        sharedPreference.setStatus_hashtag_Bahoosh(true);
        // A page-1 result replaces the list and later pages append to it; for example, after two
        // pages of 10 rows, a new search drops all 20 rows before adding its own.
        if (current_paging == 1 && !listinfo.isEmpty())
            listinfo.clear();

        listinfo.addAll(response.getData());
        adapter.setData(listinfo);

        tvNotItem.setText("موردی یافت نشد");
        if(listinfo.size()==0)
            tvNotItem.setVisibility(View.VISIBLE);
        else
            tvNotItem.setVisibility(View.GONE);

        // While no further page was expected (a first page, or a short previous page), the adapter
        // is attached fresh; otherwise it is already attached and is only notified.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // A full page means more may follow: with perPage 10, getting 10 rows sets the flag so the
        // scroll listener will request the next page, while getting 7 clears it.
        if (response.getData().size() == response.getMeta().getPerPage())
            mHaveMoreDataToLoad = true;
        else
            mHaveMoreDataToLoad = false;


    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();

        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the shared status-change flag is set, the list is emptied and the last hashtag
        // search is run again from page 1.
        if (sharedPreference.getStatus_change_all()) {
            if (!listinfo.isEmpty()) {
                listinfo.clear();
                adapter.notifyDataSetChanged();
            }
            initi_list(body);

        }
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent i_logout = new Intent(contInst, Splash.class);
        i_logout.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        contInst.startActivity(i_logout);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(String error) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent i_logout = new Intent(contInst, Splash.class);
        i_logout.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        contInst.startActivity(i_logout);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change error) {
        sharedPreference.logoutUser();
        Intent i_logout = new Intent(contInst, Splash.class);
        i_logout.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        contInst.startActivity(i_logout);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // A first page hides the content behind the full-screen loader; later pages keep the list
        // visible and show only the bottom progress view.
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
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }


    @Override
    public void SetLogOut() {
        // Sends the logout request, then clears the local session and restarts at Splash with the
        // task cleared, without waiting for the reply.
        hashtagForumPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent i_logout = new Intent(getActivity(), Splash.class);
        i_logout.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_FROM_BACKGROUND);
        startActivity(i_logout);
        getActivity().finish();
    }

    public  void initi_list(final String hashtag) {
        body=hashtag;
        if (Global.NetworkConnection(contInst)) {
            // Resets paging so that the page-1 response replaces the current rows instead of
            // appending to them.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            // The fifth argument is the page number, the same slot the scroll listener fills with
            // current_paging.
            hashtagForumPresenter.SearchHashtag(sharedPreference.get_uuid(), sharedPreference.get_api_token(),hashtag, 1,  1,0);

            // The old listener is removed so that only one endless-scroll listener, tied to the
            // current hashtag, stays attached; otherwise each earlier search would keep requesting
            // pages for its own hashtag.
            if (scrollListener != null)
                rvList.removeOnScrollListener(scrollListener);
            scrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int page) {
                    (current_paging)++;
                    if (mHaveMoreDataToLoad) {
                            hashtagForumPresenter.SearchHashtag(sharedPreference.get_uuid(), sharedPreference.get_api_token(), hashtag, 1, current_paging, 0);

                    }
                }
            };
            rvList.addOnScrollListener(scrollListener);
        } else
            rlNoWifi.setVisibility(View.VISIBLE);
    }

    /**
     * Both the no-network control and the retry control run the last search again.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list(body);
    }

}
