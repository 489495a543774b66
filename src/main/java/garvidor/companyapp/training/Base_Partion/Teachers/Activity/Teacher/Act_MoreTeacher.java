/*
 * Shows teachers in a three-column grid, fetched page by page from the moreteacher endpoint.
 * onCreate builds the list, adapter and endless-scroll listener, then loads page 1. Each reply is
 * appended to the shared listinfo list, and the page size decides whether another page may be
 * requested. current_paging and mHaveMoreDataToLoad together make sure at most one next-page
 * request runs at a time. The subscriptions are disposed in onDestroy.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Teachers;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.ApiCall;

public class Act_MoreTeacher extends AppCompatActivity {
    @Inject
    public RetrofitApiInterface retrofitApi;
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * The adapter gets this same list instance, so adding to it and then calling
     * notifyDataSetChanged is what updates the grid.
     */
    private final List<Obj_Teacher> listinfo = new ArrayList<>();
    private Adapter_Teachers adapter;
    private View pb_loading;
    private TextView tvNoitem;
    private int current_paging = 1;
    /**
     * False until the first page arrives, so scroll events before then trigger no request.
     */
    private boolean mHaveMoreDataToLoad;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_list);
        ((Global) getApplication()).getGitHubComponent().inject_MoreTeacher(this);
        ((TextView) findViewById(R.id.tv_title)).setText("مدرسین");
        // The title string and the empty-list text below are fixed literals, not resources.
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        pb_loading = findViewById(R.id.pb_loading);
        tvNoitem = findViewById(R.id.tvNoitem);
        RecyclerView rvList = findViewById(R.id.rvList);
        // Three columns per row. The grid layout manager is also passed to the endless-scroll
        // listener, which measures scroll position with it.
        Global.RtlGridLayoutManager layoutManager = new Global.RtlGridLayoutManager(this, 3);
        rvList.setLayoutManager(layoutManager);
        adapter = new Adapter_Teachers(this, "main");
        adapter.setData(listinfo);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The flag is cleared before the request, so further scroll callbacks while this
                // page loads fall through. Only a reply that fills a whole page sets it again.
                if (mHaveMoreDataToLoad) {
                    mHaveMoreDataToLoad = false;
                    current_paging++;
                    getTeachers();
                }
            }
        });
        getTeachers();
    }

    private void getTeachers() {
        // Passes the loading view and a handler that receives the parsed page, and the handler
        // runs only for that page's data.
        ApiCall.run(retrofitApi.moreteacher(current_paging, 0, 1), disposable, this, pb_loading, null, teachers -> {
            listinfo.addAll(teachers.getData());
            adapter.notifyDataSetChanged();
            // More pages are assumed only when the page came back full. With a per-page value of
            // 10, a page of 10 items allows another request, while a page of 7, or a reply without
            // meta, stops paging.
            mHaveMoreDataToLoad = teachers.getMeta() != null && teachers.getData().size() == teachers.getMeta().getPerPage();
            tvNoitem.setText("مدرسی یافت نشد");
            // The empty text shows only when nothing at all has loaded, and is hidden once any
            // page adds items.
            tvNoitem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy drops any pending request, so its handler no longer
        // touches the views of a destroyed activity.
        disposable.dispose();
        super.onDestroy();
    }
}
