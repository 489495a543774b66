/*
 * Connects a comments fragment's list, status panels (no connection, loading, retry, empty text)
 * and action buttons to its fields and methods. The constructor resolves every view under the root
 * the caller passes in and fills the target's fields. It attaches debounced click listeners that
 * call back into the fragment. unbind reverses this exactly once, clearing the fragment's fields
 * and detaching every listener.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment;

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

public class Frg_Comments_ViewBinding implements Unbinder {
  private Frg_Comments target;

  private View tryConnectionView;

  private View retryView;

  private View addConversationView;

  /**
   * There is no single-argument form, so the caller must pass the fragment's inflated root view as
   * source.
   */
  @UiThread
  public Frg_Comments_ViewBinding(final Frg_Comments target, View source) {
    this.target = target;

    View view;
    // The layout id rvList fills the field rv_comments, so renaming either side needs the other
    // updated.
    target.rv_comments = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rv_comments'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    tryConnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // The retry button and the try-connection text both call clicktvAll_tryconnection, so a change
    // to that method affects both entry points.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // The add-conversation button exists only as a click source and is held here, not on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.tv_add_conversation, "method 'tv_add_conversation'");
    addConversationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add_conversation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_Comments target = this.target;
    // Guards against a double unbind, which would otherwise reach the click views below after they
    // were set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_comments = null;
    target.rlNoWifi = null;
    target.rlMain = null;
    target.rlLoading = null;
    target.tvNotItem = null;
    target.pv_loadingbt = null;
    target.rlRetry = null;

    // Detaching the listeners drops the anonymous classes' hold on the fragment once its view is
    // gone.
    tryConnectionView.setOnClickListener(null);
    tryConnectionView = null;
    retryView.setOnClickListener(null);
    retryView = null;
    addConversationView.setOnClickListener(null);
    addConversationView = null;
  }
}
