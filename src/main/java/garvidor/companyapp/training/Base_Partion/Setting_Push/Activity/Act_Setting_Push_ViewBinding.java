/*
 * Connects Act_Setting_Push to its layout: finds the title, list and progress views and stores
 * them in its fields, and wires the submit and back buttons to their methods. unbind undoes all of
 * this once; a second call throws.
 */
package garvidor.companyapp.training.Base_Partion.Setting_Push.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Act_Setting_Push_ViewBinding implements Unbinder {
  private Act_Setting_Push target;

  private View tvSubmitView;
  private View ivBackView;

  @UiThread
  public Act_Setting_Push_ViewBinding(Act_Setting_Push target) {
    // Uses the window's decor view as the root to search, so the content view has to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Setting_Push_ViewBinding(final Act_Setting_Push target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws at once, naming the field in the message, rather than
    // leaving the field null.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_push = Utils.findRequiredViewAsType(source, R.id.rv_push, "field 'rv_push'", RecyclerView.class);
    target.pb_push = Utils.findRequiredViewAsType(source, R.id.pb_push, "field 'pb_push'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'tv_submit'");
    tvSubmitView = view;
    // The debouncing listener drops repeated clicks that come too quickly, so a fast double tap
    // does not send the settings twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Setting_Push target = this.target;
    // Clearing target first makes a second unbind fail here instead of working on fields already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rv_push = null;
    target.pb_push = null;

    // Listeners are removed so the views no longer hold the activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
