/*
 * Connects Dialog_SelectCategory to its layout. The constructor stores the category list, progress
 * indicator and root layout in the activity's fields and wires rl_close to iv_close through a
 * debounced listener. unbind clears those fields and the listener, and it throws if called twice.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Dialog;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Dialog_SelectCategory_ViewBinding implements Unbinder {
  private Dialog_SelectCategory target;

  private View viewRlClose;

  @UiThread
  public Dialog_SelectCategory_ViewBinding(Dialog_SelectCategory target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_SelectCategory_ViewBinding(final Dialog_SelectCategory target, View source) {
    this.target = target;

    View view;
    target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
    target.pb_list = Utils.findRequiredViewAsType(source, R.id.pb_list, "field 'pb_list'", AVLoadingIndicatorView.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    // rl_close is only a click target, so it is kept in viewRlClose solely so that unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.rl_close, "method 'iv_close'");
    viewRlClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_SelectCategory target = this.target;
    // A second unbind fails here because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_category = null;
    target.pb_list = null;
    target.rl_main = null;

    viewRlClose.setOnClickListener(null);
    viewRlClose = null;
  }
}
