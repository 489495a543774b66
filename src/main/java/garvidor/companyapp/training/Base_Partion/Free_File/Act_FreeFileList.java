/*
 * Shows a paged two-column grid of free files fetched through FreeFilePresenter, which the
 * activity creates in onCreate once injection has supplied the Retrofit interface, and which
 * reports back through the FreeFileView callbacks. initi_list requests page current_paging and
 * attaches an endless-scroll listener the first time it runs; that listener asks for the next page
 * only while the last response filled a whole page. showWait, removeWait and the failure callbacks
 * switch between the loading, list, retry and no-connection panels, while Response appends each
 * page to listinfo. Unauthorized and logout callbacks clear the stored session and restart at
 * Splash in a fresh task.
 */
package garvidor.companyapp.training.Base_Partion.Free_File;

import android.app.ActivityManager;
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
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_File_Free;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings_Free;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Free_Files;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_FreeFileList extends AppCompatActivity implements FreeFileView, UnauthorizedView {

    private Context contInst;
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
     * Filled by the inject_free_file call in onCreate, which must run before the presenter is
     * built from it.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;
    private FreeFilePresenter selectedFilePresenter;
    private ClsSharedPreference sharedPreference;
    /**
     * One-based page number sent to Get_List; showWait also reads it, so the value 1 means a
     * full-screen loader and any higher value means the small bottom spinner.
     */
    private int current_paging = 1;

    private LinearLayoutManager mLayoutManager;
    /**
     * True when the last response returned exactly getPerPage() items. Response also reads it,
     * before updating it, to choose between attaching the adapter and notifying it.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * Keeps initi_list, which runs again on every retry tap, from stacking a second scroll
     * listener on rvList.
     */
    private boolean scrollListenerAdded = false;
    private Dialog_Custom Dialog_CustomeInst;

    private Adapter_Free_Files adapter;
    /**
     * Collects every loaded page; the same list is handed to the adapter on each Response.
     */
    private List<Obj_File_Free> listinfo;


    /**
     * Builds the adapter, the empty list and a right-to-left grid manager with 2 vertical columns.
     * The adapter is not attached here; Response attaches it. This must run before initi_list,
     * which reads listinfo and mLayoutManager.
     */
    private void create_adapter() {
        adapter = new Adapter_Free_Files(contInst, 1);
        listinfo = new ArrayList<>();
        mLayoutManager = new Global.RtlGridLayoutManager(contInst, 2, RecyclerView.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);

    }


    /**
     * With no items loaded yet, paging restarts at page 1; otherwise the current page is requested
     * again. For example, a failed page 3 followed by a retry tap asks for page 3 again. Without a
     * connection only rlNoWifi is shown and no request is made.
     */
    private void initi_list() {
        if (Global.NetworkConnection(contInst)) {
            if (listinfo.isEmpty()) {
                current_paging = 1;
                mHaveMoreDataToLoad = false;
                first_loading = true;
            }
            selectedFilePresenter.Get_List(current_paging, 0);
            if (scrollListenerAdded)
                return;
            scrollListenerAdded = true;
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    incrementPaging();
                    if (hasMoreDataToLoad()) {
                        getPresenter().Get_List(getCurrentPaging(), 0);
                    }
                }
            });
        } else
            rlNoWifi.setVisibility(View.VISIBLE);
    }

    private int getCurrentPaging() {
        return current_paging;
    }

    private boolean hasMoreDataToLoad() {
        return mHaveMoreDataToLoad;
    }

    private void incrementPaging() {
        current_paging++;
    }

    private FreeFilePresenter getPresenter() {
        return selectedFilePresenter;
    }

    private Dialog_Custom getDialog() {
        return Dialog_CustomeInst;
    }

    /**
     * On page 1 the list is hidden behind the full-screen rlLoading. On later pages the list stays
     * visible and only pv_loadingbt appears.
     */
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
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Trainings_Free response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void SetLogOut() {
        selectedFilePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);

        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();


    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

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
    public void onServerFailure_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    /**
     * Scans the system's list of running services and matches them by fully qualified class name.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bound to both the no-connection button and the retry button.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi_list();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private boolean first_loading = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        contInst = this;
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(contInst);
        tv_title.setText(R.string.free_video);
        ((Global) garvidor.companyapp.training.Base_Partion.Free_File.Act_FreeFileList.this.getApplication()).getGitHubComponent().inject_free_file(garvidor.companyapp.training.Base_Partion.Free_File.Act_FreeFileList.this);
        selectedFilePresenter = new FreeFilePresenter(retrofitApi, this, this);
        create_adapter();
        initi_list();

    }

    @Override
    public void Response(Ser_Trainings_Free response) {
        listinfo.addAll(response.getData());
        adapter.setData(listinfo);
        // Only an empty total list shows tvNoitem and replaces the title.
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tv_title.setText(R.string.no_channel);

        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        if (!mHaveMoreDataToLoad)
            rvList.setAdapter(adapter);
        else
            adapter.notifyDataSetChanged();

        // Seven of 10 items ends paging. When the total is an exact multiple of the page size, one
        // more request returns zero items, and that response ends paging.
        if (response.getData().size() == response.getMeta().getPerPage()) {

            mHaveMoreDataToLoad = true;
        } else {

            mHaveMoreDataToLoad = false;
        }
    }

    @OnClick({R.id.iv_back})
    public void Back() {
        finish();
    }

    /**
     * The dialog is kept in a field so both listeners can reach it through getDialog. OK dismisses
     * it and, if PlayerService is running, delivers the stop action to it through startService.
     * Cancel only dismisses.
     */
    public void showdialog_stop() {
        Dialog_CustomeInst = new Dialog_Custom(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
                if (isMyServiceRunning(PlayerService.class)) {
                    Intent stopping_service = new Intent(Act_FreeFileList.this, PlayerService.class);
                    stopping_service.setAction("garvidor.company.training.component.action.stopservicep");
                    startService(stopping_service);
                }

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
            }
        });
        Dialog_CustomeInst.setMessag("برای پخش ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");
        Dialog_CustomeInst.show();

    }
}
