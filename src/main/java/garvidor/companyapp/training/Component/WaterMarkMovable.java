/*
 * Draws one string with a translucent, shadowed paint at a random spot inside the view. The spot
 * changes on setText, on resize and every five seconds while the view is attached. The repeating
 * move is a self-posting Runnable, started in onAttachedToWindow and removed in
 * onDetachedFromWindow. onDraw only paints at the last chosen spot.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import java.util.Random;

/**
 * A faint text (the user's phone number) drawn over a video, jumping to a new random place every few seconds.
 */
public class WaterMarkMovable extends View {
    private static final long MOVE_INTERVAL_MS = 5000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private String text = "";
    private float textX;
    private float textY;
    private final Runnable mover = new Runnable() {
        @Override
        public void run() {
            moveText();
            // Re-posting itself is what makes the five-second loop.
            postDelayed(this, MOVE_INTERVAL_MS);
        }
    };

    public WaterMarkMovable(Context context) {
        super(context);
        // Alpha 120 of 255 keeps the text faint.
        paint.setColor(Color.argb(120, 255, 255, 255));
        // Given in sp and converted to pixels, so the size follows the user's font scale.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        paint.setShadowLayer(2f, 1f, 1f, Color.argb(120, 0, 0, 0));
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        moveText();
    }

    /** Redraws the mark (from any thread). */
    public void postInvalid() {
        // Unlike invalidate, postInvalidate may be called off the UI thread.
        postInvalidate();
    }

    private void moveText() {
        float textWidth = paint.measureText(text);
        float textHeight = paint.getTextSize();
        float freeWidth = Math.max(0f, getWidth() - textWidth);
        float freeHeight = Math.max(0f, getHeight() - textHeight);
        // Example: a view 1080 wide and text 300 wide give an X from 0 to 780. Y is the baseline,
        // so it starts one text size down to keep the top of the text inside. A view smaller than
        // the text leaves 0 free space, putting the text at the top left.
        textX = random.nextFloat() * freeWidth;
        textY = textHeight + random.nextFloat() * freeHeight;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Before layout the size is 0, so the spot is chosen again once the real size is known.
        moveText();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(mover, MOVE_INTERVAL_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mover);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawText(text, textX, textY, paint);
    }
}
