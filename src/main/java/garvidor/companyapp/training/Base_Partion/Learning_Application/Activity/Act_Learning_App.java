/*
 * Shows a paged list of learning items in a RecyclerView and handles this screen's logout
 * callbacks. onCreate injects the API interface and builds an All_LearningPresenter around it,
 * with this activity as both its list view and its unauthorized view, then prepares the adapter
 * and requests page 1. The presenter reports back through showWait, removeWait, Response and the
 * failure callbacks. Response appends each page to listinfo and uses the page size to decide
 * whether scrolling may fetch another. The three logout callbacks and SetLogOut clear stored user
 * data and restart Splash in a fresh task.
 */
package garvidor.companyapp.training.Base_Partion.Learning_Application.Activity;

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

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Learning_Application.Adapter.Adapter_Learn_App;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_Learning_App extends AppCompatActivity implements All_LearningView, UnauthorizedView {

    @Inject
    public RetrofitApiInterface apiInterface;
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
    /**
     * Holds this activity itself, set in onCreate, and serves as the Context for the adapter,
     * layout manager, toasts and intents.
     */
    private Context contInst;

    /**
     * Accumulates every page received since the last initi_list reset, and the same list is handed
     * to the adapter on each Response.
     */
    private List<Obj_Data> listinfo;
    private Adapter_Learn_App adapter;
    private All_LearningPresenter learning;

    /**
     * Page number of the latest request. A value of 1 also tells showWait to use the full-screen
     * loader instead of the bottom progress view.
     */
    private int current_paging = 1;
    /**
     * True when the last response returned a full page. Besides gating load-more, Response reads
     * it before updating it to decide whether the adapter still has to be attached.
     */
    private boolean mHaveMoreDataToLoad = false;
    private LinearLayoutManager mLayoutManager;
    private boolean first_loading = true;
    private ClsSharedPreference sharedPreference;

    /**
     * Must run before initi_list, because that method clears listinfo and notifies the adapter.
     * The adapter is not attached to rvList here; Response attaches it on the first page.
     */
    private void create_adapter() {
        adapter = new Adapter_Learn_App(contInst, Global.getSizeScreen(contInst));
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);

    }

    private void initi_list() {
        // Without a connection nothing is reset or requested and only the no-wifi panel is shown.
        // Its try-connection button calls this method again.
        if (Global.NetworkConnection(contInst)) {
            current_paging = 1;
            listinfo.clear();
            adapter.notifyDataSetChanged();
            // Reset to false so that the first Response attaches the adapter instead of only
            // notifying it.
            mHaveMoreDataToLoad = false;
            first_loading = true;
            learning.Get_Education_List(1, 0);
            // Clearing first keeps repeated retries from stacking several load-more listeners on
            // the list.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int page) {
                    // The counter advances on every load-more callback, but the page is requested
                    // only while the previous response was a full page.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        learning.Get_Education_List(current_paging, 0);
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    @Override
    public void Response(Ser_Products body) {
        listinfo.addAll(body.getData());
        adapter.setData(listinfo);
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText("آموزشی یافت نشد");
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        // mHaveMoreDataToLoad still holds the previous page's result at this point. False means
        // this is the first page of a fresh load, so the adapter is attached; otherwise the
        // attached adapter is refreshed.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // a full page means the server may have more items
        if (body.getData().size() == body.getMeta().getPerPage()) {
            // With a perPage of 10, a response of ten items sets this and lets the next scroll
            // fetch page 2, while seven items fall to the else branch and stop paging.
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String t) {
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {}

    @Override
    public void removeWait_logout() {}

    @Override
    public void SetLogOut() {
        learning.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(),0);
        sharedPreference.logoutUser();
        Intent i = new Intent(this, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(i);
        finish();
    }

    @Override
    public void onServerFailure(Ser_Products body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String t) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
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
        tv_title.setText(R.string.learning);
        ((Global) getApplication()).getGitHubComponent().inject_learning_app(this);
        learning = new All_LearningPresenter(apiInterface, this, this);
        create_adapter();
        initi_list();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi_list();
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // On page 1 the whole list is hidden behind the loading panel. On later pages the list
        // stays visible with a small progress view.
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
    public void onDestroy() {
        learning.onDestroy();
        super.onDestroy();
    }

}
