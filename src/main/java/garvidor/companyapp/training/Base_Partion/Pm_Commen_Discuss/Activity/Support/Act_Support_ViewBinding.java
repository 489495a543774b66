/*
 * Binds the views of the Act_Support screen to fields of that activity, wires its click handlers,
 * and undoes both on request. The constructor looks up each required view id under a root view and
 * stores it on the activity. Clickable views also get a debounced listener that forwards to a
 * method of the activity. Views that only carry a listener are held here as well, so unbind can
 * detach them. Construct this on the UI thread before the activity reads its fields, and call
 * unbind only once.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Act_Support_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private Act_Support target;

  /**
   * Kept apart from the activity's fields so unbind can clear each listener, including on views
   * the activity never stores, such as the retry and back views.
   */
  private View tvRevivalShareView;

  private View tvSendQuestionView;

  private View tvAllTryconnectionView;

  private View tvRetryView;

  private View ivBackView;

  @UiThread
  public Act_Support_ViewBinding(Act_Support target) {
    // Searches the whole window from its decor view, so the activity's content must already be
    // set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Support_ViewBinding(final Act_Support target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is missing
    // under source or the view has the wrong type, so a layout change fails here rather than later
    // with a null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomTextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", CustomTextView.class);
    target.pvLoadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pvLoadingbt'", ProgressView.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.clMain, "field 'clMain'", ConstraintLayout.class);
    target.tvShareSub = Utils.findRequiredViewAsType(source, R.id.tvShareSub, "field 'tvShareSub'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRevivalShare, "field 'tvRevivalShare' and method 'tvRevivalShare'");
    target.tvRevivalShare = Utils.castView(view, R.id.tvRevivalShare, "field 'tvRevivalShare'", TextView.class);
    tvRevivalShareView = view;
    // The debounced listener drops repeat taps that arrive before the main thread resets it, so a
    // quick double tap calls tvRevivalShare once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvRevivalShare(p0);
      }
    });
    target.ivShareSub = Utils.findRequiredViewAsType(source, R.id.ivShareSub, "field 'ivShareSub'", ImageView.class);
    target.cvShare = Utils.findRequiredViewAsType(source, R.id.cvShare, "field 'cvShare'", CardView.class);
    target.loadingSendQuestion = Utils.findRequiredView(source, R.id.loadingSendQuestion, "field 'loadingSendQuestion'");
    view = Utils.findRequiredView(source, R.id.tvSendQuestion, "field 'tvSendQuestion' and method 'tv_add_conversation'");
    // Stored as a plain View with no cast, so the activity's field only has to accept a View.
    target.tvSendQuestion = view;
    tvSendQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add_conversation();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // This view and tvAll_tryconnection both call clicktvAll_tryconnection, so a tap on either
    // runs the same handler.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Support target = this.target;
    // Clearing target first makes a second call fail here instead of nulling fields that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvList = null;
    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.tvNoitem = null;
    target.pvLoadingbt = null;
    target.clMain = null;
    target.tvShareSub = null;
    target.tvRevivalShare = null;
    target.ivShareSub = null;
    target.cvShare = null;
    target.loadingSendQuestion = null;
    target.tvSendQuestion = null;

    // Detaching the listeners releases the anonymous listeners, each of which captures the
    // activity as target.
    tvRevivalShareView.setOnClickListener(null);
    tvRevivalShareView = null;
    tvSendQuestionView.setOnClickListener(null);
    tvSendQuestionView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
