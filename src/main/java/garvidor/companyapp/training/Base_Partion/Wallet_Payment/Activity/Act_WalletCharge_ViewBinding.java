/*
 * Connects Act_WalletCharge's view fields and click handlers to the views under a given root. The
 * constructor looks up each id, casts it and stores it in the activity's fields, and sets
 * debounced click listeners that call the activity's methods. Each view that gets a listener is
 * also kept in this object's own fields, so unbind can detach it even when the activity has no
 * field for it. unbind reverses all of this, clearing the activity's fields and the listeners, and
 * it can run only once per binding.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Act_WalletCharge_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null here marks the binding as already undone.
   */
  private Act_WalletCharge target;

  /**
   * These five views each get a click listener and are held only so unbind can remove it; three of
   * them (iv_back, tvAll_tryconnection, tvRetry) have no field on the activity.
   */
  private View tvSubmitView;
  private View tvRetryWalletProductView;
  private View ivBackView;
  private View tvAllTryconnectionView;
  private View tvRetryView;

  /**
   * Uses the window's decor view as the root, so the whole window is searched; the activity's
   * content view must already be set, or the first required lookup throws.
   */
  @UiThread
  public Act_WalletCharge_ViewBinding(Act_WalletCharge target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches under source and throws IllegalStateException if the id is missing or has
   * the wrong view type; the description string, such as "field 'tvValueBag'", goes into that
   * exception's message.
   */
  @UiThread
  public Act_WalletCharge_ViewBinding(final Act_WalletCharge target, View source) {
    this.target = target;

    View view;
    target.tvValueBag = Utils.findRequiredViewAsType(source, R.id.tvValueBag, "field 'tvValueBag'", TextView.class);
    target.edt_price = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edt_price'", EditText.class);
    // The view is found once, then cast for the field and given the listener, so the field and the
    // click handler refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap calls tv_submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    target.AVLLoading = Utils.findRequiredViewAsType(source, R.id.AVLLoading, "field 'AVLLoading'", AVLoadingIndicatorView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_min_wallet = Utils.findRequiredViewAsType(source, R.id.tv_min_wallet, "field 'tv_min_wallet'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.sv_main = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'sv_main'", NestedScrollView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRetryWalletProduct, "field 'tvRetryWalletProduct' and method 'tvRetryWalletProduct'");
    target.tvRetryWalletProduct = Utils.castView(view, R.id.tvRetryWalletProduct, "field 'tvRetryWalletProduct'", TextView.class);
    tvRetryWalletProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvRetryWalletProduct();
      }
    });
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rvListCafebazaar = Utils.findRequiredViewAsType(source, R.id.rvListCafebazaar, "field 'rvListCafebazaar'", RecyclerView.class);
    // These three are found without a cast, so any View type satisfies these ids.
    target.llAddPay = Utils.findRequiredView(source, R.id.llAddPay, "field 'llAddPay'");
    target.llCafebazaar = Utils.findRequiredView(source, R.id.llCafebazaar, "field 'llCafebazaar'");
    target.llTopLayoutCafebazaar = Utils.findRequiredView(source, R.id.llTopLayoutCafebazaar, "field 'llTopLayoutCafebazaar'");
    target.tvTitleWalletCafebazaar = Utils.findRequiredViewAsType(source, R.id.tvTitleWalletCafebazaar, "field 'tvTitleWalletCafebazaar'", TextView.class);
    // Only a listener is bound here; the view itself is kept just in ivBackView for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    // tvRetry uses the same handler as tvAll_tryconnection, and the clicked view is passed in, so
    // both buttons reach one method.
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
    Act_WalletCharge target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from keeping references to views after unbind.
    target.tvValueBag = null;
    target.edt_price = null;
    target.tv_submit = null;
    target.AVLLoading = null;
    target.tv_title = null;
    target.tv_min_wallet = null;
    target.rv_list = null;
    target.rlNoWifi = null;
    target.sv_main = null;
    target.rlRetry = null;
    target.tvNotItem = null;
    target.tvRetryWalletProduct = null;
    target.rlLoading = null;
    target.pv_loadingbt = null;
    target.rvListCafebazaar = null;
    target.llAddPay = null;
    target.llCafebazaar = null;
    target.llTopLayoutCafebazaar = null;
    target.tvTitleWalletCafebazaar = null;

    // The listeners are anonymous classes that capture target, so detaching them also drops the
    // views' references to the activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvRetryWalletProductView.setOnClickListener(null);
    tvRetryWalletProductView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
