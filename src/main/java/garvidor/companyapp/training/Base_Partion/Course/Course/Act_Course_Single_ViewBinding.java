/*
 * Wires the course screen Act_Course_Single to its layout: the constructor writes forty-seven
 * views into the activity's fields and attaches click listeners that call the activity's handler
 * methods, and unbind reverses both. Several views share one handler: two favorite buttons call
 * tv_favfile, two retry buttons call clicktvAll_tryconnection, two online buttons call tv_online,
 * and six views call tv_download. Some views, such as tv_description and iv_screen_rotate, are
 * both a field and a click target. Every lookup is required, so the layout must contain each id,
 * and unbind may run only once.
 */
package garvidor.companyapp.training.Base_Partion.Course.Course;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.NonSwipeableViewPager;
import garvidor.companyapp.training.R;
import me.relex.circleindicator.CircleIndicator;

public class Act_Course_Single_ViewBinding implements Unbinder {
  private Act_Course_Single target;

  /**
   * Each clickable view is kept here only so unbind can detach its listener; these references are
   * separate from the activity's fields even where both use the same id.
   */
  private View tvFavfileView;
  private View tvFavfileFullScreenView;
  private View toolbarView;
  private View ivScreenRotateView;
  private View tvDescriptionView;
  private View tvVideoView;
  private View tvVoiceView;
  private View tvPdfView;
  private View tvAllTryconnectionView;
  private View tvTryconnectionView;
  private View tvOnlineView;
  private View tvOnlineDlView;
  private View llDownloadedView;
  private View tvDownloadView;
  private View llNotDownloadView;
  private View llNotDownloadPdfView;
  private View tvDownloadPdfView;
  private View llNotDownloadVoiceView;

  @UiThread
  public Act_Course_Single_ViewBinding(Act_Course_Single target) {
    // Binding an activity searches its whole window through the decor view, so this must run after
    // the layout has been set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Course_Single_ViewBinding(final Act_Course_Single target, View source) {
    // The activity is kept so unbind can null its fields later.
    this.target = target;

    // One local is reused for each clickable view in turn; its value is copied into the matching
    // field before the listener is set.
    View view;
    // pager must be the app's NonSwipeableViewPager under id viewpager; a view of another type
    // there would fail the typed lookup.
    target.pager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'pager'", NonSwipeableViewPager.class);
    target.rl_favfile = Utils.findRequiredViewAsType(source, R.id.rl_favfile, "field 'rl_favfile'", RelativeLayout.class);
    target.rl_favfile_fullScreen = Utils.findRequiredViewAsType(source, R.id.rl_favfile_fullScreen, "field 'rl_favfile_fullScreen'", RelativeLayout.class);
    // The field ll_downloaded is filled from id rl_downloaded, while the tv_download click further
    // down is attached to id ll_downloaded; these are two different lookups.
    target.ll_downloaded = Utils.findRequiredViewAsType(source, R.id.rl_downloaded, "field 'll_downloaded'", LinearLayout.class);
    target.rl_downloaded_pdf = Utils.findRequiredViewAsType(source, R.id.rl_downloaded_pdf, "field 'rl_downloaded_pdf'", RelativeLayout.class);
    target.rl_downloaded_voice = Utils.findRequiredViewAsType(source, R.id.rl_downloaded_voice, "field 'rl_downloaded_voice'", RelativeLayout.class);
    target.ll_not_download = Utils.findRequiredViewAsType(source, R.id.ll_not_download, "field 'll_not_download'", LinearLayout.class);
    target.ll_not_download_pdf = Utils.findRequiredViewAsType(source, R.id.ll_not_download_pdf, "field 'll_not_download_pdf'", LinearLayout.class);
    target.ll_not_download_voice = Utils.findRequiredViewAsType(source, R.id.ll_not_download_voice, "field 'll_not_download_voice'", LinearLayout.class);
    // The four tabs (description, voice, video, Pdf) are bound both as fields here and as click
    // targets below, each paired with a view_ view of the same suffix.
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.tv_voice = Utils.findRequiredViewAsType(source, R.id.tv_voice, "field 'tv_voice'", TextView.class);
    target.tv_video = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tv_video'", TextView.class);
    target.tv_Pdf = Utils.findRequiredViewAsType(source, R.id.tv_Pdf, "field 'tv_Pdf'", TextView.class);
    target.view_description = Utils.findRequiredView(source, R.id.view_description, "field 'view_description'");
    target.view_voice = Utils.findRequiredView(source, R.id.view_voice, "field 'view_voice'");
    target.view_video = Utils.findRequiredView(source, R.id.view_video, "field 'view_video'");
    target.view_Pdf = Utils.findRequiredView(source, R.id.view_Pdf, "field 'view_Pdf'");
    target.cl_Main = Utils.findRequiredViewAsType(source, R.id.cl_Main, "field 'cl_Main'", CoordinatorLayout.class);
    target.rl_pdf_color = Utils.findRequiredViewAsType(source, R.id.rl_pdf_color, "field 'rl_pdf_color'", RelativeLayout.class);
    target.rl_voice_color = Utils.findRequiredViewAsType(source, R.id.rl_voice_color, "field 'rl_voice_color'", RelativeLayout.class);
    target.rl_video_color = Utils.findRequiredViewAsType(source, R.id.rl_video_color, "field 'rl_video_color'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tvWait = Utils.findRequiredViewAsType(source, R.id.tvWait, "field 'tvWait'", TextView.class);
    target.rlVoice = Utils.findRequiredViewAsType(source, R.id.rlVoice, "field 'rlVoice'", RelativeLayout.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rlVideo, "field 'rlVideo'", RelativeLayout.class);
    target.rlPdf = Utils.findRequiredViewAsType(source, R.id.rlPdf, "field 'rlPdf'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.iv_screen_rotate = Utils.findRequiredViewAsType(source, R.id.iv_screen_rotate, "field 'iv_screen_rotate'", ImageView.class);
    target.iv_cover_voice = Utils.findRequiredViewAsType(source, R.id.iv_cover_voice, "field 'iv_cover_voice'", ImageView.class);
    target.iv_cover_Pdf = Utils.findRequiredViewAsType(source, R.id.iv_cover_Pdf, "field 'iv_cover_Pdf'", ImageView.class);
    target.iv_shadow = Utils.findRequiredViewAsType(source, R.id.iv_shadow, "field 'iv_shadow'", ImageView.class);
    target.iv_shadowpdf = Utils.findRequiredViewAsType(source, R.id.iv_shadowpdf, "field 'iv_shadowpdf'", ImageView.class);
    target.iv_shadowvoice = Utils.findRequiredViewAsType(source, R.id.iv_shadowvoice, "field 'iv_shadowvoice'", ImageView.class);
    // indicator is a CircleIndicator, and mViewPager is the plain ViewPager from id
    // view_pager_slider; only pager above uses the non-swipeable type.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_slider, "field 'mViewPager'", ViewPager.class);
    target.rlLp_slider = Utils.findRequiredViewAsType(source, R.id.rlLp_slider, "field 'rlLp_slider'", RelativeLayout.class);
    target.rl_Main = Utils.findRequiredViewAsType(source, R.id.rl_Main, "field 'rl_Main'", RelativeLayout.class);
    target.rl_dec = Utils.findRequiredViewAsType(source, R.id.rl_dec, "field 'rl_dec'", RelativeLayout.class);
    // The three download labels must be CustomTextView; tv_download is looked up again below as a
    // click target.
    target.tv_download = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tv_download'", CustomTextView.class);
    target.tv_download_pdf = Utils.findRequiredViewAsType(source, R.id.tv_download_pdf, "field 'tv_download_pdf'", CustomTextView.class);
    target.tv_download_voice = Utils.findRequiredViewAsType(source, R.id.tv_download_voice, "field 'tv_download_voice'", CustomTextView.class);
    // toolbar_layout is the CollapsingToolbarLayout, while the toolbar itself is bound only as a
    // click target that calls back().
    target.toolbar_layout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbar_layout'", CollapsingToolbarLayout.class);
    target.main_media_frame = Utils.findRequiredViewAsType(source, R.id.main_media_frame, "field 'main_media_frame'", FrameLayout.class);
    target.rl_online_play = Utils.findRequiredViewAsType(source, R.id.rl_online_play, "field 'rl_online_play'", RelativeLayout.class);
    target.rl_online_play_dl = Utils.findRequiredViewAsType(source, R.id.rl_online_play_dl, "field 'rl_online_play_dl'", RelativeLayout.class);
    // The text passed to each lookup names the handler method and appears in the exception thrown
    // when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_favfile, "method 'tv_favfile'");
    tvFavfileView = view;
    // DebouncingOnClickListener passes a click to doClick and drops further clicks that arrive
    // before the main thread has handled the first, so one burst of taps runs a handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_favfile();
      }
    });
    // The full-screen favorite button reaches the same tv_favfile handler as the regular one.
    view = Utils.findRequiredView(source, R.id.tv_favfile_fullScreen, "method 'tv_favfile'");
    tvFavfileFullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_favfile();
      }
    });
    // A click anywhere on the toolbar view calls back().
    view = Utils.findRequiredView(source, R.id.toolbar, "method 'back'");
    toolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // iv_screen_rotate is both a field and this click target; both references point to the same
    // view.
    view = Utils.findRequiredView(source, R.id.iv_screen_rotate, "method 'screen_rotate'");
    ivScreenRotateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screen_rotate();
      }
    });
    // The tab handlers receive the clicked view as their argument, unlike the other handlers here,
    // which take no argument.
    view = Utils.findRequiredView(source, R.id.tv_description, "method 'tv_description'");
    tvDescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_description(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video, "method 'tv_video'");
    tvVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_video(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_voice, "method 'tv_voice'");
    tvVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_voice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Pdf, "method 'tv_Pdf'");
    tvPdfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_Pdf(p0);
      }
    });
    // Both retry views, tvAll_tryconnection and tv_tryconnection, call clicktvAll_tryconnection.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tryconnection, "method 'clicktvAll_tryconnection'");
    tvTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // tv_online and tv_online_dl share the tv_online handler.
    view = Utils.findRequiredView(source, R.id.tv_online, "method 'tv_online'");
    tvOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_online();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_online_dl, "method 'tv_online'");
    tvOnlineDlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_online();
      }
    });
    // From here on, six views (ll_downloaded, tv_download, ll_not_download, ll_not_download_pdf,
    // tv_download_pdf and ll_not_download_voice) call the same no-argument tv_download, so the
    // handler cannot tell which one was tapped.
    view = Utils.findRequiredView(source, R.id.ll_downloaded, "method 'tv_download'");
    llDownloadedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_download();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download, "method 'tv_download'");
    tvDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_download();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_not_download, "method 'tv_download'");
    llNotDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_download();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_not_download_pdf, "method 'tv_download'");
    llNotDownloadPdfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_download();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download_pdf, "method 'tv_download'");
    tvDownloadPdfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_download();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_not_download_voice, "method 'tv_download'");
    llNotDownloadVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_download();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared first, so a second unbind sees null
    // and throws.
    Act_Course_Single target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views once the bindings are
    // released.
    target.pager = null;
    target.rl_favfile = null;
    target.rl_favfile_fullScreen = null;
    target.ll_downloaded = null;
    target.rl_downloaded_pdf = null;
    target.rl_downloaded_voice = null;
    target.ll_not_download = null;
    target.ll_not_download_pdf = null;
    target.ll_not_download_voice = null;
    target.tv_description = null;
    target.tv_voice = null;
    target.tv_video = null;
    target.tv_Pdf = null;
    target.view_description = null;
    target.view_voice = null;
    target.view_video = null;
    target.view_Pdf = null;
    target.cl_Main = null;
    target.rl_pdf_color = null;
    target.rl_voice_color = null;
    target.rl_video_color = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.tvWait = null;
    target.rlVoice = null;
    target.rlVideo = null;
    target.rlPdf = null;
    target.rlNoWifi = null;
    target.iv_cover = null;
    target.iv_screen_rotate = null;
    target.iv_cover_voice = null;
    target.iv_cover_Pdf = null;
    target.iv_shadow = null;
    target.iv_shadowpdf = null;
    target.iv_shadowvoice = null;
    target.indicator = null;
    target.mViewPager = null;
    target.rlLp_slider = null;
    target.rl_Main = null;
    target.rl_dec = null;
    target.tv_download = null;
    target.tv_download_pdf = null;
    target.tv_download_voice = null;
    target.toolbar_layout = null;
    target.main_media_frame = null;
    target.rl_online_play = null;
    target.rl_online_play_dl = null;

    // The kept click views are never null here, since every required lookup in the constructor
    // either succeeded or threw. Removing each listener stops the views from calling into the
    // activity.
    tvFavfileView.setOnClickListener(null);
    tvFavfileView = null;
    tvFavfileFullScreenView.setOnClickListener(null);
    tvFavfileFullScreenView = null;
    toolbarView.setOnClickListener(null);
    toolbarView = null;
    ivScreenRotateView.setOnClickListener(null);
    ivScreenRotateView = null;
    tvDescriptionView.setOnClickListener(null);
    tvDescriptionView = null;
    tvVideoView.setOnClickListener(null);
    tvVideoView = null;
    tvVoiceView.setOnClickListener(null);
    tvVoiceView = null;
    tvPdfView.setOnClickListener(null);
    tvPdfView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvTryconnectionView.setOnClickListener(null);
    tvTryconnectionView = null;
    tvOnlineView.setOnClickListener(null);
    tvOnlineView = null;
    tvOnlineDlView.setOnClickListener(null);
    tvOnlineDlView = null;
    llDownloadedView.setOnClickListener(null);
    llDownloadedView = null;
    tvDownloadView.setOnClickListener(null);
    tvDownloadView = null;
    llNotDownloadView.setOnClickListener(null);
    llNotDownloadView = null;
    llNotDownloadPdfView.setOnClickListener(null);
    llNotDownloadPdfView = null;
    tvDownloadPdfView.setOnClickListener(null);
    tvDownloadPdfView = null;
    // After this point the binding holds no views and no activity.
    llNotDownloadVoiceView.setOnClickListener(null);
    llNotDownloadVoiceView = null;
  }
}
