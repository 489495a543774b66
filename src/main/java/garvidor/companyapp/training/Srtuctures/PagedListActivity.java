/*
 * Base screen that binds the shared list layout and loads pages through the subclass's load. It is
 * itself the TView and UnauthorizedView those requests report to. onCreate binds the views, runs
 * inject, attaches the adapter and an end-of-scroll listener, then asks for page 1. current_paging
 * and mHaveMoreDataToLoad are shared by initi_list, the scroll listener and Response, as in
 * PagedList.
 */
package garvidor.companyapp.training.Srtuctures;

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

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Meta;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * A screen that lists the pages of one server list (T, whose items are E): the first page on opening or on retry,
 * the next ones while scrolling; a 401 logs the user out to Splash.
 */
public abstract class PagedListActivity<T, E> extends AppCompatActivity implements TView<T>, UnauthorizedView {

    /**
     * Filled by ButterKnife.bind in onCreate from ids that layout() must contain.
     */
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
     * Set by the subclass's inject(), which onCreate calls before the first page is requested.
     */
    @Inject
    public RetrofitApiInterface retrofitInterface;

    /**
     * Response clears and fills this list and then notifies the adapter, so the adapter from
     * createAdapter shows the items only if it reads this list.
     */
    protected final List<E> listinfo = new ArrayList<>();
    protected final CompositeDisposable disposable = new CompositeDisposable();
    protected ClsSharedPreference sharedPreference;
    private RecyclerView.Adapter<?> adapter;
    /**
     * Page last requested; 1 means the full-screen loading view and a list that is replaced rather
     * than appended to.
     */
    private int current_paging = 1;
    /**
     * Set only by a full page and cleared before each scroll request, so one scroll end asks for
     * one page.
     */
    private boolean mHaveMoreDataToLoad = false;

    protected abstract int layout();

    protected abstract int title();

    protected abstract void inject();

    protected abstract RecyclerView.Adapter<?> createAdapter();

    /** Asks for one page; the answer comes back to this screen as its TView. */
    protected abstract void load(int page);

    protected abstract List<E> items(T response);

    /**
     * Must not return null, since Response reads its per-page size.
     */
    protected abstract Obj_Meta meta(T response);

    /**
     * Override to change the empty-list text, given as a string resource id.
     */
    protected int noItemText() {
        return R.string.no_item;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to this
        // screen's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, and inject must run before initi_list, since load
        // is called from there.
        setContentView(layout());
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(this);
        inject();
        tv_title.setText(title());
        adapter = createAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                if (mHaveMoreDataToLoad) {
                    mHaveMoreDataToLoad = false;
                    // Pre-increment: the counter moves to the next page before that page is
                    // requested.
                    load(++current_paging);
                }
            }
        });
        initi_list();
    }

    protected void initi_list() {
        // Without a connection only rlNoWifi is shown and nothing is requested.
        if (Global.NetworkConnection(this)) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            load(current_paging);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi_list();
    }

    @Override
    public void Response(T response) {
        if (current_paging == 1) listinfo.clear();
        List<E> page = items(response);
        listinfo.addAll(page);
        adapter.notifyDataSetChanged();
        tvNoitem.setText(noItemText());
        tvNoitem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
        // With a perPage of 10, a page of 10 items means more pages are assumed; with 7 items the
        // last page has been reached.
        mHaveMoreDataToLoad = page.size() == meta(response).getPerPage();
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlMain.setVisibility(current_paging == 1 ? View.GONE : View.VISIBLE);
        rlLoading.setVisibility(current_paging == 1 ? View.VISIBLE : View.GONE);
        pv_loadingbt.setVisibility(current_paging == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onServerFailure(T response) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        // A failed page leaves mHaveMoreDataToLoad false, so retrying is only possible through the
        // retry views, which restart from page 1.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void SetLogOut() {
        // Passes itself as the UnauthorizedView, whose logout callbacks below do nothing, so the
        // request's outcome is not shown and the screen goes to Splash at once.
        ApiCall.logoutToSplash(this, retrofitInterface, this, disposable);
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
    }

    @Override
    public void onFailure_logout(String message) {
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
    }
}
