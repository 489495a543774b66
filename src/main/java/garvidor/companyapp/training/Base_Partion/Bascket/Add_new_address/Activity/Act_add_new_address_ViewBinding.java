/*
 * Connects Act_add_new_address to its layout. Each required view is looked up by id and assigned
 * to the activity's public field. Click listeners forward to the activity's handlers: submit, the
 * two list retries, back, and clicktvAll_tryconnection, which two connection-retry views share.
 * Every clickable view is also kept in a private field so unbind can detach its listener later.
 * unbind clears all of this and may run only once.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Act_add_new_address_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats null as "already cleared".
   */
  private Act_add_new_address target;

  private View view2131363334;

  private View view2131363662;

  private View view2131363640;

  private View view2131363639;

  private View view2131363424;

  private View view2131362482;

  @UiThread
  public Act_add_new_address_ViewBinding(Act_add_new_address target) {
    // Uses the window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_add_new_address_ViewBinding(final Act_add_new_address target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the view is absent or of
    // the wrong type, so the layout has to contain every id listed here.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view2131363662 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before they reach the activity's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.state_selector = Utils.findRequiredViewAsType(source, R.id.sp_state, "field 'state_selector'", Spinner.class);
    target.city_selector = Utils.findRequiredViewAsType(source, R.id.sp_city, "field 'city_selector'", Spinner.class);
    target.pb_city = Utils.findRequiredViewAsType(source, R.id.pb_city, "field 'pb_city'", AVLoadingIndicatorView.class);
    target.pb_provices = Utils.findRequiredViewAsType(source, R.id.pb_provinces_supply_tools_seller, "field 'pb_provices'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.tv_retryState, "field 'tv_retryState' and method 'tv_retryState'");
    target.tv_retryState = Utils.castView(view, R.id.tv_retryState, "field 'tv_retryState'", TextView.class);
    view2131363640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_retryState();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_retryCity, "field 'tv_retryCity' and method 'tv_retryCity'");
    target.tv_retryCity = Utils.castView(view, R.id.tv_retryCity, "field 'tv_retryCity'", TextView.class);
    view2131363639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_retryCity();
      }
    });
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.et_postcode = Utils.findRequiredViewAsType(source, R.id.et_postcode, "field 'et_postcode'", EditText.class);
    // tvAll_tryconnection and tvRetry both call clicktvAll_tryconnection. Neither has a field on
    // the activity, so only the listener is kept.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    view2131363334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    view2131363424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    view2131362482 = view;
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
    Act_add_new_address target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.tv_title = null;
    target.tv_submit = null;
    target.loading = null;
    target.rlNoWifi = null;
    target.state_selector = null;
    target.city_selector = null;
    target.pb_city = null;
    target.pb_provices = null;
    target.tv_retryState = null;
    target.tv_retryCity = null;
    target.root = null;
    target.et_address = null;
    target.et_postcode = null;

    // Removing each listener drops its reference to the activity, which every listener captured as
    // target.
    view2131363662.setOnClickListener(null);
    view2131363662 = null;
    view2131363640.setOnClickListener(null);
    view2131363640 = null;
    view2131363639.setOnClickListener(null);
    view2131363639 = null;
    view2131363334.setOnClickListener(null);
    view2131363334 = null;
    view2131363424.setOnClickListener(null);
    view2131363424 = null;
    view2131362482.setOnClickListener(null);
    view2131362482 = null;
  }
}
