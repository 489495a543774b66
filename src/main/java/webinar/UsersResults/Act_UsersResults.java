/*
 * Shows users' results for a webinar, or for a product when no webinar id was passed, in a
 * two-column grid and pages through them as the user scrolls. Each response is added to listinfo,
 * which is handed once to Adapter_UsersResults through setData, and the whole data set is then
 * reported as changed. The next page is requested only while the previous one came back full. The
 * flag is cleared before each further request, so scrolling cannot start overlapping loads.
 */
package webinar.UsersResults;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.ApiCall;

public class Act_UsersResults extends AppCompatActivity {
    @Inject
    public RetrofitApiInterface retrofitApi;
    /**
     * Holds every request's subscription until onDestroy.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    private final List<Obj_Data> listinfo = new ArrayList<>();
    private ClsSharedPreference sharedPreference;
    private Adapter_UsersResults adapter;
    private View pb_loading;
    private TextView tvNoitem;
    private String webinarUuid, productUuid;
    /**
     * The page sent to the server, starting at 1 and raised before each further request.
     */
    private int current_paging = 1;
    /**
     * Stays false until a response arrives, and is true only after a full page.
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
        ((Global) getApplication()).getGitHubComponent().inject_resultsUsers_list(this);
        sharedPreference = new ClsSharedPreference(this);
        webinarUuid = getIntent().getStringExtra("webinar_uuid");
        productUuid = getIntent().getStringExtra("product_uuid");
        ((TextView) findViewById(R.id.tv_title)).setText("نتایج کاربران");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        pb_loading = findViewById(R.id.pb_loading);
        tvNoitem = findViewById(R.id.tvNoitem);
        RecyclerView rvList = findViewById(R.id.rvList);
        // A two-span grid; the endless scroll listener below watches this same manager.
        Global.RtlGridLayoutManager layoutManager = new Global.RtlGridLayoutManager(this, 2);
        rvList.setLayoutManager(layoutManager);
        adapter = new Adapter_UsersResults(this, LinearLayoutManager.VERTICAL);
        adapter.setData(listinfo);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                if (mHaveMoreDataToLoad) {
                    mHaveMoreDataToLoad = false;
                    current_paging++;
                    getResults();
                }
            }
        });
        getResults();
    }

    private void getResults() {
        String uuid = sharedPreference.get_uuid(), token = sharedPreference.get_api_token();
        // A webinar id takes priority, so when the intent carries both ids only the webinar's
        // results are requested.
        ApiCall.run(webinarUuid != null
                        ? retrofitApi.listUserResultWebinar(uuid, token, webinarUuid, current_paging, 0, 1)
                        : retrofitApi.listUserResult(uuid, token, productUuid, current_paging, 0, 1),
                disposable, this, pb_loading, null, results -> {
                    listinfo.addAll(results.getData());
                    adapter.notifyDataSetChanged();
                    // A full page suggests more may follow: with perPage 20, a page of 20 sets the
                    // flag and a page of 5 clears it. Without meta, paging stops.
                    mHaveMoreDataToLoad = results.getMeta() != null && results.getData().size() == results.getMeta().getPerPage();
                    tvNoitem.setText("نتیجه ای یافت نشد");
                    // The message shows only when no page has returned a result.
                    tvNoitem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing before super means a late response cannot update the views of an activity that
        // is being destroyed.
        disposable.dispose();
        super.onDestroy();
    }
}
