/*
 * Shows a paged list of training items found by a hashtag search, asking the presenter for one
 * page at a time and adding the results to a RecyclerView. initi_list starts a search from page 1
 * and installs an endless-scroll listener that asks for the next page; Response merges each page
 * into listinfo. showWait and removeWait switch between the full-screen loader, the footer
 * progress, the no-network view and the retry view. The logout callbacks all clear the stored
 * session and restart at Splash with a fresh task. onCreateView must run first, because every
 * other method uses the views, preferences, presenter and list it sets up.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagTrain;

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

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Hashtag.Adapter.Adapter_List_Files_Caret;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagView;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Frg_Hashtag_Train extends Fragment implements HashtagView, HashtagView.file, UnauthorizedView {
    @Inject
    public RetrofitApiInterface retrofitApi;

    @BindView(R.id.rlNoWifi)
    public  RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public  RelativeLayout rlMain;
    @BindView(R.id.rlRetry)
    public  RelativeLayout rlRetry;
    @BindView(R.id.rvList)
    public  RecyclerView rvList;
    @BindView(R.id.rlLoading)
    public  RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNoitem)
    public  TextView tvNotItem;

    /**
     * One-based page number of the most recent request; showWait and Response treat page 1 as a
     * fresh search rather than an append.
     */
    private int current_paging = 1;
    /**
     * True only when the last page came back full, so there may be another page; onLoadMore
     * fetches only while this holds.
     */
    private boolean mHaveMoreDataToLoad = false;
    private FragmentActivity contInst;
    private AlphaInAnimationAdapter alphaAdapter;
    private Adapter_List_Files_Caret adapter;
    private boolean first_loading = true;
    private String type_param = "all";
    private String caret;
    private LinearLayoutManager mLayoutManager;
    public View rootView;
    private HashtagTrainPresenter hashtagTrainPresenter;
    private ClsSharedPreference sharedPreference;
    /**
     * Backing list of all loaded items, created in create_adapter; onResume and Response assume it
     * is not null.
     */
    private List<Obj_Data> listinfo;
    /**
     * Search text from the last initi_list call, kept so retry and onResume can repeat the same
     * search.
     */
    private String body;

    public Frg_Hashtag_Train() {
    }

    /**
     * Must run after ButterKnife has bound rvList, since it sets the layout manager that the
     * endless-scroll listener in initi_list is built from.
     */
    private void create_adapter() {
        adapter = new Adapter_List_Files_Caret(contInst, 2);
        listinfo = new ArrayList<>();
        alphaAdapter = new AlphaInAnimationAdapter(adapter);
        alphaAdapter.setDuration(500);
        mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
    }


    @Override
    public void Response(Ser_Products body) {
        sharedPreference.setStatus_train(true);
        // A new search starts at page 1, so old results are dropped here rather than appended to.
        if (current_paging == 1 && !listinfo.isEmpty()) {
            listinfo.clear();
        }
        listinfo.addAll(body.getData());
        adapter.setData(listinfo);
        tvNotItem.setText("دوره ای یافت نشد");
        if (listinfo.size() == 0)
            tvNotItem.setVisibility(View.VISIBLE);
        else
            tvNotItem.setVisibility(View.GONE);
        // mHaveMoreDataToLoad still holds the previous page's result here: it is false for a first
        // page, so the adapter is attached, and true for later pages, so only a refresh is needed.
        if (!mHaveMoreDataToLoad)
            rvList.setAdapter(adapter);
        else
            adapter.notifyDataSetChanged();
        // A full page means more may follow: with perPage 10, a page of 10 items allows another
        // request, while a page of 7 ends paging.
        if (body.getData().size() == body.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Resets paging before the request so showWait treats it as a first load, then replaces any
     * earlier scroll listener so only one paging listener is active.
     */
    public void initi_list(String body) {
        this.body = body;
        if (Global.NetworkConnection(contInst)) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            hashtagTrainPresenter.SearchHashtag(sharedPreference.get_uuid(), sharedPreference.get_api_token(), body,4, current_paging,0);
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The counter advances on every load-more callback; the request below is sent
                    // only while the last page was full.
                    current_paging++;
                    if (mHaveMoreDataToLoad)
                        hashtagTrainPresenter.SearchHashtag(sharedPreference.get_uuid(), sharedPreference.get_api_token(), body,4, current_paging,0);
                }
            });
        } else {

            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.layout_recycler, container, false);
        // Views must be bound before create_adapter touches rvList.
        ButterKnife.bind(this, rootView);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_frg_hashtag_train(this);
        hashtagTrainPresenter = new HashtagTrainPresenter(retrofitApi, this, this,this);
        create_adapter();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // When the stored change flag is set, the visible list is emptied at once and the last
        // search is run again from page 1.
        if (sharedPreference.getStatus_change_all()) {
            if (!listinfo.isEmpty()) {
                listinfo.clear();
                adapter.notifyDataSetChanged();
            }
            initi_list(body);
        }

    }

    /**
     * Both the no-network and retry buttons repeat the last search.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list(body);
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // The first page hides the list behind the full-screen loader; later pages keep the list
        // visible and show only the footer progress.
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
    public void Responce_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        final Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(String message) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Handles a failed logout request the same way as a successful one, so the device always ends
     * up signed out.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        final Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change message) {
        sharedPreference.logoutUser();
        final Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void removeWait_logout() {

    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void SetLogOut() {
        // Sends the logout request and then clears the local session right away, without waiting
        // for the presenter's callbacks.
        hashtagTrainPresenter.Logout(sharedPreference.get_uuid(),sharedPreference.get_api_token(), Global.getDeviceId(contInst),Global.getMacAddr(),0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(getActivity(), Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        getActivity().finish();
    }
}
