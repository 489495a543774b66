/*
 * Connects an activity's fields to views in its layout and routes taps on six of those views to
 * the activity's handler methods, in ButterKnife's binding style. The constructor looks up each
 * view by resource id, stores it in the matching activity field, and attaches a click listener
 * where a handler is bound. unbind reverses this: it empties the activity fields and removes the
 * listeners. The constructor must run first, and unbind may run only once, since the second call
 * throws.
 */
package webinar.single;

import CustomView.WebinarInfoView;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import me.relex.circleindicator.CircleIndicator;

import garvidor.companyapp.training.R;

public class WebinarSingleActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, so a null here marks the bindings as
   * already cleared.
   */
  private WebinarSingleActivity target;

  /**
   * Each view that received a click listener is also kept in its own field, so unbind can remove
   * that listener after the activity's fields have been cleared. Views that only fill a field need
   * no such copy.
   */
  private View viewIvDiscuss;

  private View viewIvFav;

  private View viewIvBack;

  private View viewTvAllTryConnection;

  private View viewTvRetry;

  private View viewTvMoreResult;

  /**
   * Binds an activity to its whole window by using the decor view as the root. Every lookup below
   * then searches the full view hierarchy of that window.
   */
  @UiThread
  public WebinarSingleActivity_ViewBinding(WebinarSingleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every view lookup searches under source. A missing id or a view of the wrong class makes the
   * Utils helpers throw, so binding fails at once instead of leaving a null field. The quoted text
   * in each call names the field or method and only appears in that error message.
   */
  @UiThread
  public WebinarSingleActivity_ViewBinding(final WebinarSingleActivity target, View source) {
    this.target = target;

    // Temporary holder reused for each view that needs both a field and a click listener, so the
    // same instance is cast, stored and given its listener.
    View view;
    // Fields are assigned in the order of this call sequence. If a later lookup throws, the fields
    // assigned before it remain filled on the activity.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", NestedScrollView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.rlLp_slider = Utils.findRequiredViewAsType(source, R.id.rlLp_slider, "field 'rlLp_slider'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_slider, "field 'mViewPager'", ViewPager.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvbutton_toggle = Utils.findRequiredViewAsType(source, R.id.tvexpandview, "field 'tvbutton_toggle'", TextView.class);
    target.button_toggle = Utils.findRequiredViewAsType(source, R.id.llbutton_toggle, "field 'button_toggle'", LinearLayout.class);
    target.ll_desc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'll_desc'", LinearLayout.class);
    // The lookup and the cast are done as separate steps because the uncast view is also needed
    // for the listener. The description names both the field and the method, so an error message
    // points at both.
    view = Utils.findRequiredView(source, R.id.ivDiscuss, "field 'ivDiscuss' and method 'ivDiscuss'");
    target.ivDiscuss = Utils.castView(view, R.id.ivDiscuss, "field 'ivDiscuss'", ImageView.class);
    viewIvDiscuss = view;
    // The debouncing listener ignores rapid repeat taps, so one quick double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler is called on the activity captured when binding ran. The listener holds that
        // activity even after unbind clears the target field, until unbind also removes the
        // listener.
        target.ivDiscuss();
      }
    });
    target.rl_fav = Utils.findRequiredViewAsType(source, R.id.rl_fav, "field 'rl_fav'", RelativeLayout.class);
    // The resource id iv_fav fills the field iv_favorite. The field name and the id differ, so
    // search for both when renaming.
    view = Utils.findRequiredView(source, R.id.iv_fav, "field 'iv_favorite' and method 'iv_fav'");
    target.iv_favorite = Utils.castView(view, R.id.iv_fav, "field 'iv_favorite'", ImageView.class);
    viewIvFav = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_fav();
      }
    });
    // The tap handler on the activity is the method named Back.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'Back'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
    target.pb_favorite = Utils.findRequiredViewAsType(source, R.id.pb_fav, "field 'pb_favorite'", AVLoadingIndicatorView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rlFree = Utils.findRequiredViewAsType(source, R.id.rlFree, "field 'rlFree'", RelativeLayout.class);
    target.toolbar_layout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbar_layout'", CollapsingToolbarLayout.class);
    target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
    target.flName = Utils.findRequiredViewAsType(source, R.id.flName, "field 'flName'", FrameLayout.class);
    target.webinarInfoTeacher = Utils.findRequiredViewAsType(source, R.id.webinarInfoTeacher, "field 'webinarInfoTeacher'", WebinarInfoView.class);
    target.webinarInfoCat = Utils.findRequiredViewAsType(source, R.id.webinarInfoCat, "field 'webinarInfoCat'", WebinarInfoView.class);
    target.webinarInfoCapacity = Utils.findRequiredViewAsType(source, R.id.webinarInfoCapacity, "field 'webinarInfoCapacity'", WebinarInfoView.class);
    target.webinarInfoCount = Utils.findRequiredViewAsType(source, R.id.webinarInfoCount, "field 'webinarInfoCount'", WebinarInfoView.class);
    target.webinarInfoStatus = Utils.findRequiredViewAsType(source, R.id.webinarInfoStatus, "field 'webinarInfoStatus'", WebinarInfoView.class);
    target.webinarInfoLocation = Utils.findRequiredViewAsType(source, R.id.webinarInfoLocation, "field 'webinarInfoLocation'", WebinarInfoView.class);
    target.llMeeting = Utils.findRequiredViewAsType(source, R.id.llMeeting, "field 'llMeeting'", LinearLayout.class);
    target.llBtnStart = Utils.findRequiredViewAsType(source, R.id.llBtnStart, "field 'llBtnStart'", LinearLayout.class);
    target.llFreeRezerve = Utils.findRequiredViewAsType(source, R.id.llFreeRezerve, "field 'llFreeRezerve'", LinearLayout.class);
    target.llListTickets = Utils.findRequiredViewAsType(source, R.id.llListTickets, "field 'llListTickets'", LinearLayout.class);
    target.llCountDowner = Utils.findRequiredViewAsType(source, R.id.llCountDowner, "field 'llCountDowner'", LinearLayout.class);
    target.llListUserResult = Utils.findRequiredViewAsType(source, R.id.llListUserResult, "field 'llListUserResult'", LinearLayout.class);
    target.rvListResult = Utils.findRequiredViewAsType(source, R.id.rvListResult, "field 'rvListResult'", RecyclerView.class);
    target.tvCounterRoz = Utils.findRequiredViewAsType(source, R.id.tvCounterRoz, "field 'tvCounterRoz'", TextView.class);
    target.tvCounterHours = Utils.findRequiredViewAsType(source, R.id.tvCounterHours, "field 'tvCounterHours'", TextView.class);
    target.tvCounterMin = Utils.findRequiredViewAsType(source, R.id.tvCounterMin, "field 'tvCounterMin'", TextView.class);
    target.tvCounterSec = Utils.findRequiredViewAsType(source, R.id.tvCounterSec, "field 'tvCounterSec'", TextView.class);
    target.tvFreeRezerve = Utils.findRequiredViewAsType(source, R.id.tvFreeRezerve, "field 'tvFreeRezerve'", TextView.class);
    target.llSectionInstagram = Utils.findRequiredViewAsType(source, R.id.llSectionInstagram, "field 'llSectionInstagram'", LinearLayout.class);
    target.tvInstagramLink = Utils.findRequiredViewAsType(source, R.id.tvInstagramLink, "field 'tvInstagramLink'", TextView.class);
    target.tvBtnStart = Utils.findRequiredViewAsType(source, R.id.tvBtnStart, "field 'tvBtnStart'", TextView.class);
    target.avlBtnStart = Utils.findRequiredViewAsType(source, R.id.avlBtnStart, "field 'avlBtnStart'", AVLoadingIndicatorView.class);
    target.rvListSuggestion = Utils.findRequiredViewAsType(source, R.id.rvListSuggestion, "field 'rvListSuggestion'", RecyclerView.class);
    target.llListSuggestion = Utils.findRequiredViewAsType(source, R.id.llListSuggestion, "field 'llListSuggestion'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    // Bound as plain View with no class check, so any view type with these ids is accepted. The
    // activity fields must be typed to accept a View.
    target.llArchive = Utils.findRequiredView(source, R.id.llArchive, "field 'llArchive'");
    target.ivBgArchive = Utils.findRequiredView(source, R.id.ivBgArchive, "field 'ivBgArchive'");
    // Bound only for its click handler. No activity field receives this view, so the description
    // names just the method.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    viewTvAllTryConnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // The retry view shares its handler with the view above. Both taps run
    // clicktvAll_tryconnection, so changing that method affects both buttons.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // This is the last view bound. A failure here still leaves every earlier field and listener
    // set on the activity.
    view = Utils.findRequiredView(source, R.id.tvMoreResult, "method 'tvMoreResult'");
    viewTvMoreResult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvMoreResult();
      }
    });
  }

  /**
   * Callers that extend this class and override unbind must call this version, as the CallSuper
   * annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    WebinarSingleActivity target = this.target;
    // Guards against a second call: after the first unbind the target is null, and reaching this
    // line again throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any field is touched, so the guard above already holds even
    // though the field clearing below comes after it.
    this.target = null;

    // Sets every bound activity field to null so the activity no longer refers to these views.
    // Code in the activity that reads them after unbind must expect null.
    target.rvList = null;
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.rlMain = null;
    target.indicator = null;
    target.rlLp_slider = null;
    target.mViewPager = null;
    target.tvNotItem = null;
    target.pv_loadingbt = null;
    target.tvbutton_toggle = null;
    target.button_toggle = null;
    target.ll_desc = null;
    target.ivDiscuss = null;
    target.rl_fav = null;
    target.iv_favorite = null;
    target.ivBack = null;
    target.pb_favorite = null;
    target.tv_title = null;
    target.rlFree = null;
    target.toolbar_layout = null;
    target.tv_name2 = null;
    target.flName = null;
    target.webinarInfoTeacher = null;
    target.webinarInfoCat = null;
    target.webinarInfoCapacity = null;
    target.webinarInfoCount = null;
    target.webinarInfoStatus = null;
    target.webinarInfoLocation = null;
    target.llMeeting = null;
    target.llBtnStart = null;
    target.llFreeRezerve = null;
    target.llListTickets = null;
    target.llCountDowner = null;
    target.llListUserResult = null;
    target.rvListResult = null;
    target.tvCounterRoz = null;
    target.tvCounterHours = null;
    target.tvCounterMin = null;
    target.tvCounterSec = null;
    target.tvFreeRezerve = null;
    target.llSectionInstagram = null;
    target.tvInstagramLink = null;
    target.tvBtnStart = null;
    target.avlBtnStart = null;
    target.rvListSuggestion = null;
    target.llListSuggestion = null;
    target.webView = null;
    target.llLoading = null;
    target.llArchive = null;
    target.ivBgArchive = null;

    // Removes each listener and then drops the saved view. These saved fields are non-null here,
    // because the constructor either set all six or threw before the object existed. Without this
    // step, each view would keep a listener that still calls into the activity.
    viewIvDiscuss.setOnClickListener(null);
    viewIvDiscuss = null;
    viewIvFav.setOnClickListener(null);
    viewIvFav = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvAllTryConnection.setOnClickListener(null);
    viewTvAllTryConnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
    // The last listener is removed, leaving no reference from this object to any view.
    viewTvMoreResult.setOnClickListener(null);
    viewTvMoreResult = null;
  }
}
