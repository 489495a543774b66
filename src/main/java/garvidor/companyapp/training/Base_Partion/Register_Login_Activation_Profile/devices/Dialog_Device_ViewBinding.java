/*
 * Attaches the RecyclerView and loading-indicator fields of a Dialog_Device to views under source,
 * and sends clicks on the close view to tv_close. unbind reverses this. A lookup throws if an id
 * is missing or has the wrong type, and a second unbind throws IllegalStateException.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.devices;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Dialog_Device_ViewBinding implements Unbinder {
  private Dialog_Device target;

  /**
   * This view is held only so unbind can remove its listener, because Dialog_Device has no field
   * for it.
   */
  private View tvCloseView;

  @UiThread
  public Dialog_Device_ViewBinding(final Dialog_Device target, View source) {
    this.target = target;

    View view;
    target.rv_devices = Utils.findRequiredViewAsType(source, R.id.rv_devices, "field 'rv_devices'", RecyclerView.class);
    target.pb_devices = Utils.findRequiredViewAsType(source, R.id.pb_devices, "field 'pb_devices'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'tv_close'");
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Device target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_devices = null;
    target.pb_devices = null;

    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
