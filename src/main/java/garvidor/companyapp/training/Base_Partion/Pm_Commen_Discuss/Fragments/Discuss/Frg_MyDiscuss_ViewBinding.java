/*
 * Attaches the views of a discussion screen's layout to fields of a Frg_MyDiscuss and wires three
 * click handlers to it, then undoes all of it in unbind. The constructor looks up each required
 * view in source, casts it to the field's type, and keeps the three clickable views so their
 * listeners can be removed later. unbind works once; a second call throws because target is
 * cleared first.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.R;

public class Frg_MyDiscuss_ViewBinding implements Unbinder {
  private Frg_MyDiscuss target;

  /**
   * Held here because the target has no field for this view, yet unbind still needs it to detach
   * the listener.
   */
  private View tvRetryView;

  private View tvAllTryconnectionView;

  private View tvAddConversationView;

  @UiThread
  public Frg_MyDiscuss_ViewBinding(final Frg_MyDiscuss target, View source) {
    this.target = target;

    View view;
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    // One lookup serves both the field and the click method, so the view is found once and then
    // cast to TextView separately.
    view = Utils.findRequiredView(source, R.id.tv_add_conversation, "field 'tv_add_conversation' and method 'tv_add_conversation'");
    target.tv_add_conversation = Utils.castView(view, R.id.tv_add_conversation, "field 'tv_add_conversation'", TextView.class);
    tvAddConversationView = view;
    // Clicks go through a debouncing listener so rapid repeated taps do not call the handler
    // several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add_conversation();
      }
    });
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rl_Main = Utils.findRequiredViewAsType(source, R.id.rl_Main, "field 'rl_Main'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    target.cl_add_conversation = Utils.findRequiredViewAsType(source, R.id.cl_add_conversation, "field 'cl_add_conversation'", ConstraintLayout.class);
    // The message names only the method because the target keeps no field for this view;
    // findRequiredView throws with this text if the id is absent.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    // The retry view shares the tvAll_tryconnection handler; the clicked view passed as p0 is the
    // only thing distinguishing the two sources.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetryView = view;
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
    Frg_MyDiscuss target = this.target;
    // Nulling target before clearing fields makes a repeated unbind fail here instead of touching
    // the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlLoading = null;
    target.tvNoitem = null;
    target.tv_add_conversation = null;
    target.rlRetry = null;
    target.pv_loadingbt = null;
    target.rl_Main = null;
    target.rvList = null;
    target.rlSearch = null;
    target.cl_add_conversation = null;

    // Listeners are detached through the stored views so none can call into the fragment after
    // unbind.
    tvAddConversationView.setOnClickListener(null);
    tvAddConversationView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
