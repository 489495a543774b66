// Stand-in for com.nshmura:recyclertablayout (not served by any registry here): a horizontal RecyclerView of
// tabs bound to a ViewPager. The app's tab adapters subclass RecyclerTabLayout.Adapter, draw the selected tab
// themselves (getCurrentIndicatorPosition) and switch pages through getViewPager().
package com.nshmura.recyclertablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * Unlike the library's RecyclerTabLayout, which paints its own indicator line under the selected
 * tab, this stub draws no indicator. It only passes the selected position to the adapter.
 */
public class RecyclerTabLayout extends RecyclerView {
    private ViewPager boundPager;
    private ViewPager.OnPageChangeListener pageListener;

    public RecyclerTabLayout(Context context) {
        this(context, null);
    }

    public RecyclerTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setItemAnimator(null);
    }

    public void setUpWithAdapter(final Adapter<?> adapter) {
        if (boundPager != null) {
            boundPager.removeOnPageChangeListener(pageListener);
        }
        boundPager = adapter.getViewPager();
        pageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                adapter.setCurrentIndicatorPosition(position);
                smoothScrollToPosition(position);
            }
        };
        boundPager.addOnPageChangeListener(pageListener);
        adapter.setCurrentIndicatorPosition(boundPager.getCurrentItem());
        setAdapter(adapter);
        scrollToPosition(boundPager.getCurrentItem());
    }

    public abstract static class Adapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
        protected final ViewPager mViewPager;
        private int currentIndicatorPosition;

        public Adapter(ViewPager viewPager) {
            this.mViewPager = viewPager;
        }

        public ViewPager getViewPager() {
            return mViewPager;
        }

        public int getCurrentIndicatorPosition() {
            return currentIndicatorPosition;
        }

        void setCurrentIndicatorPosition(int position) {
            int previous = currentIndicatorPosition;
            currentIndicatorPosition = position;
            if (previous != position) {
                notifyItemChanged(previous);
                notifyItemChanged(position);
            }
        }
    }
}
