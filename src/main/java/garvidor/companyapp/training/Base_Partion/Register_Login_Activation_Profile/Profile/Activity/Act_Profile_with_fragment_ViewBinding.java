/*
 * ButterKnife binding for the profile activity: it finds the title view and wires the back arrow
 * to Back(), keeping that view so unbind can detach its listener and clear the activity's field.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Act_Profile_with_fragment_ViewBinding implements Unbinder {
  private Act_Profile_with_fragment target;

  private View ivBackView;

  @UiThread
  public Act_Profile_with_fragment_ViewBinding(Act_Profile_with_fragment target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Profile_with_fragment_ViewBinding(final Act_Profile_with_fragment target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    ivBackView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // rapid taps do not call Back() repeatedly.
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
    Act_Profile_with_fragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
