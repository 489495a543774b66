/*
 * Wires the views of an Act_Single_order layout into that activity's fields and click handlers,
 * then releases them. The constructor looks up each required view by id in a source view. It casts
 * the view to the field's type and stores it on the target. Three views get click listeners: the
 * back arrow calls iv_back, and both retry controls call clicktvAll_tryconnection. unbind clears
 * every field and listener and may run only once per binding.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Single_Order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Act_Single_order_ViewBinding implements Unbinder {
  private Act_Single_order target;

  /**
   * Raw view references are kept so that unbind can detach their click listeners later.
   */
  private View ivBackView;

  private View tvAllTryconnectionView;

  private View tvRetryView;

  @UiThread
  public Act_Single_order_ViewBinding(Act_Single_order target) {
    // The default source is the window's decor view, so lookups search the whole window; the
    // content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Single_order_ViewBinding(final Act_Single_order target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted string names the field in that error.
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rv_list_factor = Utils.findRequiredViewAsType(source, R.id.rv_list_factor, "field 'rv_list_factor'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    // The field name tv_TotalPrice differs from its layout id tv_total_price.
    target.tv_TotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_TotalPrice'", CustomTextView.class);
    target.tv_sendprice = Utils.findRequiredViewAsType(source, R.id.tv_sendprice, "field 'tv_sendprice'", CustomTextView.class);
    target.tv_offprice = Utils.findRequiredViewAsType(source, R.id.tv_offprice, "field 'tv_offprice'", CustomTextView.class);
    target.tv_taxprice = Utils.findRequiredViewAsType(source, R.id.tv_taxprice, "field 'tv_taxprice'", CustomTextView.class);
    target.tv_condition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tv_condition'", CustomTextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", CustomTextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", CustomTextView.class);
    target.tv_payment_price = Utils.findRequiredViewAsType(source, R.id.tv_payment_price, "field 'tv_payment_price'", CustomTextView.class);
    target.tv_payment_toman = Utils.findRequiredViewAsType(source, R.id.tv_payment_toman, "field 'tv_payment_toman'", CustomTextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    // iv_back is both a field and a click target, so it is fetched once as a plain View and then
    // cast. The same reference is stored for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'iv_back'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before forwarding to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
    // This view has only a click binding and no field, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // It shares the handler of tvAll_tryconnection, so both retry controls trigger the same reload
    // action.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the target reachable for clearing after the field is nulled.
    Act_Single_order target = this.target;
    // A second unbind fails loudly instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rv_list_factor = null;
    target.tv_title = null;
    target.tvNotItem = null;
    target.tv_TotalPrice = null;
    target.tv_sendprice = null;
    target.tv_offprice = null;
    target.tv_taxprice = null;
    target.tv_condition = null;
    target.tv_code = null;
    target.tv_address = null;
    target.tv_payment_price = null;
    target.tv_payment_toman = null;
    target.pv_loadingbt = null;
    target.iv_back = null;

    // Removing listeners drops the anonymous classes that still reference the target activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
