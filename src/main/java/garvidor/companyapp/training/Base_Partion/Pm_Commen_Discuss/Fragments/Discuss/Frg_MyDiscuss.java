/*
 * Shows the current user's own discussion threads for a product or webinar as a paged list, and
 * serves as the view for DiscussPresenter. onCreateView injects the API client, binds the views
 * and reads the product and webinar ids from the host activity's intent. initi_list then asks the
 * presenter for page 1 and installs a scroll listener that requests later pages. The presenter
 * answers through showWait, removeWait, Response and the failure callbacks, which switch between
 * the loading, retry, no-network, empty and list panels. Flags in ClsSharedPreference link this
 * screen to others: onResume checks a reload flag and a like/dislike flag, and Response resets
 * both.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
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

public class Frg_MyDiscuss extends Fragment implements DiscussView, UnauthorizedView {


    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.tv_add_conversation)
    public TextView tv_add_conversation;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rl_Main)
    public RelativeLayout rl_Main;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    public @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
    @BindView(R.id.cl_add_conversation)
    public ConstraintLayout cl_add_conversation;
    private View view;
    private DiscussPresenter discussPresenter;
    @Inject
    public RetrofitApiInterface retrofitApi;
    private FragmentActivity contInst;
    private ClsSharedPreference sharedPreference;
    private Adapter_Discuss adapter_discuss;
    /**
     * Backing list for the adapter. initi_list replaces it and Response fills it. onResume reads
     * it before any load may have finished, so createAdapter must have set it first.
     */
    private List<Obj_Message> listinfo;
    private String product_uuid;
    private String webinar_uuid;
    private LinearLayoutManager mLayoutManager;
    /**
     * Page last requested. The value 1 marks a fresh load, and showWait and Response both branch
     * on it.
     */
    private int current_paging = 1;
    /**
     * True when the last page came back full, so another page may exist. Response also uses it to
     * choose between attaching the adapter and only notifying it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    private AVLoadingIndicatorView pb_like, pb_dislike;
    private TextView iv_like, iv_dislike;
    private int position;
    /**
     * Kept so that initi_list can remove the previous listener before adding a new one.
     */
    private EndlessRecyclerOnScrollListener scrollListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_discuss, container, false);

        ((Global) getActivity().getApplication()).getGitHubComponent().inject_Myquestion(this);
        // Binding must come before createAdapter, which uses rvList.
        ButterKnife.bind(this, view);
        contInst = getActivity();
        Intent intent = getActivity().getIntent();
        product_uuid = intent.getStringExtra("product_uuid");
        webinar_uuid = intent.getStringExtra("webinar_uuid");
        sharedPreference = new ClsSharedPreference(contInst);
        // The fragment is passed twice, once as the list view and once as the unauthorized view,
        // so logout callbacks also land here.
        discussPresenter = new DiscussPresenter(retrofitApi, this, getActivity(), this);

        createAdapter();
        tv_add_conversation.setVisibility(View.VISIBLE);
        rlSearch.setVisibility(View.GONE);


        return view;
    }


    public void createAdapter() {
        listinfo = new ArrayList<>();
        // The adapter is only created here. Response attaches it to rvList once the first page
        // arrives.
        adapter_discuss = new Adapter_Discuss(contInst, listinfo, 1,0);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setNestedScrollingEnabled(true);


    }


    @OnClick(R.id.tv_add_conversation)
    public void tv_add_conversation() {
        Intent intent = new Intent(contInst, Act_SelectType.class);
        intent.putExtra("product_uuid", product_uuid);
        intent.putExtra("webinar_uuid", webinar_uuid);
        // Passes the product and webinar ids on to the type-selection screen, with type_product
        // fixed at 2.
        intent.putExtra("type_product", 2);
        contInst.startActivity(intent);
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {

        // Both retry controls restart the whole load from page 1.
        initi_list();
    }


    public void set_uuid_typefile(String product_uuid) {
        // Replaces the id read from the intent. It only takes effect on the next initi_list call.
        this.product_uuid = product_uuid;

    }


    public void initi_list() {
        listinfo = new ArrayList<>();
        if (Global.NetworkConnection(contInst)) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            // The tenth argument is the page number. It is fixed at 1 here and becomes
            // current_paging in onLoadMore.
            discussPresenter.Get_Discuss(
                    sharedPreference.get_uuid(),
                    sharedPreference.get_api_token(),
                    product_uuid,
                    webinar_uuid,
                    "",
                    "",
                    3, 0, "", 1,0);


            // Without this removal, each reload would stack another listener, and one scroll would
            // fire several page requests.
            if (scrollListener != null) rvList.removeOnScrollListener(scrollListener);
            scrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int page) {
                    // The counter advances on every callback, but a request is sent only while
                    // mHaveMoreDataToLoad is true. A short final page therefore stops further
                    // fetches.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        discussPresenter.Get_Discuss(
                                sharedPreference.get_uuid(),
                                sharedPreference.get_api_token(),
                                product_uuid,
                                webinar_uuid,
                                "",
                                "",
                                3, 0, "", current_paging,0);

                    }
                }
            };
            rvList.addOnScrollListener(scrollListener);
        } else {
            // With no connection, no request and no scroll listener are set up, only the
            // no-network panel.
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showWaitLike() {

    }

    @Override
    public void removeWaitLike() {


    }

    @Override
    public void onFailureLike(String msg) {

    }

    @Override
    public void onServerFailureLike(Ser_Vote msg) {

    }

    @Override
    public void submit_vote(Ser_Vote msg) {


    }


    @Override
    public void showWait_dislike() {

    }

    @Override
    public void removeWait_dislike() {

    }

    @Override
    public void onFailure_dislike(String msg) {

    }

    @Override
    public void onServerFailure_dislike(Ser_Vote msg) {

    }

    @Override
    public void submit_dislike(Ser_Vote msg) {

    }


    public void isAllMessage() {
        // Hides the whole add-conversation bar, not just its label.
        cl_add_conversation.setVisibility(View.GONE);
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // On a first page the list is hidden behind the full-screen loader. On later pages the
        // list stays visible and only the bottom progress view shows.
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
    public void showWaitserch() {

    }

    @Override
    public void removeWaitserch() {

    }

    @Override
    public void onFailureserch(String msg) {
    }

    @Override
    public void onServerFailureserch(Ser_Message msg) {

    }

    @Override
    public void Responseserch(Ser_Message msg) {

    }

    @Override
    public void onFailure(String msg) {
        // A client-side failure shows a toast and the retry panel. Page counter and flags keep
        // their values, and retry starts again from page 1.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reload flag is cleared only in Response, so after a failed load the next resume
        // tries again.
        if (sharedPreference.getReload())
            initi_list();
        // The like/dislike flag empties the shown list instead of reloading it. The isEmpty check
        // skips the clear when nothing is loaded.
        if (sharedPreference.get_like_dislike_my() && !listinfo.isEmpty()) {
            listinfo.clear();
            adapter_discuss.clear();
            adapter_discuss.notifyDataSetChanged();
        }
    }

    @Override
    public void onServerFailure(Ser_Message msg) {

        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Message msg) {
        // A successful load resets the shared flags that onResume checks, and stores the upload
        // size limit from the response.
        sharedPreference.setReload(false);
        sharedPreference.set_max_size_upload(msg.getMax_upload_size());
        sharedPreference.set_frg_mydiscuss(true);
        sharedPreference.Set_like_dislike_my(false);
        // The list is cleared on page 1 or when no more pages were expected. Later pages are
        // appended.
        if (current_paging == 1 || !mHaveMoreDataToLoad) {
            if (!listinfo.isEmpty()) listinfo.clear();
        }
        listinfo.addAll(msg.getData());
        adapter_discuss.setData(listinfo);
        if (listinfo.size() == 0) tvNoitem.setVisibility(View.VISIBLE);
        else tvNoitem.setVisibility(View.GONE);
        // On the first page the flag is still false from initi_list, so the adapter is attached.
        // Later pages only notify it. For example, with perPage 10, a first response of 10 items
        // attaches the adapter and sets the flag. A second response of 4 items is appended for 14
        // in all and clears the flag.
        if (!mHaveMoreDataToLoad) rvList.setAdapter(adapter_discuss);
        else adapter_discuss.notifyDataSetChanged();

        // A full page is read as a sign that more may follow. An exact multiple of perPage costs
        // one extra request that returns an empty page.
        if (msg.getData().size() == msg.getMeta().getPerPage())
            mHaveMoreDataToLoad = true;
        else mHaveMoreDataToLoad = false;

    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure_logout(String msg) {
        // Each logout outcome, whether failure, server failure or success, clears the session,
        // restarts at Splash with the task stack cleared and shows a short toast.
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change msg) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change msg) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // The logout request is sent, but local logout and navigation follow at once, before any
        // reply. The presenter's later callback then repeats the logout.
        discussPresenter.Logout(sharedPreference.get_uuid(),
                sharedPreference.get_api_token(),
                Global.getDeviceId(contInst),
                Global.getMacAddr(),0
        );
        sharedPreference.logoutUser();
        Intent intent = new Intent(getActivity(), Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        // The host activity is finished so that it does not stay behind the new Splash task.
        getActivity().finish();
    }
}
