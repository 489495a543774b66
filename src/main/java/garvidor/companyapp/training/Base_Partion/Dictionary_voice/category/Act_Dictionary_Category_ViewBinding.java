/*
 * Butter Knife binding for Act_Dictionary_Category. The constructor looks up each required view in
 * a source tree, stores it in the activity's fields, and attaches debounced click listeners that
 * forward to activity methods. unbind reverses this exactly once. The six view fields keep the
 * clickable views so that unbind can detach their listeners after the activity's own references
 * are cleared. Construction must run after the layout is in place, since every lookup is required.
 */
package garvidor.companyapp.training.Base_Partion.Dictionary_voice.category;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.R;

public class Act_Dictionary_Category_ViewBinding implements Unbinder {
  private Act_Dictionary_Category target;

  /**
   * Held only so unbind can remove this view's listener, because several clickable views, such as
   * the back, search and retry views, have no activity field of their own.
   */
  private View view7f0a02a9;

  private View view7f0a0668;

  private View view7f0a02b2;

  private View view7f0a02a5;

  private View view7f0a0606;

  private View view7f0a0660;

  @UiThread
  public Act_Dictionary_Category_ViewBinding(Act_Dictionary_Category target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's content once its layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Dictionary_Category_ViewBinding(final Act_Dictionary_Category target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, so a
    // layout change that drops or retypes any of these views fails here instead of later.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.llSearchContainer = Utils.findRequiredView(source, R.id.llSearchContainer, "field 'llSearchContainer'");
    // The same view serves as the ivStar field, the stored listener holder and the click source,
    // and the debounced listener ignores rapid repeat taps before calling target.ivStar().
    view = Utils.findRequiredView(source, R.id.ivStar, "field 'ivStar' and method 'ivStar'");
    target.ivStar = view;
    view7f0a02a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivStar();
      }
    });
    target.tvShareSub = Utils.findRequiredViewAsType(source, R.id.tvShareSub, "field 'tvShareSub'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRevivalShare, "field 'tvRevivalShare' and method 'tvRevivalShare'");
    // castView checks the type of the view that findRequiredView already found, and the uncast
    // view is the one kept for unbinding.
    target.tvRevivalShare = Utils.castView(view, R.id.tvRevivalShare, "field 'tvRevivalShare'", TextView.class);
    view7f0a0668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, this one passes the clicked view on to the activity method.
        target.tvRevivalShare(p0);
      }
    });
    target.ivShareSub = Utils.findRequiredViewAsType(source, R.id.ivShareSub, "field 'ivShareSub'", ImageView.class);
    target.cvShare = Utils.findRequiredViewAsType(source, R.id.cvShare, "field 'cvShare'", CardView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    view7f0a02b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSearch, "method 'ivSearch'");
    view7f0a02a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    view7f0a0606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    // tvRetry and tvAll_tryconnection both call the same retry method, so the two buttons behave
    // the same way.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    view7f0a0660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Dictionary_Category target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlMain = null;
    target.rvList = null;
    target.rlLoading = null;
    target.pv_loadingbt = null;
    target.tvNoitem = null;
    target.rlRetry = null;
    target.tv_title = null;
    target.edtSearch = null;
    target.llSearchContainer = null;
    target.ivStar = null;
    target.tvShareSub = null;
    target.tvRevivalShare = null;
    target.ivShareSub = null;
    target.cvShare = null;

    // Listeners are removed because each anonymous listener holds target, which would otherwise
    // keep the activity reachable from its views.
    view7f0a02a9.setOnClickListener(null);
    view7f0a02a9 = null;
    view7f0a0668.setOnClickListener(null);
    view7f0a0668 = null;
    view7f0a02b2.setOnClickListener(null);
    view7f0a02b2 = null;
    view7f0a02a5.setOnClickListener(null);
    view7f0a02a5 = null;
    view7f0a0606.setOnClickListener(null);
    view7f0a0606 = null;
    view7f0a0660.setOnClickListener(null);
    view7f0a0660 = null;
  }
}
