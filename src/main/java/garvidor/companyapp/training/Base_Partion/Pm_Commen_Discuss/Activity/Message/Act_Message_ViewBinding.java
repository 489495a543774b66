/*
 * Attaches Act_Message to its views. The constructor finds each view by id under the given root,
 * checks its type and stores it in the activity's field. It wires the two retry views to
 * tvAll_tryconnection and the back icon to back. unbind clears those fields and listeners once; a
 * second call throws.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message;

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

public class Act_Message_ViewBinding implements Unbinder {
  private Act_Message target;

  /**
   * Held only so unbind can remove the listeners; none of these three views is also an activity
   * field.
   */
  private View tvAllTryconnectionView;
  private View tvRetryView;
  private View ivBackView;

  @UiThread
  public Act_Message_ViewBinding(final Act_Message target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    // tvRetry calls the same handler as tvAll_tryconnection, so both reload the list from page 1.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
    // Each listener holds target. Debouncing is shared, so a tap on one of these views briefly
    // blocks taps on any other debounced view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Message target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, which is what makes the check above reject a second
    // call.
    this.target = null;

    target.tv_title = null;
    target.rvList = null;
    target.rlMain = null;
    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.tvNoitem = null;
    target.pv_loadingbt = null;

    // Listeners are removed in a different order than they were set, but all three are cleared,
    // dropping the views' links to the activity.
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
