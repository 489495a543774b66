/*
 * Wires an Act_Story screen to its layout. The constructor looks up nine views by id and stores
 * them in the activity's fields. It also attaches debounced click handlers to four more views,
 * which forward to methods on the activity. Those four clickable views are kept here because
 * unbind needs them to detach the listeners. Construction must happen on the UI thread after the
 * activity's content is set, and unbind may run only once; afterwards the activity's bound fields
 * are null.
 */
package garvidor.companyapp.training.Base_Partion.Story.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Act_Story_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, which uses it to detect a second call.
     */
    private Act_Story target;

    /**
     * Held only so unbind can remove the click listener; the activity gets no reference to these
     * views.
     */
    private View rlPointView;
    private View ivStoryView;
    private View rlPrevView;
    private View rlNextView;

    @UiThread
    public Act_Story_ViewBinding(Act_Story target) {
        // Uses the window's decor view as the lookup root, so the layout must already be inflated
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public Act_Story_ViewBinding(final Act_Story target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has another type; the
        // quoted text only names the field in that error.
        target.pbShow = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'pbShow'", ProgressBar.class);
        target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
        target.videoplay = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoplay'", VideoView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
        target.ll_load_video = Utils.findRequiredViewAsType(source, R.id.ll_load_video, "field 'll_load_video'", LinearLayout.class);
        target.rl_prev_show = Utils.findRequiredViewAsType(source, R.id.rl_prev_show, "field 'rl_prev_show'", RelativeLayout.class);
        target.rl_next_show = Utils.findRequiredViewAsType(source, R.id.rl_next_show, "field 'rl_next_show'", RelativeLayout.class);
        target.rl_clickvideo = Utils.findRequiredViewAsType(source, R.id.rl_clickvideo, "field 'rl_clickvideo'", RelativeLayout.class);
        // Typed only as View because only its click is used.
        view=Utils.findRequiredView(source,R.id.rl_point,"method 'rl_point'");
        rlPointView=view;
        // The debouncing listener drops a click that follows another too quickly, so a fast double
        // tap reaches rl_point only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rl_point();
            }
        });
        view=Utils.findRequiredView(source,R.id.iv_story,"method 'ic_setting_story'");
        ivStoryView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ic_setting_story();
            }
        });
        view=Utils.findRequiredView(source,R.id.rl_prev,"method 'rl_prev'");
        rlPrevView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rl_prev();
            }
        });
        view=Utils.findRequiredView(source,R.id.rl_next,"method 'rl_next'");
        rlNextView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rl_next();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Act_Story target = this.target;
        // A second unbind fails here instead of silently repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the check above catches any later call.
        this.target = null;

        target.pbShow = null;
        target.rl_video = null;
        target.videoplay = null;
        target.tvTime = null;
        target.iv_image = null;
        target.ll_load_video = null;
        target.rl_prev_show = null;
        target.rl_next_show = null;
        target.rl_clickvideo = null;

        // Listeners are removed before the references are dropped, so the anonymous listeners,
        // which capture the activity, stop holding it.
        rlPointView.setOnClickListener(null);
        rlPointView = null;
        ivStoryView.setOnClickListener(null);
        ivStoryView = null;
        rlPrevView.setOnClickListener(null);
        rlPrevView = null;
        rlNextView.setOnClickListener(null);
        rlNextView = null;
    }
}
