/*
 * Connects the widgets of a single-course screen to the fields of an Act_Course_Single_New and
 * sends taps on seven views to its methods. One constructor searches the activity's window, the
 * other any given root view. Both fill the fields by id lookup, and the constructor stores each
 * clickable view privately so unbind can detach its listener. Required lookups throw when an id is
 * absent or the widget has another type. unbind clears every bound field and listener and throws
 * if called again.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

import CustomView.BtnViewTypeFile;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import me.relex.circleindicator.CircleIndicator;

import garvidor.companyapp.training.R;

public class Act_Course_Single_New_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and treats a null here as already cleared.
   */
  private Act_Course_Single_New target;

  /**
   * Each of these seven view fields exists only so unbind can remove the listener attached in the
   * constructor.
   */
  private View viewTvQuizs;

  private View viewIvFav;

  private View viewTvDiscuss;

  private View viewTvPlayAllAudio;

  private View viewIvBack;

  /**
   * The try-connection and retry views share clicktvAll_tryconnection.
   */
  private View viewTvAllTryConnection;

  private View viewTvRetry;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * or the required lookups throw.
   */
  @UiThread
  public Act_Course_Single_New_ViewBinding(Act_Course_Single_New target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the main thread; source must contain every id resolved below.
   */
  @UiThread
  public Act_Course_Single_New_ViewBinding(final Act_Course_Single_New target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.cl_payment = Utils.findRequiredViewAsType(source, R.id.cl_payment, "field 'cl_payment'", RelativeLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.rlLp_slider = Utils.findRequiredViewAsType(source, R.id.rlLp_slider, "field 'rlLp_slider'", RelativeLayout.class);
    // The field mViewPager is filled from view_pager_slider, so the field name does not match the
    // layout id.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_slider, "field 'mViewPager'", ViewPager.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    // The field tvbutton_toggle reads id tvexpandview and button_toggle reads llbutton_toggle.
    target.tvbutton_toggle = Utils.findRequiredViewAsType(source, R.id.tvexpandview, "field 'tvbutton_toggle'", TextView.class);
    target.button_toggle = Utils.findRequiredViewAsType(source, R.id.llbutton_toggle, "field 'button_toggle'", LinearLayout.class);
    // ll_desc is bound as a plain View without a cast, so any widget type under that id is
    // accepted.
    target.ll_desc = Utils.findRequiredView(source, R.id.ll_desc, "field 'll_desc'");
    // tv_Discuss serves as both a field and a click source, so one lookup feeds the cast field and
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_Discuss, "field 'tv_Discuss' and method 'tv_Discuss'");
    target.tv_Discuss = Utils.castView(view, R.id.tv_Discuss, "field 'tv_Discuss'", TextView.class);
    viewTvDiscuss = view;
    // The debouncing listener collapses rapid repeat taps into one call of the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_Discuss();
      }
    });
    target.rl_Discuss = Utils.findRequiredViewAsType(source, R.id.rl_Discuss, "field 'rl_Discuss'", RelativeLayout.class);
    target.rl_fav = Utils.findRequiredViewAsType(source, R.id.rl_fav, "field 'rl_fav'", RelativeLayout.class);
    // The id and handler are iv_fav, but the field that receives the view is iv_favorite.
    view = Utils.findRequiredView(source, R.id.iv_fav, "field 'iv_favorite' and method 'iv_fav'");
    target.iv_favorite = Utils.castView(view, R.id.iv_fav, "field 'iv_favorite'", ImageView.class);
    viewIvFav = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_fav();
      }
    });
    // The field pb_favorite is read from id pb_fav.
    target.pb_favorite = Utils.findRequiredViewAsType(source, R.id.pb_fav, "field 'pb_favorite'", AVLoadingIndicatorView.class);
    // tv_payment gets no click handler here; only the field is bound.
    target.tv_payment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tv_payment'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_display_price = Utils.findRequiredViewAsType(source, R.id.tv_display_price, "field 'tv_display_price'", TextView.class);
    target.tv_title_train = Utils.findRequiredViewAsType(source, R.id.tv_title_train, "field 'tv_title_train'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    target.bvPdf = Utils.findRequiredViewAsType(source, R.id.bvPdf, "field 'bvPdf'", BtnViewTypeFile.class);
    target.bvImage = Utils.findRequiredViewAsType(source, R.id.bvImage, "field 'bvImage'", BtnViewTypeFile.class);
    target.bvVideo = Utils.findRequiredViewAsType(source, R.id.bvVideo, "field 'bvVideo'", BtnViewTypeFile.class);
    target.bvVoice = Utils.findRequiredViewAsType(source, R.id.bvVoice, "field 'bvVoice'", BtnViewTypeFile.class);
    target.rlQuizs = Utils.findRequiredView(source, R.id.rlQuizs, "field 'rlQuizs'");
    // tvQuizs is a plain View field, so the found view is assigned without a cast before the
    // listener is attached.
    view = Utils.findRequiredView(source, R.id.tvQuizs, "field 'tvQuizs' and method 'tvQuizs'");
    target.tvQuizs = view;
    viewTvQuizs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvQuizs();
      }
    });
    // rl_play_all_audio is only a field; its taps are handled through tv_play_all_audio below.
    target.rl_play_all_audio = Utils.findRequiredView(source, R.id.rl_play_all_audio, "field 'rl_play_all_audio'");
    // The back view binds only the Back handler and leaves no field on the target.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
    // Handler-only binding: onClickPlayAllAudio runs on taps, with no field stored on the target.
    view = Utils.findRequiredView(source, R.id.tv_play_all_audio, "method 'onClickPlayAllAudio'");
    viewTvPlayAllAudio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlayAllAudio();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    viewTvAllTryConnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // Retry reuses clicktvAll_tryconnection, the same handler as the try-connection view above.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Held in a local so its fields can be cleared after this.target is nulled.
    Act_Course_Single_New target = this.target;
    // Throws when unbind has already run, because this.target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.cl_payment = null;
    target.indicator = null;
    target.rlLp_slider = null;
    target.mViewPager = null;
    target.tvNotItem = null;
    target.pv_loadingbt = null;
    target.tvbutton_toggle = null;
    target.button_toggle = null;
    target.ll_desc = null;
    target.tv_Discuss = null;
    target.rl_Discuss = null;
    target.rl_fav = null;
    target.iv_favorite = null;
    target.pb_favorite = null;
    target.tv_payment = null;
    target.tv_price = null;
    target.tv_display_price = null;
    target.tv_title_train = null;
    target.webView = null;
    target.llLoading = null;
    target.bvPdf = null;
    target.bvImage = null;
    target.bvVideo = null;
    target.bvVoice = null;
    target.rlQuizs = null;
    target.tvQuizs = null;
    target.rl_play_all_audio = null;

    // The anonymous listeners capture target, so detaching them lets the activity be released even
    // if a view lingers.
    viewTvDiscuss.setOnClickListener(null);
    viewTvDiscuss = null;
    viewIvFav.setOnClickListener(null);
    viewIvFav = null;
    viewTvQuizs.setOnClickListener(null);
    viewTvQuizs = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvPlayAllAudio.setOnClickListener(null);
    viewTvPlayAllAudio = null;
    viewTvAllTryConnection.setOnClickListener(null);
    viewTvAllTryConnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
  }
}
