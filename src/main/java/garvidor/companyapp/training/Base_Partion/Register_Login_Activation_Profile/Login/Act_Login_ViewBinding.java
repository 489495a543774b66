/*
 * Fills the login screen's view fields from its layout and sends clicks on the submit and rules
 * views to the screen's methods of the same names. The one-argument constructor uses the window's
 * decor view as the lookup root and passes it to the two-argument constructor, which does all the
 * binding. Unbind reverses this. It nulls every bound field, removes the two listeners and throws
 * if called a second time.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.custom_view.SearchableSpinner;
import garvidor.companyapp.training.R;

public class Act_Login_ViewBinding implements Unbinder {
  private Act_Login target;

  /**
   * These keep the clickable views apart from the target's fields, so their listeners can still be
   * removed after those fields are nulled.
   */
  private View tvSubmitView;
  private View tvRulesView;

  @UiThread
  public Act_Login_ViewBinding(Act_Login target) {
    // The decor view is the window's root, so every id in the activity's layout is reachable. The
    // layout must be set first, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Login_ViewBinding(final Act_Login target, View source) {
    this.target = target;

    View view;
    target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.nested = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nested'", NestedScrollView.class);
    // The field is named spinner but is bound to the countrySelector id.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.countrySelector, "field 'spinner'", SearchableSpinner.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.edtMobileNum, "field 'ed_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    // One lookup serves both the field and the click listener. castView throws if the view is not
    // a TextView.
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    // The debouncing listener suppresses repeated clicks that arrive in quick succession, so a
    // double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_submit();
      }
    });
    target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.tvRules, "field 'tvRules' and method 'tvRules'");
    target.tvRules = Utils.castView(view, R.id.tvRules, "field 'tvRules'", TextView.class);
    tvRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvRules();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after the instance field is nulled to mark the
    // bindings as cleared.
    Act_Login target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_top = null;
    target.iv_logo = null;
    target.nested = null;
    target.spinner = null;
    target.tvCode = null;
    target.ed_phone = null;
    target.tv_submit = null;
    target.pb_submit = null;
    target.tvRules = null;

    // The stored view is used here because target.tv_submit was already set to null above.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvRulesView.setOnClickListener(null);
    tvRulesView = null;
  }
}
