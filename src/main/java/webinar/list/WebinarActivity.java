/*
 * Shows a paged list of webinars for the category and product ids passed in the launching intent,
 * and opens a detail screen when an item is tapped. onCreate binds the views, injects the API
 * interface, builds a WebinarPresenter with this activity as its view, sets up the adapter, then
 * calls initi_list, which resets paging and requests page 1. Results come back through the
 * callbacks implemented here: showWait and removeWait switch between the loading, retry and
 * offline panels, and Response appends each page to listinfo. An endless-scroll listener asks for
 * further pages while the last page came back full. The logout callbacks clear the stored session
 * and restart the app at Splash.
 */
package webinar.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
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

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

import webinar.adapter.WebinarAdapter;
import webinar.model.ObjWebinar;
import webinar.model.SerWebinar;
import webinar.single.WebinarSingleActivity;

public class WebinarActivity extends AppCompatActivity implements TView<SerWebinar> ,UnauthorizedView {
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    private String product_uuid;
    private String category_uuid;
    private LinearLayoutManager mLayoutManager;
    /**
     * True only when the last page received was full. Response also reads it to decide whether to
     * attach the adapter or only refresh it.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * Page number sent to Get_List, starting at 1. showWait treats 1 as the first load.
     */
    private int current_paging = 1;
    private ClsSharedPreference sharedPreference;
    private WebinarAdapter adapter;
    /**
     * Holds every item loaded since the last initi_list, across all pages. It is the list handed
     * to the adapter.
     */
    private List<ObjWebinar> listinfo;
    @Inject
    public RetrofitApiInterface retrofitApi;
    private Context contInst;
    private WebinarPresenter webinarPresenter;
    private boolean first_loading = true;


    /**
     * Builds the adapter, an empty backing list and a vertical layout manager. The adapter is
     * attached to rvList only later, in Response, once the first page arrives.
     */
    @SuppressLint("WrongConstant")
    private void create_adapter() {
        adapter = new WebinarAdapter(contInst);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
        adapter.setInterfaceAdapter((position, objWebinar) -> handleItemClick(this, position, objWebinar));
    }

    /**
     * Passes the tapped webinar's uuid to WebinarSingleActivity under the extra key product_uuid.
     */
    public static void handleItemClick(WebinarActivity activityInstance, int position, ObjWebinar objWebinar){
        Intent intent = new Intent(activityInstance.contInst, WebinarSingleActivity.class);
        intent.putExtra("product_uuid",objWebinar.uuid);
        activityInstance.startActivity(intent);
    }

    public static int getCurrentPaging(WebinarActivity activityInstance){
        return activityInstance.current_paging;
    }

    /**
     * Uses post-increment, so it returns the value before the increment. For example, it returns 1
     * and leaves current_paging at 2.
     */
    public static int incrementCurrentPaging(WebinarActivity activityInstance){
        return activityInstance.current_paging++;
    }

    public static boolean hasMoreDataToLoad(WebinarActivity activityInstance){
        return activityInstance.mHaveMoreDataToLoad;
    }

    public static ClsSharedPreference getSharedPreference(WebinarActivity activityInstance){
        return activityInstance.sharedPreference;
    }

    /**
     * Restarts the list from scratch: it resets the paging state, empties the shown items and
     * requests page 1. It runs on create and from both retry buttons.
     */
    private void initi_list() {
        if (Global.NetworkConnection(contInst)) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            listinfo.clear();
            // Clearing the list and notifying the adapter empties the screen before the new first
            // page arrives.
            adapter.notifyDataSetChanged();
            // Requests the first page, since current_paging was just set to 1.
            webinarPresenter.Get_List(sharedPreference.get_uuid(),
                    sharedPreference.get_api_token(),
                    category_uuid, product_uuid,current_paging, 0);
            // Any older listener is removed first; otherwise each retry would add one more
            // listener and fire duplicate page requests.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The counter moves before the check, so the request below asks for the next
                    // page. After page 1 it requests page 2.
                    WebinarActivity.incrementCurrentPaging(WebinarActivity.this);
                    if (hasMoreDataToLoad(WebinarActivity.this)) {
                        getWebinarPresenter(WebinarActivity.this).Get_List(getSharedPreference(WebinarActivity.this).get_uuid(),
                                getSharedPreference(WebinarActivity.this).get_api_token(),
                                getCategoryUuid(WebinarActivity.this), getProductUuid(WebinarActivity.this), getCurrentPaging(WebinarActivity.this), 0);
                    }
                }
            });
        } else {
            // No request is made while offline. The panel's try-again button calls initi_list
            // again.
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    public static String getCategoryUuid(WebinarActivity activityInstance){
        return activityInstance.category_uuid;
    }

    public static String getProductUuid(WebinarActivity activityInstance){
        return activityInstance.product_uuid;
    }

    public static WebinarPresenter getWebinarPresenter(WebinarActivity activityInstance){
        return activityInstance.webinarPresenter;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        contInst = this;
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) this.getApplication()).getGitHubComponent().inject_webinarActivity(this);
        webinarPresenter = new WebinarPresenter(retrofitApi, this, this);
        tv_title.setText(R.string.webinar);
        // Each id is null if the intent lacks that extra, and it is passed on to Get_List as is.
        category_uuid = getIntent().getStringExtra("category_uuid");
        product_uuid = getIntent().getStringExtra("product_uuid");
        create_adapter();
        initi_list();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * All three logout callbacks act the same way: they clear the stored session, start Splash in
     * a fresh task, and show a short toast.
     */
    @Override
    public void onFailure_logout(String t) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        // NEW_TASK together with CLEAR_TASK clears the existing task, so back navigation cannot
        // return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (current_paging == 1) {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            rlMain.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
            pv_loadingbt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(SerWebinar contributors) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(SerWebinar webinar) {
        listinfo.addAll(webinar.data);
        adapter.setData(listinfo);
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_webinar);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        // mHaveMoreDataToLoad is still false for the first page, because initi_list resets it, so
        // the adapter is attached then. Later pages only refresh it.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // A full page suggests more may follow. With a per-page size of 10, a page of 10 items
        // enables further loading, while 7 items stops it.
        if (webinar.data.size() == webinar.meta.getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }

    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi_list();
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    @Override
    public void SetLogOut() {
        webinarPresenter.Logout(sharedPreference.get_uuid(),
                sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }
}
