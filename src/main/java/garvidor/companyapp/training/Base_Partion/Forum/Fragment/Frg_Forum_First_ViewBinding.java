/*
 * ButterKnife binding for Frg_Forum_First. The constructor finds each required view in the
 * inflated layout, stores it in the fragment's fields, and hooks two views to the fragment's
 * tvAll_tryconnection method. unbind undoes all of this. It may run only once, because the nulled
 * target makes a second call throw.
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

public class Frg_Forum_First_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what makes a repeated unbind fail.
   */
  private Frg_Forum_First target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View viewTvAllTryconnection;

  private View viewTvRetry;

  @UiThread
  public Frg_Forum_First_ViewBinding(final Frg_Forum_First target, View source) {
    this.target = target;

    View view;
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    // Field and id names differ here (rvList to rvmyQuestion, and below rlMain to cl_main), so
    // renaming either side means editing this line.
    target.rvmyQuestion = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvmyQuestion'", RecyclerView.class);
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'cl_main'", RelativeLayout.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
    target.tv_add_conversation = Utils.findRequiredViewAsType(source, R.id.tv_add_conversation, "field 'tv_add_conversation'", TextView.class);
    // Throws if the id is missing from the layout. The quoted text names the member that needed it
    // in the error.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTvAllTryconnection = view;
    // Debouncing drops clicks that come in before the main thread re-enables it, so a quick double
    // tap makes a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    // The retry view triggers the same fragment method as the try-connection view, so both panels
    // rerun the same action.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_Forum_First target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRetry = null;
    target.pv_loadingbt = null;
    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rvmyQuestion = null;
    target.cl_main = null;
    target.tvNotItem = null;
    target.tv_add_conversation = null;

    // Removing the listeners drops the anonymous classes that capture target.
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;

    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
  }
}
