/*
 * Looks up the favorites fragment's views from a source view, stores them in its fields and later
 * releases them. The constructor fills seven view fields by id and wires two clickable views to
 * the same debounced handler on the fragment. unbind must follow exactly once; it nulls those
 * fields and detaches both listeners.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment;

import android.view.View;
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

public class Frg_User_Favorite_ViewBinding implements Unbinder {
  private Frg_User_Favorite target;

  /**
   * Kept here only so unbind can detach its listener, since the fragment has no field for this
   * view.
   */
  private View tvAllTryConnectionView;

  private View tvRetryView;

  @UiThread
  public Frg_User_Favorite_ViewBinding(final Frg_User_Favorite target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the id is not found in the source
    // view.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    tvAllTryConnectionView = view;
    // The debouncing listener ignores further clicks in quick succession, so rapid taps start a
    // single reconnection attempt.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // This view and tvAll_tryconnection both call clicktvAll_tryconnection.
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
    Frg_User_Favorite target = this.target;
    // A second unbind throws; nulling this.target right after is what makes that check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlMain = null;
    target.rvList = null;
    target.rlLoading = null;
    target.pv_loadingbt = null;
    target.tvNoitem = null;
    target.rlRetry = null;

    // The anonymous listeners hold the fragment, so they are removed to stop the views from
    // keeping it reachable.
    tvAllTryConnectionView.setOnClickListener(null);
    tvAllTryConnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
