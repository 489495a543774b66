/*
 * Connects Act_Single_post_Hashtag's annotated view fields and its back-click handler to the views
 * of its layout, and later undoes that. The constructor looks each view up by id and type, stores
 * it in the target's field and wires iv_back to onClickBack. unbind nulls those fields and the
 * listener, and a second call throws.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Act_Single_post_Hashtag_ViewBinding implements Unbinder {
  private Act_Single_post_Hashtag target;

  private View viewIvBack;

  @UiThread
  public Act_Single_post_Hashtag_ViewBinding(Act_Single_post_Hashtag target) {
    // Uses the window's decor view as the search root, so any id in the whole window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Single_post_Hashtag_ViewBinding(final Act_Single_post_Hashtag target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent or the view has another type; the quoted text names the field
    // in that error.
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_single_post_hashtag, "field 'frameLayout'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    viewIvBack = view;
    // The debouncing listener ignores clicks arriving before it re-enables itself, so a fast
    // double tap calls onClickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickBack(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Single_post_Hashtag target = this.target;
    // A cleared target marks an earlier unbind, so repeating it is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.frameLayout = null;
    target.tvTitle = null;

    // Removes the listener so the back view no longer holds a reference to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
