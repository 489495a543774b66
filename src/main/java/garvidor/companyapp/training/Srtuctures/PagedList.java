/*
 * Implements TView so that a loader's request reports back to it. showWait and removeWait switch
 * between the full-screen loading view and the bottom progress, and Response fills the caller's
 * list and adapter. A failure shows a toast and the retry view. The page counter and the more flag
 * are shared by reload, the scroll listener and Response. Nothing loads until the owner calls
 * reload.
 */
package garvidor.companyapp.training.Srtuctures;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * A list loaded page by page into the views of activity_list / layout_recycler (rlLoading, rlNoWifi, rlRetry,
 * rlMain, rvList, tvNoitem, pv_loadingbt, tvAll_tryconnection, tvRetry): the answer of each page is added to
 * the adapter's list, and scrolling to the end asks for the next page while the last one was full (a list
 * without meta is one page).
 */
public class PagedList<T, I> implements TView<T> {

    /**
     * Must start the request for the given page; its answer reaches this object only if the
     * request reports to it as its TView.
     */
    public interface Loader {
        void load(int page);
    }

    /**
     * Extracts one part, the item list or the paging meta, from a response body.
     */
    public interface Part<T, R> {
        R of(T body);
    }

    private final Context context;
    private final View rlLoading, rlNoWifi, rlRetry, rlMain, pv_loadingbt;
    private final TextView tvNoitem;
    private final RecyclerView.Adapter<?> adapter;
    private final List<I> list;
    private final Part<T, List<I>> items;
    private final Part<T, Obj_Meta> meta;
    private final Loader loader;
    /**
     * Page last requested; 1 selects the full-screen loading view and makes Response replace the
     * list instead of appending to it.
     */
    private int page = 1;
    /**
     * True only after a full page arrived; it is cleared before each request so repeated scroll
     * events ask for the next page once.
     */
    private boolean more;

    public PagedList(View root, RecyclerView.Adapter<?> adapter, List<I> list, Part<T, List<I>> items,
                     Part<T, Obj_Meta> meta, Loader loader) {
        this.context = root.getContext();
        this.adapter = adapter;
        this.list = list;
        this.items = items;
        this.meta = meta;
        this.loader = loader;
        rlLoading = root.findViewById(R.id.rlLoading);
        rlNoWifi = root.findViewById(R.id.rlNoWifi);
        rlRetry = root.findViewById(R.id.rlRetry);
        rlMain = root.findViewById(R.id.rlMain);
        pv_loadingbt = root.findViewById(R.id.pv_loadingbt);
        tvNoitem = root.findViewById(R.id.tvNoitem);
        // Both retry views start over from page 1.
        root.findViewById(R.id.tvAll_tryconnection).setOnClickListener(v -> reload());
        root.findViewById(R.id.tvRetry).setOnClickListener(v -> reload());
        RecyclerView rvList = root.findViewById(R.id.rvList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The listener's own current_page is ignored; the page counted here is what gets
                // requested.
                if (more) {
                    more = false;
                    page++;
                    loader.load(page);
                }
            }
        });
    }

    public void reload() {
        // Without a connection only the no-network view is shown and nothing is requested.
        if (!Global.NetworkConnection(context)) {
            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
            return;
        }
        page = 1;
        more = false;
        loader.load(page);
    }

    public void setNoItemText(String text) {
        tvNoitem.setText(text);
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides the list behind rlLoading; later pages keep the list visible with
        // pv_loadingbt below it.
        rlMain.setVisibility(page == 1 ? View.GONE : View.VISIBLE);
        rlLoading.setVisibility(page == 1 ? View.VISIBLE : View.GONE);
        pv_loadingbt.setVisibility(page == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void removeWait() {
        rlMain.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void Response(T body) {
        if (page == 1) list.clear();
        List<I> pageItems = items.of(body);
        list.addAll(pageItems);
        adapter.notifyDataSetChanged();
        tvNoitem.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        // With a meta perPage of 20, a page of 20 items sets more and the next scroll end loads
        // page 2, while 13 items stop paging. With no meta Part this is always false.
        more = meta != null && pageItems.size() == meta.of(body).getPerPage();
    }

    @Override
    public void onServerFailure(T body) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        // more stays false after a failed page, so only the retry views load again, and they
        // restart from page 1.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }
}
