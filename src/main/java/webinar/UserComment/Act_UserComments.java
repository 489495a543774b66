/*
 * Lists the comments on a webinar or a product and loads them page by page from get_question,
 * adding each page to listinfo. onCreate reads the two ids from the intent, builds an inline
 * adapter over listinfo, and attaches an endless scroll listener. That listener asks for the next
 * page only while the previous page came back full. mHaveMoreDataToLoad is cleared before each
 * further request and set again only by the response, so scrolling cannot start overlapping loads.
 */
package webinar.UserComment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.ApiCall;

/** The users' comments (message type 1) on a webinar (webinar_uuid) or a course (product_uuid). */
public class Act_UserComments extends AppCompatActivity {
    /**
     * Sent as get_question's message type to pick comments.
     */
    private static final int TYPE_COMMENT = 1;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    /**
     * Collects every request's subscription so that onDestroy can drop them all together.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    private final List<Obj_Message> listinfo = new ArrayList<>();
    private ClsSharedPreference sharedPreference;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private View pb_loading;
    private TextView tvNoitem;
    private String webinarUuid, productUuid;
    /**
     * The page sent to the server. It starts at 1 and is raised only by the scroll listener, not
     * taken from the listener's own page count.
     */
    private int current_paging = 1;
    /**
     * Stays false until a response arrives, and is true only when the last page was full.
     */
    private boolean mHaveMoreDataToLoad;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so that views inflated by this activity pass through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_list);
        ((Global) getApplication()).getGitHubComponent().inject_act_userComments(this);
        sharedPreference = new ClsSharedPreference(this);
        webinarUuid = getIntent().getStringExtra("webinar_uuid");
        productUuid = getIntent().getStringExtra("product_uuid");
        ((TextView) findViewById(R.id.tv_title)).setText("نظرات کاربران");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        pb_loading = findViewById(R.id.pb_loading);
        tvNoitem = findViewById(R.id.tvNoitem);
        RecyclerView rvList = findViewById(R.id.rvList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvList.setLayoutManager(layoutManager);
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass. Its
                // views are looked up again on each bind instead of being cached.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_note, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The adapter reads listinfo directly, so every change to the list must be
                // followed by a notify call on the main thread.
                Obj_Message comment = listinfo.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(comment.getTitle());
                ((TextView) holder.itemView.findViewById(R.id.tv_content)).setText(comment.getDescription());
                ((TextView) holder.itemView.findViewById(R.id.tv_time)).setText(comment.getTime());
            }

            @Override
            public int getItemCount() {
                return listinfo.size();
            }
        };
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // Clearing the flag before the request means further scroll events do nothing
                // until the response decides whether another page exists.
                if (mHaveMoreDataToLoad) {
                    mHaveMoreDataToLoad = false;
                    current_paging++;
                    getComments();
                }
            }
        });
        // Loads page 1 when the screen opens; later pages come only from scrolling.
        getComments();
    }

    private void getComments() {
        // A missing id is sent as an empty string, so both ids are always present in the request;
        // current_paging chooses the page.
        ApiCall.run(retrofitApiInterface.get_question(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                productUuid == null ? "" : productUuid, webinarUuid == null ? "" : webinarUuid, "", "", TYPE_COMMENT, 0, "",
                current_paging, 0, 1), disposable, this, pb_loading, null, comments -> {
            // Appends, so the rows from earlier pages stay in place.
            listinfo.addAll(comments.getData());
            adapter.notifyDataSetChanged();
            // A full page means more may follow: with perPage 10, a page of 10 sets the flag and a
            // page of 7 clears it. If the final page is exactly full, one more request returns an
            // empty page, and that ends paging. Without meta, paging stops.
            mHaveMoreDataToLoad = comments.getMeta() != null && comments.getData().size() == comments.getMeta().getPerPage();
            tvNoitem.setText("نظری ثبت نشده است");
            // The empty message appears only when no page has returned any comment.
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
