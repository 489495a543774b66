package garvidor.companyapp.training.Component;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Hands the list's layout manager to {@link #onLoadMore} each time a scroll of the list comes to rest,
 * for the caller to decide from the visible positions whether to load the next page.
 */
public abstract class EndlessRecyclerOnScrollListenerNew extends RecyclerView.OnScrollListener {
    private final LinearLayoutManager layoutManager;

    public EndlessRecyclerOnScrollListenerNew(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            onLoadMore(layoutManager);
        }
    }

    public abstract void onLoadMore(LinearLayoutManager currentPage);
}
