/*
 * Draws a pulsing circle behind a frame's content. The constructor inserts a circular view beneath
 * the children, startRippleAnimation plays endless scale and fade animations on it, and
 * stopRippleAnimation cancels them and hides the circle. isRippleAnimationRunning reads the
 * current AnimatorSet, so a caller can switch the pulse on and off, for example while a voice
 * plays.
 */
package ir.welnevo.dictionarymodule.utils.custom_view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** A frame whose circle pulses out behind its content while a voice plays. */
public class RippleBackground extends FrameLayout {
    /**
     * Length of one pulse cycle in milliseconds.
     */
    private static final long DURATION = 1200;
    private final View ripple;
    private AnimatorSet animatorSet;

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.parseColor("#554DC78C"));
        ripple = new View(context);
        ripple.setBackground(circle);
        ripple.setVisibility(INVISIBLE);
        // Index 0 draws the circle first, beneath any children from XML, and MATCH_PARENT makes it
        // fill the frame.
        addView(ripple, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void startRippleAnimation() {
        // The guard stops repeated calls from stacking several animation sets on one view; the
        // infinite repeats keep isRunning true until the set is cancelled.
        if (isRippleAnimationRunning()) return;
        ripple.setVisibility(VISIBLE);
        animatorSet = new AnimatorSet();
        // In each 1200 ms cycle the circle grows from 1x to 1.8x while it fades from opaque to
        // transparent, and then it restarts from the 1x, opaque state.
        animatorSet.playTogether(pulse("scaleX", 1f, 1.8f), pulse("scaleY", 1f, 1.8f), pulse("alpha", 1f, 0f));
        animatorSet.start();
    }

    public void stopRippleAnimation() {
        // Cancelling leaves scale and alpha wherever they stopped; the explicit start values in
        // pulse reset them on the next start.
        if (animatorSet != null) animatorSet.cancel();
        animatorSet = null;
        ripple.setVisibility(INVISIBLE);
    }

    public boolean isRippleAnimationRunning() {
        return animatorSet != null && animatorSet.isRunning();
    }

    /**
     * Animates the named float property of the ripple view from one value to another, repeating
     * with no end.
     */
    private ObjectAnimator pulse(String property, float from, float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(ripple, property, from, to);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(DURATION);
        return animator;
    }
}
