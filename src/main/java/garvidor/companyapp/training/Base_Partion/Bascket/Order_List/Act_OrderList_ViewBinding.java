/*
 * Finds the order-list screen's loading, no-connection, retry, list, title, empty-state and back
 * views under a root view. It stores them in fields of the Act_OrderList target and attaches three
 * debounced click listeners that call the target's handlers. unbind reverses this by clearing
 * those fields and detaching the listeners, so it can succeed only once per binding.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Order_List;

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

import garvidor.companyapp.training.R;

public class Act_OrderList_ViewBinding implements Unbinder {
  private Act_OrderList target;

  /**
   * These views are kept only so unbind can remove the click listeners it set on them.
   */
  private View ivBackClickView;

  private View tryConnectionClickView;

  private View retryClickView;

  @UiThread
  public Act_OrderList_ViewBinding(Act_OrderList target) {
    // Uses the activity's window decor view as the lookup root, so the content layout must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_OrderList_ViewBinding(final Act_OrderList target, View source) {
    this.target = target;

    View view;
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    // iv_back is fetched once as a plain View and then cast, so the same object serves as the
    // target field and as the listener holder.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'iv_back'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
    // tvAll_tryconnection and tvRetry both call clicktvAll_tryconnection, but neither is stored on
    // the target.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    tryConnectionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    retryClickView = view;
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
    Act_OrderList target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rvList = null;
    target.tv_title = null;
    target.rlMain = null;
    target.tvNoitem = null;
    target.pv_loadingbt = null;
    target.iv_back = null;

    // Each anonymous listener captures target, so detaching them drops the views' references back
    // to the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tryConnectionClickView.setOnClickListener(null);
    tryConnectionClickView = null;
    retryClickView.setOnClickListener(null);
    retryClickView = null;
  }
}
