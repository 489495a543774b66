/*
 * Lists the trainings of one category, taking the category uuid from the "product_uuid" extra and
 * an optional "title" extra. onCreate injects retrofitApi, builds All_TrainPresenter and an
 * Adapter_TrainsProduct_All over the trains list, then initi_list fetches page 1. Later pages come
 * from the scroll listener, but only while the previous page was full. Every request goes through
 * load(), and results arrive through the TrainsView callbacks, which append items, fill in the
 * title when none was passed, and switch the loader, retry, no-network and empty views. SetLogOut
 * sends a logout and calls LoggedOut.toSplash.
 */
package garvidor.companyapp.training.Base_Partion.Category_SIngle;

import android.content.Context;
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

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.All_TrainPresenter;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.TrainsView;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_TrainsProduct_All;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;
import garvidor.companyapp.training.Srtuctures.LoggedOut;

/** One category's trainings (the category's uuid comes as "product_uuid"). */
public class Act_Category_Single extends AppCompatActivity implements TrainsView, UnauthorizedView {

    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;

    /**
     * Accumulates every loaded page of trainings. initi_list clears it, and Get_List_Files appends
     * each response's list to it.
     */
    private final List<Obj_Data> trains = new ArrayList<>();
    private Adapter_TrainsProduct_All adapter;
    private All_TrainPresenter presenter;
    private ClsSharedPreference sharedPreference;
    private String category_uuid;
    private int current_paging = 1;
    /**
     * Stays false until a response arrives, so scrolling cannot trigger a second page before the
     * first one has loaded.
     */
    private boolean mHaveMoreDataToLoad;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the activity_category layout, so it binds the same view ids as the category list
        // screen.
        setContentView(R.layout.activity_category);
        ButterKnife.bind(this);
        ((Global) getApplication()).getGitHubComponent().inject_Trainlist(this);
        sharedPreference = new ClsSharedPreference(this);
        presenter = new All_TrainPresenter(retrofitApi, this, this);
        // Read once and sent unchanged with every page request made by load().
        category_uuid = getIntent().getStringExtra("product_uuid");
        String title = getIntent().getStringExtra("title");
        // A passed title shows at once. Without one, the generic trains label stays until
        // Get_List_Files sets the server's title.
        if (title != null) tv_title.setText(title);
        else tv_title.setText(R.string.trains);
        adapter = new Adapter_TrainsProduct_All(this, "category");
        adapter.setData(trains);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);
        // current_paging, not the listener's page argument, picks the page, so initi_list can
        // restart numbering at 1.
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                if (mHaveMoreDataToLoad) {
                    current_paging++;
                    load();
                }
            }
        });
        initi_list();
    }

    private void initi_list() {
        if (Global.NetworkConnection(this)) {
            current_paging = 1;
            // Clearing before requesting page 1 stops a retry from duplicating items that are
            // already listed.
            trains.clear();
            load();
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The single place where requests are built, so the first page and later pages carry the same
     * token, user uuid and category uuid. Only current_paging differs between calls.
     */
    private void load() {
        presenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), category_uuid, 0, current_paging, 0);
    }

    @Override
    public void Get_List_Files(Ser_Products_Single response) {
        // Checked on every page, so when no title extra was given the title is set again from each
        // response's information.
        if (getIntent().getStringExtra("title") == null) tv_title.setText(response.getData().getInformation().getTitle());
        trains.addAll(response.getData().getList());
        adapter.notifyDataSetChanged();
        tvNoitem.setVisibility(trains.isEmpty() ? View.VISIBLE : View.GONE);
        // Here perPage comes from the meta nested under data. For example, 10 items with perPage
        // 10 keeps paging open, while 4 items with perPage 10 ends it.
        mHaveMoreDataToLoad = response.getData().getList().size() == response.getData().getMeta().getPerPage();
    }

    @Override
    public void showWait() {
        // Clears the no-network and retry panels so that only the loader shows during a request.
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
    }

    @Override
    public void onServerFailure(Ser_Products_Single response) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String msg) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi_list();
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public void SetLogOut() {
        // The logout request is sent and toSplash follows immediately. Each logout callback below
        // calls toSplash again.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(this), Global.getMacAddr(), 0);
        LoggedOut.toSplash(this);
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        LoggedOut.toSplash(this);
    }

    @Override
    public void onFailure_logout(String message) {
        LoggedOut.toSplash(this);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        LoggedOut.toSplash(this);
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }
}
