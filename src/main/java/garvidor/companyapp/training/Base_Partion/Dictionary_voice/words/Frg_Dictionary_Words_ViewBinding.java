/*
 * Butter Knife view binding for Frg_Dictionary_Words. The constructor looks up each required view
 * by id under the given root, stores it in the fragment's fields, and attaches debounced click
 * listeners that call the fragment's handler methods. unbind must be called once, after the
 * constructor, to null those fields and detach the listeners. Several buttons share a handler: two
 * call tvRevivalShare, and two call clicktvAll_tryconnection.
 */
package garvidor.companyapp.training.Base_Partion.Dictionary_voice.words;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.R;

public class Frg_Dictionary_Words_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as the sign that bindings were
   * already cleared.
   */
  private Frg_Dictionary_Words target;

  /**
   * Views that carry click listeners are kept in their own fields, because tvBuyShared,
   * tvAll_tryconnection, tvRetry, iv_back and ivSearch are never stored on the fragment, and
   * unbind still needs them to detach listeners.
   */
  private View tvLev_revivalView;

  private View tvLev_buySharedView;

  private View tvLev_all_tryConnectionView;

  private View tvRetryView;

  private View iv_backView;

  private View ivSearchView;

  @UiThread
  public Frg_Dictionary_Words_ViewBinding(final Frg_Dictionary_Words target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.llSearchContainer = Utils.findRequiredView(source, R.id.llSearchContainer, "field 'llSearchContainer'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layout_toolbar = Utils.findRequiredView(source, R.id.layout_toolbar, "field 'layout_toolbar'");
    target.tvShareSub = Utils.findRequiredViewAsType(source, R.id.tvShareSub, "field 'tvShareSub'", TextView.class);
    // This one view is both stored as a fragment field and wired to a click handler, so it is
    // looked up once and then type-checked with castView.
    view = Utils.findRequiredView(source, R.id.tvRevivalShare, "field 'tvRevivalShare' and method 'tvRevivalShare'");
    target.tvRevivalShare = Utils.castView(view, R.id.tvRevivalShare, "field 'tvRevivalShare'", TextView.class);
    tvLev_revivalView = view;
    // The debouncing listener ignores a rapid repeat tap, so the handler does not run twice for
    // one quick double press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tvRevivalShare(clicked);
      }
    });
    target.ivShareSub = Utils.findRequiredViewAsType(source, R.id.ivShareSub, "field 'ivShareSub'", ImageView.class);
    target.cvShare = Utils.findRequiredViewAsType(source, R.id.cvShare, "field 'cvShare'", CardView.class);
    target.rlSharedBottom = Utils.findRequiredView(source, R.id.rlSharedBottom, "field 'rlSharedBottom'");
    target.nested = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nested'", NestedScrollView.class);
    // tvBuyShared has no field on the fragment and reuses the tvRevivalShare handler; the clicked
    // view is passed in, so the handler can tell the two buttons apart.
    view = Utils.findRequiredView(source, R.id.tvBuyShared, "method 'tvRevivalShare'");
    tvLev_buySharedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tvRevivalShare(clicked);
      }
    });
    // Both the try-connection button and the retry button below call clicktvAll_tryconnection with
    // no argument, so the handler cannot tell which one was pressed.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    tvLev_all_tryConnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    iv_backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.iv_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSearch, "method 'ivSearch'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ivSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_Dictionary_Words target = this.target;
    // A second call to unbind fails fast rather than running on a fragment that was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the binding no longer points at the fragment even
    // if a later step fails.
    this.target = null;

    target.rvList = null;
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.tvNotItem = null;
    target.pv_loadingbt = null;
    target.edtSearch = null;
    target.llSearchContainer = null;
    target.tvTitle = null;
    target.layout_toolbar = null;
    target.tvShareSub = null;
    target.tvRevivalShare = null;
    target.ivShareSub = null;
    target.cvShare = null;
    target.rlSharedBottom = null;
    target.nested = null;

    // The anonymous listeners capture the fragment, so removing them breaks the reference from
    // these views back to it.
    tvLev_revivalView.setOnClickListener(null);
    tvLev_revivalView = null;
    tvLev_buySharedView.setOnClickListener(null);
    tvLev_buySharedView = null;
    tvLev_all_tryConnectionView.setOnClickListener(null);
    tvLev_all_tryConnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
    iv_backView.setOnClickListener(null);
    iv_backView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
