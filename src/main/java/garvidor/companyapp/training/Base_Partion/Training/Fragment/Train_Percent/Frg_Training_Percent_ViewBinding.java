/*
 * Binds an inflated percent-training layout to the view fields and click handlers of a
 * Frg_Training_Percent fragment, and undoes that binding later. The constructor finds each
 * required view by id within the root view, stores it in the fragment, and attaches debounced
 * click listeners that call fragment methods. Clickable views are also kept in this object so
 * unbind can detach their listeners after clearing the fragment's fields. Binding happens once per
 * layout, and unbind may be called only once afterwards.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train_Percent;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.R;

/**
 * A null target means unbind has already run.
 */
public class Frg_Training_Percent_ViewBinding implements Unbinder {
  private Frg_Training_Percent target;

  /**
   * One field per view with a click listener; tvAllTryconnection, tvRetry and tvAdd exist only
   * here, with no fragment field.
   */
  private View ivReminderView;
  private View ivFavView;
  private View tvPaymentView;
  private View tvAllTryconnectionView;
  private View tvRetryView;
  private View tvAddView;

  /**
   * Runs on the UI thread; any absent or mistyped id throws at once, and fields bound before it
   * stay set.
   */
  @UiThread
  public Frg_Training_Percent_ViewBinding(Frg_Training_Percent target, View source) {
    this.target = target;

    target.rl_fav = Utils.findRequiredViewAsType(source, R.id.rl_fav, "field 'rl_fav'", RelativeLayout.class);
    View view;
    // The view is fetched untyped first, then cast, so the field and the listener share one
    // instance.
    view = Utils.findRequiredView(source, R.id.iv_reminder, "field 'iv_reminder' and method 'iv_reminder'");
    target.iv_reminder = Utils.castView(view, R.id.iv_reminder, "field 'iv_reminder'", ImageView.class);
    ivReminderView = view;
    // The debouncing listener ignores a repeat click until its posted re-enable runs, so one rapid
    // double tap yields one iv_reminder call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Captures the constructor parameter, so the listener keeps the fragment alive until it is
        // removed in unbind.
        target.iv_reminder();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fav, "field 'iv_fav' and method 'iv_fav'");
    target.iv_fav = Utils.castView(view, R.id.iv_fav, "field 'iv_fav'", ImageView.class);
    ivFavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_fav();
      }
    });
    target.pb_fav = Utils.findRequiredViewAsType(source, R.id.pb_fav, "field 'pb_fav'", AVLoadingIndicatorView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.rl_payment = Utils.findRequiredViewAsType(source, R.id.rl_payment, "field 'rl_payment'", RelativeLayout.class);
    target.rl_add = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rl_add'", RelativeLayout.class);
    target.tv_user_access_count = Utils.findRequiredViewAsType(source, R.id.tv_user_access_count, "field 'tv_user_access_count'", TextView.class);
    // Three separate TextViews bound from tv_bg_tab1 to tv_bg_tab3; each is required, so the
    // layout must define all three.
    target.tv_bg_tab1 = Utils.findRequiredViewAsType(source, R.id.tv_bg_tab1, "field 'tv_bg_tab1'", TextView.class);
    target.tv_bg_tab2 = Utils.findRequiredViewAsType(source, R.id.tv_bg_tab2, "field 'tv_bg_tab2'", TextView.class);
    target.tv_bg_tab3 = Utils.findRequiredViewAsType(source, R.id.tv_bg_tab3, "field 'tv_bg_tab3'", TextView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_payment, "field 'tv_payment' and method 'tv_payment'");
    target.tv_payment = Utils.castView(view, R.id.tv_payment, "field 'tv_payment'", TextView.class);
    tvPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_payment();
      }
    });
    // The id rl_main must be a NestedScrollView here; any other class fails the cast and throws.
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", NestedScrollView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tvbutton_toggle = Utils.findRequiredViewAsType(source, R.id.tvexpandview, "field 'tvbutton_toggle'", TextView.class);
    target.button_toggle = Utils.findRequiredViewAsType(source, R.id.llbutton_toggle, "field 'button_toggle'", LinearLayout.class);
    target.ll_desc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'll_desc'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Both the tab layout and the pager come from external widget classes and are typed checked
    // like the built-in views.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_frg_train_percent, "field 'tabLayout'", RecyclerTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_frg_train_percent, "field 'viewPager'", RtlViewPager.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // No type check is applied, so view_middle accepts any view class.
    target.view_middle = Utils.findRequiredView(source, R.id.view_middle, "field 'view_middle'");
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    // Listener-only binding; this view and tvRetry both route to clicktvAll_tryconnection.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // tv_add is clickable only; the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'tv_add'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add();
      }
    });
  }

  /**
   * CallSuper makes overriding subclasses run this clearing logic too.
   */
  @Override
  @CallSuper
  public void unbind() {
    Frg_Training_Percent target = this.target;
    // Calling unbind twice throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every fragment field assigned in the constructor so the fragment no longer references
    // destroyed views.
    target.rl_fav = null;
    target.iv_reminder = null;
    target.iv_fav = null;
    target.pb_fav = null;
    target.tv_price = null;
    target.rl_payment = null;
    target.rl_add = null;
    target.tv_user_access_count = null;
    target.tv_bg_tab1 = null;
    target.tv_bg_tab2 = null;
    target.tv_bg_tab3 = null;
    target.rlNoWifi = null;
    target.tv_payment = null;
    target.rlMain = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.tvbutton_toggle = null;
    target.button_toggle = null;
    target.ll_desc = null;
    target.tv_title = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.rvList = null;
    target.view_middle = null;
    target.webView = null;
    target.llLoading = null;

    // Listeners are removed before the references are dropped, since each one holds the fragment
    // through its captured parameter.
    ivReminderView.setOnClickListener(null);
    ivReminderView = null;
    ivFavView.setOnClickListener(null);
    ivFavView = null;
    tvPaymentView.setOnClickListener(null);
    tvPaymentView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
