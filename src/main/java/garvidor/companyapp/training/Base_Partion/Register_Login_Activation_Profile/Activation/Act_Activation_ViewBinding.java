/*
 * Connects Act_Activation to its layout. The constructor looks up the views for four fields and
 * attaches click listeners that call tv_resend, tv_submit and tv_edit on the activity. unbind
 * clears those fields and listeners and can run only once.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Act_Activation_ViewBinding implements Unbinder {
  private Act_Activation target;

  private View tvSubmitView;
  private View tvResendView;
  private View tvEditView;

  @UiThread
  public Act_Activation_ViewBinding(Act_Activation target) {
    // With no root given, the window's decor view is searched, so this must run after
    // setContentView or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Activation_ViewBinding(final Act_Activation target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);
    // tv_resend is both a bound field and a click target, so its view is found once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.tv_resend, "field 'tv_resend' and method 'tv_resend'");
    target.tv_resend = Utils.castView(view, R.id.tv_resend, "field 'tv_resend'", TextView.class);
    // Clickable views are kept so unbind can remove their listeners.
    tvResendView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap doesn't send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_resend();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'tv_submit'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'tv_edit'");
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_edit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Activation target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_mobile = null;
    target.et_code = null;
    target.pb_submit = null;
    target.tv_resend = null;

    // Removing the listeners stops the views from referring to the activity through them.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvResendView.setOnClickListener(null);
    tvResendView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
  }
}
