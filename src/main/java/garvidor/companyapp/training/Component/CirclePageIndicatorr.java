/*
 * Draws one dot per page of an attached ViewPager, takes the dot count from the pager's adapter,
 * and redraws when a page is selected. It adds itself as a page-change listener on the pager and
 * forwards every callback to one optional extra listener. Measuring and drawing share the same
 * geometry: dots of diameter 2·radius separated by a gap of one radius.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots under a ViewPager, the dot of the current page filled.
 */
public class CirclePageIndicatorr extends View implements ViewPager.OnPageChangeListener {
    private final Paint pageFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 4dp converted to pixels; it also serves as the gap between dots.
     */
    private final float radius;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    private int currentPage;

    public CirclePageIndicatorr(Context context) {
        this(context, null);
    }

    public CirclePageIndicatorr(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 4 * getResources().getDisplayMetrics().density;
        pageFill.setColor(Color.parseColor("#80FFFFFF"));
        fill.setColor(Color.WHITE);
    }

    public void setViewPager(ViewPager view) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = view;
        viewPager.addOnPageChangeListener(this);
        // view must be non-null. A second call detaches from the previous pager first, so this
        // view never follows two pagers at once.
        currentPage = viewPager.getCurrentItem();
        // The page count may have changed, which changes the measured width, so both a new layout
        // and a redraw are requested.
        requestLayout();
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    private int getCount() {
        if (viewPager == null) {
            return 0;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        // Example at density 2 (radius 8) with 3 pages and no padding: 3·16 + 2·8 + 1 = 65 px wide
        // and 16 + 1 = 17 px high. resolveSize can still override these.
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius + Math.max(0, count - 1) * radius + 1);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + 1);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        if (count == 0) {
            return;
        }
        float step = 3 * radius;
        float rowWidth = count * 2 * radius + (count - 1) * radius;
        // Centres the row in the width actually given. Continuing the example with a width of 65:
        // rowWidth is 64, left = 0.5 + 8 = 8.5, so the dot centres fall at 8.5, 32.5 and 56.5, and
        // cy is 8.5.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2f + radius;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + i * step, cy, radius, i == currentPage ? fill : pageFill);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The filled dot moves only on selection; scrolling between pages does not change
        // currentPage.
        currentPage = position;
        invalidate();
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
