/*
 * Binds a Dialog_Ok's views: finds the after text view and the return view, sends debounced clicks
 * on the return view to the dialog's tv_return, and clears both in unbind, which may run only
 * once.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Dialog_Ok_ViewBinding implements Unbinder {
  private Dialog_Ok target;

  private View view7f0a0739;

  @UiThread
  public Dialog_Ok_ViewBinding(Dialog_Ok target) {
    // Searches the dialog's window decor view, so the dialog's window must already exist.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Ok_ViewBinding(final Dialog_Ok target, View source) {
    this.target = target;

    View view;
    target.after = Utils.findRequiredViewAsType(source, R.id.after, "field 'after'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'tv_return'");
    // Kept so that unbind can detach the click listener.
    view7f0a0739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_return(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Ok target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.after = null;

    view7f0a0739.setOnClickListener(null);
    view7f0a0739 = null;
  }
}
