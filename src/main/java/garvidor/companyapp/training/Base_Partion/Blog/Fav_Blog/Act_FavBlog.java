package garvidor.companyapp.training.Base_Partion.Blog.Fav_Blog;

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
import garvidor.companyapp.training.Base_Partion.Blog.Adapter.Adapter_blog;
import garvidor.companyapp.training.Base_Partion.Blog.BlogList.blogPresenter;
import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_FavBlog;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_blog;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/** The user's bookmarked blog posts, a page at a time; reloaded when a blog post was opened meanwhile. */
public class Act_FavBlog extends AppCompatActivity implements TView<Ser_FavBlog>, UnauthorizedView {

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
    @Inject
    public RetrofitApiInterface retrofitInterface;

    private ClsSharedPreference sharedPreference;
    private blogPresenter presenter;
    private Adapter_blog adapter;
    private LinearLayoutManager mLayoutManager;
    private final List<Obj_blog> listinfo = new ArrayList<>();
    private int current_paging = 1;
    private boolean mHaveMoreDataToLoad = false;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_fav_blog(this);
        presenter = new blogPresenter(retrofitInterface, this);
        tv_title.setText(R.string.blog);
        adapter = new Adapter_blog(this);
        adapter.setData(listinfo);
        mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page) {
                if (mHaveMoreDataToLoad) {
                    current_paging++;
                    presenter.Get_FavList(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging, Act_FavBlog.this);
                }
            }
        });
        sharedPreference.setReload(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (sharedPreference.getReload()) {
            sharedPreference.setReload(false);
            initi_list();
        }
    }

    private void initi_list() {
        if (Global.NetworkConnection(this)) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            presenter.Get_FavList(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging, this);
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
    public void Response(Ser_FavBlog response) {
        if (current_paging == 1) listinfo.clear();
        listinfo.addAll(response.getData());
        adapter.notifyDataSetChanged();
        tvNoitem.setText(R.string.no_blog);
        tvNoitem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
        mHaveMoreDataToLoad = response.getData().size() == response.getMeta().getPerPage();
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
    public void onServerFailure(Ser_FavBlog response) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void SetLogOut() {
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(this), Global.getMacAddr(), 0);
        toSplash();
    }

    private void toSplash() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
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
    public void Responce_logout(Ser_Status_Change response) {
        toSplash();
    }

    @Override
    public void onFailure_logout(String message) {
        toSplash();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        toSplash();
    }
}
