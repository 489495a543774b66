/*
 * Shows a paged list of discussion messages for the product and webinar named in the launching
 * activity's intent, with server-side search, like and dislike voting, and a forced logout. The
 * fragment is the view for DiscussPresenter: it calls Get_Discuss, Get_Search_list, submit_vote,
 * submit_dislike or Logout, and the presenter answers through the showWait, removeWait, response
 * and failure callbacks here. The list and the search share one row list, one adapter, the page
 * counter and the more-data flag. Each new query therefore resets these before its first request,
 * and the response handlers decide whether to attach the adapter or only refresh it. Vote
 * callbacks act on the row and views saved by the latest tap.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Discuss;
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
 * Implements DiscussView for list, search and vote results, and the adapter's click listener for
 * like and dislike taps. It also implements UnauthorizedView, whose SetLogOut ends the session.
 */
public class Frg_AllDiscuss extends Fragment implements DiscussView, Adapter_Discuss.OnclickListener , UnauthorizedView {
    private Adapter_Discuss adapter_discuss;
    /**
     * position and like_status come from the latest like or dislike tap, and vote responses write
     * into whatever row position holds when they arrive. current_paging starts at 1 and each new
     * list or search query resets it to 1; showWait and the response handlers treat 1 as a fresh
     * query.
     */
    private int position, current_paging = 1, like_status;
    private LinearLayoutManager mLayoutManager;
    private String webinar_uuid, product_uuid;
    /**
     * mHaveMoreDataToLoad stays false until a full page arrives. While it is false, a response
     * attaches the adapter anew and load-more requests are not sent.
     */
    private boolean mHaveMoreDataToLoad = false, first_loading = true;
    /**
     * Starts as the list the adapter was built with; OnclickLike and Onclickdislike replace it
     * with the list the adapter passes in.
     */
    private List<Obj_Message> listinfo;
    private AVLoadingIndicatorView pb_like_adapter, pb_dislike_adapter;
    private View view;
    private FragmentActivity contInst;
    private ClsSharedPreference sharedPreference;
    private DiscussPresenter discussPresenter;
    /**
     * Search text that initi sends with the first page and with every later page.
     */
    private String value;
    /**
     * Filled through the application's component in onCreateView, before the presenter is built
     * with it.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;

    @OnClick(R.id.iv_Search)
    public void iv_Search() {
        etSearch.clearFocus();
        value = etSearch.getText().toString();
        // Searches only with at least two characters. For example, "ab" starts a search, while "a"
        // only shows a short toast and leaves the list as it is.
        if (etSearch.length() >= 2) {
            initi();
        } else {
            Toast.makeText(contInst, "\u062d\u062f\u0627\u0642\u0644 \u062f\u0648 \u062d\u0631\u0641 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u064a\u064a\u062f", Toast.LENGTH_SHORT).show();
        }
    }

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.rlSearch)
    public RelativeLayout rlSearch;
    @BindView(R.id.rl_Main)
    public RelativeLayout rl_Main;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters here. Injection must come before the presenter is built, because
        // retrofitApi is passed in, and ButterKnife.bind must come before createAdapter, which
        // touches rvList.
        View view = inflater.inflate(R.layout.frg_discuss, container, false);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_question(this);
        ButterKnife.bind(this, view);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        discussPresenter = new DiscussPresenter(retrofitApi, this, getActivity(), this);

        // These ids go with every list and search request. Setting product_uuid here replaces any
        // value given earlier through set_uuid_typefile.
        product_uuid = getActivity().getIntent().getStringExtra("product_uuid");
        webinar_uuid = getActivity().getIntent().getStringExtra("webinar_uuid");
        createAdapter();
        initi_list();
        // Each text change searches with the whole current text and restarts paging at page 1.
        // Unlike the search button, it does not check for two characters.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                value = s.toString();
                initi();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        return view;
    }

    /**
     * Creates an empty list, the adapter and a vertical layout manager. The adapter is not
     * attached here but in Response or Responseserch once page 1 arrives, and the layout manager
     * is kept because each endless-scroll listener needs it.
     */
    public void createAdapter() {

        listinfo = new ArrayList<>();
        adapter_discuss = new Adapter_Discuss(contInst, listinfo, 0, 1);

        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setNestedScrollingEnabled(true);

    }

    /**
     * Restarts the unfiltered list by clearing the rows, resetting paging and requesting page 1.
     * Without a connection it only shows the no-connection panel.
     */
    public void initi_list() {
        if (Global.NetworkConnection(contInst)) {
            if (!listinfo.isEmpty()) {
                listinfo.clear();
            }
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            discussPresenter.Get_Discuss(sharedPreference.get_uuid(), sharedPreference.get_api_token(), product_uuid, webinar_uuid, "", "", 2, 0, "", 1, 0);

            // Clearing first keeps a single load-more listener. Otherwise a listener from an
            // earlier list or search load would also fire and request its own pages.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The counter advances on each load-more callback, but a request goes out only
                    // if the last page was full. For example, after a full page 1, scrolling to
                    // the end requests page 2.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        discussPresenter.Get_Discuss(sharedPreference.get_uuid(), sharedPreference.get_api_token(), product_uuid, webinar_uuid, "", "", 2, 0, " ", current_paging, 0);
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Works like initi_list but for the search query in value. It does not clear listinfo itself;
     * Responseserch clears it when page 1 arrives, so the old rows stay visible until then.
     */
    public void initi() {
        if (Global.NetworkConnection(contInst)) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            discussPresenter.Get_Search_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, webinar_uuid, value, 1, 0);

            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        discussPresenter.Get_Search_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, webinar_uuid, value, current_paging, 0);
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Both retry controls reload the unfiltered list, even when the failed request was a search.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list();
    }


    @Override
    public void OnclickLike(int position, List<Obj_Message> listinfo, TextView tv_like_adapter, TextView tv_dislike_adapter, AVLoadingIndicatorView pb_like_adapter) {
        this.tv_like_adapter = tv_like_adapter;
        this.tv_dislike_adapter = tv_dislike_adapter;
        this.pb_like_adapter = pb_like_adapter;
        like_status = listinfo.get(position).getVote_status();
        this.position = position;
        this.listinfo = listinfo;
        if (Global.NetworkConnection(contInst)) {
            discussPresenter.submit_vote(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 2, listinfo.get(position).getUuid(), 1, 0);
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void submit_vote(Ser_Vote ser_vote) {
        // Copies the server's vote status and both counts into the saved row, then refreshes the
        // whole list, since a vote can change both the like and dislike counts.
        listinfo.get(position).setVote_status(ser_vote.getVote());
        listinfo.get(position).setLikes_count(ser_vote.getLikes_count());
        listinfo.get(position).setDisLikes_count(ser_vote.getDisLikes_count());

        adapter_discuss.notifyDataSetChanged();
    }

    private TextView tv_like_adapter, tv_dislike_adapter;

    @Override
    public void onFailureLike(String t) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureLike(Ser_Vote ser_vote) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWaitLike() {
        pb_like_adapter.setVisibility(View.VISIBLE);
        tv_like_adapter.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWaitLike() {
        pb_like_adapter.setVisibility(View.INVISIBLE);
        tv_like_adapter.setVisibility(View.VISIBLE);

    }

    @Override
    public void Onclickdislike(int position, List<Obj_Message> listinfo, TextView tv_like_adapter, TextView tv_dislike_adapter, AVLoadingIndicatorView pb_dislike_adapter) {
        this.tv_dislike_adapter = tv_dislike_adapter;
        this.tv_like_adapter = tv_like_adapter;
        this.pb_dislike_adapter = pb_dislike_adapter;
        like_status = listinfo.get(position).getVote_status();
        this.listinfo = listinfo;
        this.position = position;
        if (Global.NetworkConnection(contInst)) {
            discussPresenter.submit_dislike(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 2, listinfo.get(position).getUuid(), -1, 0);
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void submit_dislike(Ser_Vote ser_vote) {
        listinfo.get(position).setVote_status(ser_vote.getVote());
        listinfo.get(position).setDisLikes_count(ser_vote.getDisLikes_count());
        listinfo.get(position).setLikes_count(ser_vote.getLikes_count());

        adapter_discuss.notifyDataSetChanged();
    }

    @Override
    public void onFailure_dislike(String t) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_dislike(Ser_Vote ser_vote) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_dislike() {
        pb_dislike_adapter.setVisibility(View.VISIBLE);
        tv_dislike_adapter.setVisibility(View.INVISIBLE);

    }

    @Override
    public void removeWait_dislike() {
        pb_dislike_adapter.setVisibility(View.INVISIBLE);
        tv_dislike_adapter.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Message ser_message) {
        sharedPreference.setReload(false);
        sharedPreference.set_max_size_upload(ser_message.getMax_upload_size());
        if (current_paging == 1) {
            if (!listinfo.isEmpty()) {
                listinfo.clear();
            }
        }
        adapter_discuss.setListener(this);
        sharedPreference.Set_like_dislike_all(false);
        sharedPreference.set_frg_alldiscuss(true);
        listinfo.addAll(ser_message.getData());
        adapter_discuss.setData(listinfo);

        // An empty result shows the no-item text and hides the search bar; the bar comes back once
        // the list has rows.
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            rlSearch.setVisibility(View.GONE);
        } else {
            tvNoitem.setVisibility(View.GONE);
            rlSearch.setVisibility(View.VISIBLE);
        }


        // The flag here still holds the previous page's value. It is false for page 1 (reset by
        // initi_list or initi), so the adapter is attached; it is true for later pages, so the
        // adapter is only refreshed.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter_discuss);
        } else {
            adapter_discuss.notifyDataSetChanged();
        }

        // A full page means more may follow. For example, with 10 per page, 10 rows enable
        // load-more and 7 rows stop it.
        if (ser_message.getData().size() == ser_message.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }


    }

    @Override
    public void onFailure(String t) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Message ser_message) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (current_paging == 1) {
            rl_Main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            rl_Main.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeWait() {
        rl_Main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }


    @Override
    public void Responseserch(Ser_Message ser_message) {
        if (current_paging == 1 && !listinfo.isEmpty()) {
            listinfo.clear();
        }

        listinfo.addAll(ser_message.getData());
        adapter_discuss.setData(listinfo);
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter_discuss);
        } else {
            adapter_discuss.notifyDataSetChanged();
        }

        if (ser_message.getData().size() == ser_message.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    @Override
    public void onFailureserch(String t) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureserch(Ser_Message ser_message) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWaitserch() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (current_paging == 1) {
            rl_Main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            rl_Main.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeWaitserch() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rl_Main.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (sharedPreference.getReload()) {
            initi_list();
        }
        if (sharedPreference.get_like_dislike_my()) {
            sharedPreference.Set_like_dislike_my(false);
            if (!listinfo.isEmpty()) {
                listinfo.clear();
                adapter_discuss.clear();
                adapter_discuss.notifyDataSetChanged();
            }
        }
    }

    /**
     * Replaces product_uuid for later requests. Because onCreateView sets it from the intent, a
     * call made before the view exists is overwritten.
     */
    public void set_uuid_typefile(String uuid_typefile) {
        this.product_uuid = uuid_typefile;
    }

    @Override
    public void SetLogOut() {
        discussPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(getActivity(), Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String t) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }
}
