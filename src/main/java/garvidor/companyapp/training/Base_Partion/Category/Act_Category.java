/*
 * Shows a paged, vertical list of training categories fetched through All_TrainPresenter, and
 * opens Act_Category_Single for the tapped one. onCreate binds views, injects retrofitApi, builds
 * the presenter and the adapter over the categories list, then calls initi_list to request page 1.
 * Later pages are requested when EndlessRecyclerOnScrollListener calls onLoadMore, but only while
 * the previous page came back full. The presenter answers through the CategoriesView callbacks,
 * which append items and switch the loading, retry, no-network and empty views. SetLogOut sends a
 * logout request and calls LoggedOut.toSplash.
 */
package garvidor.companyapp.training.Base_Partion.Category;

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

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.All_TrainPresenter;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.CategoriesView;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_Category_List_Train;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;
import garvidor.companyapp.training.Srtuctures.LoggedOut;

/** The training categories; one opens its trainings. */
public class Act_Category extends AppCompatActivity implements CategoriesView, UnauthorizedView,
        Adapter_Category_List_Train.onClickListener {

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
     * Accumulates every loaded page. initi_list clears it and Responsecategory appends to it. It
     * is the list handed to the adapter, and onItemClick indexes it by the clicked position.
     */
    private final List<Obj_Category> categories = new ArrayList<>();
    private Adapter_Category_List_Train adapter;
    private All_TrainPresenter presenter;
    /**
     * One-based page counter. initi_list resets it to 1, and it rises by one before each further
     * page request.
     */
    private int current_paging = 1;
    /**
     * Starts false and is set only from a response, so no further page is requested before the
     * first page has arrived.
     */
    private boolean mHaveMoreDataToLoad;

    /**
     * Wraps the base context with ViewPump so its inflation interceptors apply to every view this
     * activity inflates.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        ButterKnife.bind(this);
        ((Global) getApplication()).getGitHubComponent().inject_category(this);
        presenter = new All_TrainPresenter(retrofitApi, this, this);
        tv_title.setText(R.string.trains);
        adapter = new Adapter_Category_List_Train(this);
        adapter.setListener(this);
        adapter.setData(categories, -1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);
        // onLoadMore ignores its page argument and uses current_paging instead, so a reload
        // through initi_list restarts numbering from 1.
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                if (mHaveMoreDataToLoad) {
                    current_paging++;
                    presenter.Get_Listcategory(current_paging, 0);
                }
            }
        });
        initi_list();
    }

    private void initi_list() {
        // With no connection, only the no-network panel is shown, and the list and page counter
        // are left unchanged.
        if (Global.NetworkConnection(this)) {
            current_paging = 1;
            // Clearing before asking for page 1 keeps a retry from appending a second copy of the
            // items already shown.
            categories.clear();
            presenter.Get_Listcategory(current_paging, 0);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void Responsecategory(Ser_Category response) {
        // Pages are appended in arrival order. The empty label shows only when no page has added
        // any category.
        categories.addAll(response.getData());
        adapter.notifyDataSetChanged();
        tvNoitem.setVisibility(categories.isEmpty() ? View.VISIBLE : View.GONE);
        // A full page keeps paging open. For example, 10 items with perPage 10 allows another
        // request, while 7 items with perPage 10 stops further loads.
        mHaveMoreDataToLoad = response.getData().size() == response.getMeta().getPerPage();
    }

    @Override
    public void onItemClick(String uuid, int pos) {
        // The uuid goes under "product_uuid", the key Act_Category_Single reads. Passing the title
        // lets that screen show it without waiting for the server's title.
        Intent intent = new Intent(this, Act_Category_Single.class);
        intent.putExtra("product_uuid", uuid);
        intent.putExtra("title", categories.get(pos).getTitle());
        startActivity(intent);
    }

    @Override
    public void showWaitcategory() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWaitcategory() {
        rlLoading.setVisibility(View.GONE);
    }

    @Override
    public void onServerFailurecategory(Ser_Category response) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailurecategory(String msg) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * The no-network button and the retry button both reload from the first page.
     */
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
        ClsSharedPreference sharedPreference = new ClsSharedPreference(this);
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

    /**
     * Logout has no loading UI, so these callbacks are left empty.
     */
    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }
}
