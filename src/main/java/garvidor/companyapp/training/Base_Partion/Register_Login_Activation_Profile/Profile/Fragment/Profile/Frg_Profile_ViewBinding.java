/*
 * ButterKnife binding for the profile fragment: the constructor assigns seven view fields and
 * wires three text views to tv_edit, tv_devices and tv_logout. It keeps those three views so
 * unbind can detach their listeners and null every field.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Frg_Profile_ViewBinding implements Unbinder {
  private Frg_Profile target;

  private View tvEditView;
  private View tvDevicesView;
  private View tvLogoutView;

  /**
   * source must be the inflated fragment layout, since every lookup below searches inside it.
   */
  @UiThread
  public Frg_Profile_ViewBinding(final Frg_Profile target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and names the
    // field or method in the message.
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.tv_wallet = Utils.findRequiredViewAsType(source, R.id.tv_wallet, "field 'tv_wallet'", TextView.class);
    target.pb_profile = Utils.findRequiredViewAsType(source, R.id.pb_profile, "field 'pb_profile'", AVLoadingIndicatorView.class);
    target.rtl_tabs = Utils.findRequiredViewAsType(source, R.id.rtl_tabs, "field 'rtl_tabs'", RecyclerTabLayout.class);
    target.vp_profile = Utils.findRequiredViewAsType(source, R.id.vp_profile, "field 'vp_profile'", ViewPager.class);
    // The local view is reused for each clickable view, and unbind uses the copies kept in the
    // fields.
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'tv_edit'");
    tvEditView = view;
    // Debouncing drops further clicks until the current one is handled, so a double tap opens one
    // dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_edit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_devices, "method 'tv_devices'");
    tvDevicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_devices();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'tv_logout'");
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_logout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_Profile target = this.target;
    // Clearing target first means a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_avatar = null;
    target.tv_name = null;
    target.tv_mobile = null;
    target.tv_wallet = null;
    target.pb_profile = null;
    target.rtl_tabs = null;
    target.vp_profile = null;

    // The listeners are removed so the views no longer refer to the fragment through these
    // callbacks.
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    tvDevicesView.setOnClickListener(null);
    tvDevicesView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
  }
}
