/*
 * Binds the my-trainings activity to its layout by finding its list, state panels, progress view
 * and title by id and storing them on the activity. It also wires the back arrow and two retry
 * controls to the activity's handlers. unbind() reverses this once: it clears the fields, detaches
 * the listeners and throws if called again.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians;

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

public class Act_MyTrains_ViewBinding implements Unbinder {
  private Act_MyTrains target;

  /**
   * Kept only so unbind() can detach their click listeners.
   */
  private View ivBackView;
  private View tvAllTryconnectionView;
  private View tvRetryView;

  /**
   * Uses the decor view as the search root, which requires the content view to be set first.
   */
  @UiThread
  public Act_MyTrains_ViewBinding(Act_MyTrains target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_MyTrains_ViewBinding(final Act_MyTrains target, View source) {
    this.target = target;

    View view;
    // Every lookup is required, so a missing id or wrong widget class stops construction with an
    // error naming the field.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    // Unlike the other binding, here the id must resolve to a ProgressView.
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed along, letting the handler tell the two retry controls apart.
        target.tvAll_tryconnection(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection(v);
      }
    });
  }

  /**
   * Sets target to null before clearing anything, so a repeated call fails at the check below.
   */
  @Override
  @CallSuper
  public void unbind() {
    Act_MyTrains target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.rlNoWifi = null;
    target.rlMain = null;
    target.rlLoading = null;
    target.tvNoitem = null;
    target.pv_loadingbt = null;
    target.rlRetry = null;
    target.tv_title = null;

    // Detaches the listeners, which capture the activity, so the views no longer reference it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
