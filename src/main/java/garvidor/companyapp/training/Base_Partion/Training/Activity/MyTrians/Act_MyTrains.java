/*
 * Shows the signed-in user's trainings as a paged list that loads further pages as the user
 * scrolls. On create it fills configs, uses them to set the adapter's address flag, builds the
 * presenter around the injected API and requests the first page. The presenter then calls back
 * into the view methods here to toggle the loading, retry and no-network panels and to append
 * results. Paging state is shared between the scroll listener and Response. Logout callbacks clear
 * the stored session and restart at Splash on a cleared task.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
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
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_My_Train;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_MyTrains extends AppCompatActivity implements MyTrainsView, UnauthorizedView {

    @Inject
    public RetrofitApiInterface retrofitApi;
    public  @BindView(R.id.rvList)
    RecyclerView rvList;
    public @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    public @BindView(R.id.rlMain)
    RelativeLayout rlMain;
    public @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    public @BindView(R.id.tvNoitem)
    TextView tvNoitem;
    public @BindView(R.id.pv_loadingbt)
    ProgressView pv_loadingbt;
    public @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    public @BindView(R.id.tv_title)
    TextView tv_title;
    private Context context;
    private Adapter_My_Train adapter;
    private ClsSharedPreference sharedPreference;
    /**
     * Next page number to request. A value of 1 makes showWait use the full-screen loader instead
     * of the footer spinner.
     */
    private int current_paging = 1;
    private LinearLayoutManager mLayoutManager;
    private List<Obj_Data> listinfo;
    private MyTrainsPresenter myTrainsPresenter;
    /**
     * Set in Response after each page arrives. While false, the next Response attaches the adapter
     * instead of only refreshing it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    private DbAdapter dbAdapter;
    private List<Obj_Configs> configs;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        context = Act_MyTrains.this;
        configs = new ArrayList<>() ;
        dbAdapter = new DbAdapter(context);
        // configs must be filled before create_adapter runs, because create_adapter scans it.
        configs.addAll(Splash.GetConfigs(context));
        sharedPreference = new ClsSharedPreference(context);
        ((Global) getApplication()).getGitHubComponent().inject_mytrains_list(Act_MyTrains.this);
        myTrainsPresenter = new MyTrainsPresenter(retrofitApi, this, this);
        tv_title.setText(R.string.my_train);
        // create_adapter must run first, because initi_list clears listinfo and notifies the
        // adapter it creates.
        create_adapter();
        initi_list();
    }
    private void create_adapter() {
        boolean Showaddress;
        Showaddress = true;
        // Address display stays on unless some config entry has type 12 and status 0. The first
        // such entry ends the scan.
        for (int i = 0; i < configs.size(); i++) {
            if (configs.get(i).getType() == 12){
                if (configs.get(i).getStatus() == 0){
                    Showaddress = false ;
                    break;
                }
            }
        }
        adapter = new Adapter_My_Train(context,Showaddress);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }
    private void initi_list() {
        // Without network, only the no-wifi panel is shown, and no request or scroll listener is
        // set up.
        if (Global.NetworkConnection(context)) {
            // Resets paging and empties the list so that a retry starts again from page 1.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            listinfo.clear();
            adapter.notifyDataSetChanged();
            // After the two stored credentials come the page number and a trailing 0, both passed
            // through to the presenter.
            myTrainsPresenter.Get_mytrains_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 1, 0);
            // Drops any listener from an earlier call, so repeated retries don't stack listeners
            // that each advance current_paging.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The counter advances on every load-more event, but a request is sent only
                    // while the last page came back full.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        myTrainsPresenter.Get_mytrains_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging, 0);
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // On page 1 the list is hidden behind the full loader. On later pages the list stays
        // visible and the bottom spinner shows.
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
    public void onFailure(String appErrorMessage) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // The retry panel's click handler calls initi_list, which restarts from page 1.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Products response) {
        // Each page's items are appended to the same list, and the whole list is handed to the
        // adapter again.
        listinfo.addAll(response.getData());
        adapter.setData(listinfo);
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_train);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        // At this point mHaveMoreDataToLoad still holds the previous page's outcome. It is false
        // after a fresh load, so the adapter is attached. It is true on later pages, so a refresh
        // is enough.
        if (! mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // A full page signals that more may follow. With perPage 10, a page of 10 items enables
        // the next request, while a page of 7 stops paging.
        if (response.getData().size() == response.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true ;
        } else {
            mHaveMoreDataToLoad = false ;
        }
    }

    /**
     * Both the no-network and the retry buttons rerun the full reset-and-load path.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list();
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        // Clears the stored session, then starts Splash with NEW_TASK and CLEAR_TASK so this
        // activity and the rest of the back stack are dropped.
        sharedPreference.logoutUser();
        Intent i = new Intent(context, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        // Follows the same exit path as a failed logout: the session is cleared and the app
        // restarts at Splash.
        sharedPreference.logoutUser();
        Intent i = new Intent(context, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Logout progress shows no UI here.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onServerFailure(Ser_Products response) {
        // A server-reported failure shows its own message and then the same retry panel as
        // onFailure.
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        // Even a server-side logout failure still signs the user out locally.
        sharedPreference.logoutUser();
        Intent i = new Intent(context, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // Sends the logout request with the device id and MAC address, then leaves for Splash
        // straight away without waiting for the reply.
        myTrainsPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(context), Global.getMacAddr(), 0);
        Intent mainIntent = new Intent(this, Splash.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(mainIntent);
        finish();
    }


}
