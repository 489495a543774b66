/*
 * When the app declares RTL support and the layout runs right to left, setAdapter wraps the
 * caller's adapter in ReversingAdapter. The ViewPager then holds the pages in the opposite order,
 * and each position going in or out is turned back into the caller's numbering. Page change
 * listeners are wrapped in ReversingListener for the same reason. A map from each listener to its
 * wrapper lets removal find the right object. The direction is checked only in setAdapter, and in
 * a left-to-right layout positions pass through unchanged.
 */
package garvidor.companyapp.training.Component.RtlViewPager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * A ViewPager that, in a right-to-left layout, shows its first page on the right and swipes the other way.
 * Callers keep using the adapter's own positions: the pager reverses them inside.
 */
public class RtlViewPager extends ViewPager {
    /**
     * Adding the same listener twice keeps only its newest wrapper here, so a later remove takes
     * off that wrapper alone.
     */
    private final Map<OnPageChangeListener, ReversingListener> listeners = new HashMap<>();
    private PagerAdapter userAdapter;
    private ReversingAdapter reversingAdapter;

    public RtlViewPager(Context context) {
        super(context);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean isRtl() {
        return getContext().getApplicationInfo().hasRtlSupport()
                && getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    private int reverse(int position) {
        // Example with 5 pages: 0 becomes 4 and 4 becomes 0. The mapping is its own inverse, so it
        // serves for both caller-to-internal and internal-to-caller positions.
        return reversingAdapter == null ? position : reversingAdapter.getCount() - 1 - position;
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        if (reversingAdapter != null) {
            // Unregisters the old wrapper from its adapter so it stops forwarding that adapter's
            // changes.
            reversingAdapter.detach();
        }
        userAdapter = adapter;
        reversingAdapter = adapter != null && isRtl() ? new ReversingAdapter(adapter) : null;
        super.setAdapter(reversingAdapter != null ? reversingAdapter : adapter);
        if (reversingAdapter != null && reversingAdapter.getCount() > 0) {
            // Calls super directly because reverse is already applied. This opens on the caller's
            // page 0, which is last internally and so sits on the right.
            super.setCurrentItem(reverse(0), false);
        }
    }

    @Nullable
    @Override
    public PagerAdapter getAdapter() {
        // With a wrapper in place, callers get back the adapter they passed in, not the wrapper.
        return reversingAdapter != null ? userAdapter : super.getAdapter();
    }

    @Override
    public int getCurrentItem() {
        return reverse(super.getCurrentItem());
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(reverse(item));
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(reverse(item), smoothScroll);
    }

    @Override
    public void addOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        ReversingListener reversing = new ReversingListener(listener);
        listeners.put(listener, reversing);
        super.addOnPageChangeListener(reversing);
    }

    @Override
    public void removeOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        ReversingListener reversing = listeners.remove(listener);
        // A listener with no recorded wrapper is passed to super as it is.
        super.removeOnPageChangeListener(reversing != null ? reversing : listener);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        // Wrapped like the others but not recorded in the listener map.
        super.setOnPageChangeListener(listener == null ? null : new ReversingListener(listener));
    }

    /** Hands on page events with the adapter's own positions. */
    private class ReversingListener implements OnPageChangeListener {
        private final OnPageChangeListener listener;

        ReversingListener(OnPageChangeListener listener) {
            this.listener = listener;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Without a wrapper adapter, events pass unchanged.
            if (reversingAdapter == null) {
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            } else if (positionOffset == 0f) {
                // Resting exactly on a page: only the position is flipped.
                listener.onPageScrolled(reverse(position), 0f, 0);
            } else {
                // Between internal pages p and p+1, the caller's lower-numbered page is
                // reverse(p+1), and the offset is counted from the other side. Example with 5
                // pages, p = 1, offset 0.25: position 2, offset 0.75, pixels equal to the width
                // minus the given ones.
                listener.onPageScrolled(reverse(position + 1), 1f - positionOffset,
                        getWidth() - positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            listener.onPageSelected(reverse(position));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            listener.onPageScrollStateChanged(state);
        }
    }

    /** The user's adapter with its pages in the opposite order. */
    private static class ReversingAdapter extends PagerAdapter {
        private final PagerAdapter delegate;
        /**
         * Maps each item object to its delegate position, so getItemPosition can recompute the
         * reversed position after the count changes.
         */
        private final Map<Object, Integer> positions = new HashMap<>();
        private final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                // Re-raises the delegate's change notifications on the wrapper, which is the
                // adapter the ViewPager observes.
                notifyDataSetChanged();
            }
        };

        ReversingAdapter(PagerAdapter delegate) {
            this.delegate = delegate;
            delegate.registerDataSetObserver(observer);
        }

        void detach() {
            delegate.unregisterDataSetObserver(observer);
        }

        private int reverse(int position) {
            // Depends on the current count, so adding or removing items shifts every internal
            // position.
            return getCount() - 1 - position;
        }

        @Override
        public int getCount() {
            return delegate.getCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return delegate.isViewFromObject(view, object);
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            delegate.startUpdate(container);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Object item = delegate.instantiateItem(container, reverse(position));
            // Records the delegate's position, not the internal one.
            positions.put(item, reverse(position));
            return item;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            positions.remove(object);
            delegate.destroyItem(container, reverse(position), object);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            delegate.setPrimaryItem(container, reverse(position), object);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            delegate.finishUpdate(container);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_UNCHANGED from the delegate can still mean a new internal position, because
            // reversal depends on the count. Example: 3 pages grow to 4; the item at delegate
            // position 0 moves from internal 2 to internal 3, found through its recorded position.
            // POSITION_NONE and items with no record pass through unchanged. A new non-negative
            // position is recorded, then reversed.
            int position = delegate.getItemPosition(object);
            if (position == POSITION_UNCHANGED) {
                Integer old = positions.get(object);
                if (old == null) {
                    return position;
                }
                position = old;
            } else if (position >= 0) {
                positions.put(object, position);
            }
            return position < 0 ? position : reverse(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return delegate.getPageTitle(reverse(position));
        }

        @Override
        public float getPageWidth(int position) {
            return delegate.getPageWidth(reverse(position));
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            // The saved state is the delegate's own; the wrapper saves nothing of its own.
            return delegate.saveState();
        }

        @Override
        public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
            delegate.restoreState(state, loader);
        }
    }
}
