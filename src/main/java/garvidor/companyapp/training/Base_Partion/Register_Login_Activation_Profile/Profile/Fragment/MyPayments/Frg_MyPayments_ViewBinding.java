/*
 * ButterKnife binding for the payments fragment: the constructor assigns the list, progress and
 * empty-text views from the inflated layout, and unbind clears them. There are no click handlers
 * to detach.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Frg_MyPayments_ViewBinding implements Unbinder {
  private Frg_MyPayments target;

  @UiThread
  public Frg_MyPayments_ViewBinding(final Frg_MyPayments target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in the message.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.pb_list = Utils.findRequiredViewAsType(source, R.id.pb_list, "field 'pb_list'", AVLoadingIndicatorView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_MyPayments target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.pb_list = null;
    target.tv_empty = null;
  }
}
