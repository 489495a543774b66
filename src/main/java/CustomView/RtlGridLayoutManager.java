package CustomView;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid laid out right to left whatever the layout direction.
 */
public class RtlGridLayoutManager extends GridLayoutManager {

    public RtlGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    protected boolean isLayoutRTL() {
        return true;
    }
}
