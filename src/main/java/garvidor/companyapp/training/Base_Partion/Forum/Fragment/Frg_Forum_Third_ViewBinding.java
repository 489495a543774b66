/*
 * Connects a forum fragment to its layout. The constructor looks up each required view in the
 * source view by id, stores it in the fragment's fields, and attaches click handlers to two views.
 * unbind() reverses this by clearing those fields and listeners. unbind() may be called only once
 * per binding.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Fragment;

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

public class Frg_Forum_Third_ViewBinding implements Unbinder {
  private Frg_Forum_Third target;

  /**
   * Kept so unbind() can detach the try-connection click listener; view7f0a0660 plays the same
   * role for the retry view.
   */
  private View view7f0a0606;

  private View view7f0a0660;

  @UiThread
  public Frg_Forum_Third_ViewBinding(final Frg_Forum_Third target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // contain every one of these views; note that cl_main is bound from rlMain and tvNotItem from
    // tvNoitem.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'cl_main'", RelativeLayout.class);
    target.rvmyQuestion = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvmyQuestion'", RecyclerView.class);
    target.tv_add_conversation = Utils.findRequiredViewAsType(source, R.id.tv_add_conversation, "field 'tv_add_conversation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    view7f0a0606 = view;
    // The debouncing listener filters rapid repeat taps before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvAll_tryconnection(clickedView);
      }
    });
    // Both the try-connection and retry views call the same fragment method, so their taps behave
    // identically.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    view7f0a0660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvAll_tryconnection(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_Forum_Third target = this.target;
    // Nulling target just below marks the binding as cleared, so a second unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlLoading = null;
    target.tvNotItem = null;
    target.rlRetry = null;
    target.pv_loadingbt = null;
    target.cl_main = null;
    target.rvmyQuestion = null;
    target.tv_add_conversation = null;

    // Removing the listeners drops the anonymous classes' references to the old fragment.
    view7f0a0606.setOnClickListener(null);
    view7f0a0606 = null;
    view7f0a0660.setOnClickListener(null);
    view7f0a0660 = null;
  }
}
