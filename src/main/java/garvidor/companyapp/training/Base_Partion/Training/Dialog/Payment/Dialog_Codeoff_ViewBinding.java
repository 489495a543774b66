/*
 * Copies the views of a Dialog_Codeoff layout into the target's fields and sends clicks on four
 * views to the target's handler methods, then undoes both in unbind. The constructor looks each id
 * up under the source view, and a required view that is missing makes the lookup throw. The
 * clickable views are also kept in this object's own fields so unbind can detach their listeners.
 * unbind works only once: after the first call target is null and a second call throws.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Dialog_Codeoff_ViewBinding implements Unbinder {
  private Dialog_Codeoff target;

  private View tvNextClickable;
  private View tvOkOffClickable;
  private View ivExitClickable;
  private View tvRuleClickable;

  /**
   * Uses the target's window decor view as the search root, so the layout must already be in the
   * target's window or the required lookups throw.
   */
  @UiThread
  public Dialog_Codeoff_ViewBinding(Dialog_Codeoff target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Codeoff_ViewBinding(final Dialog_Codeoff target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    // One lookup serves both the field and the click binding, so the description string names both
    // for the error message.
    View view;
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'tvNext'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    tvNextClickable = view;
    // A DebouncingOnClickListener drops clicks that arrive before its reset is posted back to the
    // main thread, so a quick double tap calls tvNext once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvNext(v);
      }
    });
    target.tvPersentOff = Utils.findRequiredViewAsType(source, R.id.tvPersentOff, "field 'tvPersentOff'", TextView.class);
    target.tvPriceOff = Utils.findRequiredViewAsType(source, R.id.tvPriceOff, "field 'tvPriceOff'", TextView.class);
    target.pb_payment = Utils.findRequiredViewAsType(source, R.id.pb_payment, "field 'pb_payment'", AVLoadingIndicatorView.class);
    target.edtOff = Utils.findRequiredViewAsType(source, R.id.edtOff, "field 'edtOff'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvOkOff, "field 'tvOkOff' and method 'tvOkOff'");
    target.tvOkOff = Utils.castView(view, R.id.tvOkOff, "field 'tvOkOff'", TextView.class);
    tvOkOffClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvOkOff(v);
      }
    });
    target.pb_do = Utils.findRequiredViewAsType(source, R.id.pb_do, "field 'pb_do'", AVLoadingIndicatorView.class);
    target.ivDiscount = Utils.findRequiredView(source, R.id.ivDiscount, "field 'ivDiscount'");
    target.vEditTextSection = Utils.findRequiredView(source, R.id.vEditTextSection, "field 'vEditTextSection'");
    target.tv_discount = Utils.findRequiredView(source, R.id.tv_discount, "field 'tv_discount'");
    target.clRule = Utils.findRequiredView(source, R.id.clRule, "field 'clRule'");
    target.checkboxRule = Utils.findRequiredViewAsType(source, R.id.checkboxRule, "field 'checkboxRule'", CheckBox.class);
    // iv_exit and tvRule are bound only for clicks and have no target field, so only the clickable
    // view reference is kept.
    view = Utils.findRequiredView(source, R.id.iv_exit, "method 'iv_exit'");
    ivExitClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_exit(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRule, "method 'tvRule'");
    tvRuleClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvRule(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Setting this.target to null before clearing anything makes any later unbind call throw
    // instead of clearing the fields a second time.
    Dialog_Codeoff target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.tvPrice = null;
    target.tvNext = null;
    target.tvPersentOff = null;
    target.tvPriceOff = null;
    target.pb_payment = null;
    target.edtOff = null;
    target.tvOkOff = null;
    target.pb_do = null;
    target.ivDiscount = null;
    target.vEditTextSection = null;
    target.tv_discount = null;
    target.clRule = null;
    target.checkboxRule = null;

    // Removing each listener stops these views from holding the anonymous listeners, which
    // reference the target; each reference is then dropped.
    tvNextClickable.setOnClickListener(null);
    tvNextClickable = null;
    tvOkOffClickable.setOnClickListener(null);
    tvOkOffClickable = null;
    ivExitClickable.setOnClickListener(null);
    ivExitClickable = null;
    tvRuleClickable.setOnClickListener(null);
    tvRuleClickable = null;
  }
}
