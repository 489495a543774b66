/*
 * A fragment that shows a paged list of search results, requested through SearchPresenter with a
 * type of 2 and the stored uuid and api token. onCreateView must run first: it injects
 * retrofitApi, binds the views and builds the presenter, list and adapter that every later method
 * uses. InitList resets paging, requests page 1 and installs an endless-scroll listener that asks
 * for further pages. The presenter calls back ShowWait, RemoveWait, Response or a failure method,
 * and these switch which overlay is shown. Each logout path clears the stored session and restarts
 * Splash in a new task.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import android.annotation.SuppressLint;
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
import garvidor.companyapp.training.Base_Partion.Search.SearchList.SearchPresenter;
import garvidor.companyapp.training.Base_Partion.Search.SearchList.SearchView;
import garvidor.companyapp.training.Base_Partion.Search.adapter.Adapter_Search;
import garvidor.companyapp.training.Base_Partion.Search.model.Obj_Search;
import garvidor.companyapp.training.Base_Partion.Search.model.Ser_Search;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Frg_Fasl extends Fragment implements SearchView, UnauthorizedView {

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
    public RelativeLayout rlMain;
    @BindView(R.id.rvList)
    public RecyclerView rvList;

    private SearchPresenter searchPresenter;
    private Adapter_Search adapter_train;
    private List<Obj_Search> listinfo;
    private LinearLayoutManager mLayoutManager;
    private View view;
    private ClsSharedPreference sharedPreference;
    private FragmentActivity contInst;

    @Inject
    public RetrofitApiInterface retrofitApi;

    private static final String ARG_PARAM1 = "param1";
    /**
     * Page counter that tells first-page handling from later pages in ShowWait and Response; 1
     * means the list is being rebuilt from scratch.
     */
    private int current_paging = 1;
    private String p_uuid = "";
    /**
     * True when the last response filled a whole page. Scroll loads are sent only while it is
     * true, and Response also uses it to choose between attaching the adapter and notifying it.
     */
    private boolean mHaveMoreDataToLoad = false;


    public Frg_Fasl() {
        // Required empty public constructor
    }

    @SuppressLint("WrongConstant")
    private void create_adapter() {

        // The 2 matches the fourth argument passed to GetSearchList. The adapter is not attached
        // here; Response attaches it after the first page arrives.
        adapter_train = new Adapter_Search(contInst, 2);
        // listinfo starts empty here, and InitList and Response both read it. create_adapter must
        // therefore run before either of them.
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);

    }

    /**
     * Stores param1 in the arguments bundle under ARG_PARAM1.
     */
    public static Frg_Fasl newInstance(String param1) {
        Frg_Fasl fragment = new Frg_Fasl();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_recycler, container, false);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_frg_fasl(this);
        ButterKnife.bind(this, view);
        // The activity is kept for the Toasts and Splash intents issued later from callbacks.
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        // The fragment is passed twice: once to receive search callbacks and once to receive
        // unauthorized and logout callbacks.
        searchPresenter = new SearchPresenter(retrofitApi, this, getActivity(),this);

        create_adapter();
        return view;
    }

    /**
     * Without a connection, this only shows the no-wifi layout and sends no request.
     */
    public void InitList(String p_uuid) {

        try {
            if (Global.NetworkConnection(contInst)) {
                // Emptying the list and notifying the adapter drops old rows at once, before page
                // 1 comes back.
                if (!listinfo.isEmpty()) {
                    listinfo.clear();
                    adapter_train.notifyDataSetChanged();
                }


                current_paging = 1;
                mHaveMoreDataToLoad = false;
                searchPresenter.GetSearchList(sharedPreference.get_uuid(), sharedPreference.get_api_token(), p_uuid, 2, current_paging,0);


                // Old listeners are removed so that repeated calls, such as retry clicks, do not
                // stack listeners that would each send a request per scroll.
                rvList.clearOnScrollListeners();
                rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                    @Override
                    public void onLoadMore(int current_page) {
                        // The counter rises on every load-more event, even when no request goes
                        // out. The request itself uses the listener's current_page, not this
                        // counter.
                        current_paging++;
                        if (mHaveMoreDataToLoad)
                            searchPresenter.GetSearchList(sharedPreference.get_uuid(), sharedPreference.get_api_token(), p_uuid, 2, current_page,0);
                    }
                });
            } else {
                rlNoWifi.setVisibility(View.VISIBLE);
                rlMain.setVisibility(View.GONE);

            }
        } catch (Exception ex) {

            ex.printStackTrace();
        }

    }

    @Override
    public void OnFailure(String msg) {
        // msg is not shown; a fixed server-error text is shown instead, and the retry layout is
        // revealed.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnServerFailur(Ser_Search ser_output) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void RemoveWait() {
        // This reverses everything ShowWait did, for either a first or a later page.
        rlMain.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);

    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_output) {


        try {

            sharedPreference.logoutUser();
            Intent mainIntent = new Intent(contInst, Splash.class);
            // NEW_TASK with CLEAR_TASK removes the current back stack, so Back cannot return to
            // this screen after logout.
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            contInst.startActivity(mainIntent);
            Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void Response(Ser_Search ser_output) {

        try {

            sharedPreference.setFrgForumFirst(true);
            // Page 1 replaces the list, while later pages append to it. For example, with perPage
            // 10, a first response of 10 items shows 10 rows and sets the flag true. A next page
            // of 4 items brings the total to 14 and sets it false, so further scrolling requests
            // nothing.
            if (current_paging == 1) {
                if (!listinfo.isEmpty())
                    listinfo.clear();
            }
            listinfo.addAll(ser_output.getData());

            adapter_train.setData(listinfo);

            tvNotItem.setText("فصلی یافت نشد");
            // The empty-text view is shown only when the combined list has no items.
            if (listinfo.size() == 0)
                tvNotItem.setVisibility(View.VISIBLE);
            else
                tvNotItem.setVisibility(View.GONE);

            // The flag still holds the previous response's value at this point. After InitList it
            // is false, so the first page attaches the adapter and later full pages only notify
            // it.
            if (!mHaveMoreDataToLoad) {
                rvList.setAdapter(adapter_train);
            } else adapter_train.notifyDataSetChanged();

            // A page exactly as long as perPage is taken to mean more may follow; anything shorter
            // ends paging.
            if (ser_output.getData().size() == ser_output.getMeta().getPerPage())
                mHaveMoreDataToLoad = true;
            else
                mHaveMoreDataToLoad = false;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void SetLogOut() {
        // The server logout request is sent, but the session is cleared and the activity finished
        // immediately, without waiting for its result.
        searchPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent mainIntent = new Intent(getActivity(), Splash.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(mainIntent);
        getActivity().finish();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View v) {
        // Both the no-wifi and retry buttons reload from page 1 with an empty p_uuid.
        InitList("");
    }

    @Override
    public void ShowWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // The first page replaces the list with a full-screen loader. Later pages keep the list
        // visible and show only the small bottom progress view.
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

    /**
     * No loading state is shown while logging out.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure_logout(String t) {
        // A failed logout still ends the local session, in the same way as a successful one.
        sharedPreference.logoutUser();
        Intent mainIntent = new Intent(contInst, Splash.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(mainIntent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        // A server-side logout failure is handled exactly like success: the session is cleared and
        // Splash is restarted.
        sharedPreference.logoutUser();
        Intent mainIntent = new Intent(contInst, Splash.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(mainIntent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }
}
