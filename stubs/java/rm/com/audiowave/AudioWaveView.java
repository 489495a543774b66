// Stand-in for rm.com:audiowave-progressbar (AudioWaveView; not served by any registry here): draws the given
// wave samples as bars, the played part (progress, in percent) darker, and lets the user drag the progress.
package rm.com.audiowave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class AudioWaveView extends View {
    private final Paint playedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint restPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private byte[] scaledData = new byte[0];
    private float progress;
    private OnProgressListener onProgressListener;

    public AudioWaveView(Context context) {
        this(context, null);
    }

    public AudioWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub reads no styled attributes and always paints played bars dark grey and the rest
     * light grey, so wave colour and chunk sizes set in layout XML have no effect here, unlike the
     * library, whose view takes them from its own attributes.
     */
    public AudioWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        playedPaint.setColor(Color.DKGRAY);
        restPaint.setColor(Color.LTGRAY);
    }

    public void setScaledData(byte[] data) {
        scaledData = data != null ? data.clone() : new byte[0];
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
        if (onProgressListener != null) {
            onProgressListener.onProgressChanged(this.progress, false);
        }
    }

    public void setOnProgressListener(OnProgressListener onProgressListener) {
        this.onProgressListener = onProgressListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = scaledData.length;
        if (count == 0) return;
        float left = getPaddingLeft();
        float width = getWidth() - left - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float middle = getPaddingTop() + height / 2f;
        float step = width / count;
        float playedUntil = left + width * progress / 100f;
        for (int i = 0; i < count; i++) {
            float half = Math.max(1f, height / 2f * Math.abs(scaledData[i]) / 128f);
            float x = left + i * step;
            canvas.drawRect(x, middle - half, x + step * 0.6f, middle + half, x < playedUntil ? playedPaint : restPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float touched = width <= 0 ? 0f : Math.max(0f, Math.min(100f, (event.getX() - getPaddingLeft()) * 100f / width));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (onProgressListener != null) onProgressListener.onStartTracking(progress);
                moveByUser(touched);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveByUser(touched);
                return true;
            case MotionEvent.ACTION_UP:
                moveByUser(touched);
                if (onProgressListener != null) onProgressListener.onStopTracking(progress);
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (onProgressListener != null) onProgressListener.onStopTracking(progress);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveByUser(float newProgress) {
        progress = newProgress;
        invalidate();
        if (onProgressListener != null) onProgressListener.onProgressChanged(progress, true);
    }
}
