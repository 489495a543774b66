/*
 * Connects a media-player screen's views to fields on the activity and routes taps on 23 of them
 * to its handler methods. Each lookup searches the given root by id and stores the found view in
 * the matching target field, or keeps it only here when just a click handler is bound. Every click
 * listener is a debouncing listener, so a second tap arriving before the library re-enables clicks
 * on the main thread is dropped. The constructor has to run once the layout is in place, and
 * unbind then reverses the work: it clears the target's fields and removes every listener.
 */
package garvidor.companyapp.training.Base_Partion.PlayFile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import rm.com.audiowave.AudioWaveView;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

/**
 * Holds the bound activity plus one reference for each view that got a click listener, so unbind
 * can detach exactly those listeners later.
 */
public class Act_PlayFilePro_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which nulls it; unbind uses that null to
   * reject a second call.
   */
  private Act_PlayFilePro target;

  /**
   * Views carrying a click listener, kept here because several of them, such as the next, preview,
   * seek and favourites buttons, have no field on the activity to reach them through.
   */
  private View tvCloseView;
  private View imgCloseView;
  private View imgPlayStopView;
  private View ivBackView;
  private View tvSinglePlayView;
  private View tvSpdView;
  private View tvSpeedView;
  private View tvTimerView;
  private View tvSleepView;
  private View ivTimerView;
  private View ivSpeedView;
  private View ivDrivingView;
  private View tvDrivingView;
  private View ivSinglePlayView;
  private View imgPlayStop2View;
  private View ivPlayeFileNextView;
  private View ivCloseSleepView;
  private View ivPlayeFilePreviewView;
  private View ivPlayeFileBackwardView;
  private View ivPlayeFileBackward2View;
  private View ivPlayeFileForwardView;
  private View ivPlayeFileForward2View;
  private View tvFavListView;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's window can be
   * found; the content must already be set, or the first required lookup throws.
   */
  @UiThread
  public Act_PlayFilePro_ViewBinding(Act_PlayFilePro activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed top-to-bottom order; any missing id or wrong view type throws at that lookup,
   * leaving the fields and listeners before it already assigned.
   */
  @UiThread
  public Act_PlayFilePro_ViewBinding(final Act_PlayFilePro target, View source) {
    this.target = target;

    // The quoted text only labels the field in the exception message when the view is missing or
    // has the wrong class.
    target.rv_media = Utils.findRequiredViewAsType(source, R.id.rvPlayeFile_media, "field 'rv_media'", RecyclerView.class);
    target.rl_fav_list = Utils.findRequiredViewAsType(source, R.id.rl_fav_list, "field 'rl_fav_list'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", CustomTextView.class);
    target.tv_coursename = Utils.findRequiredViewAsType(source, R.id.tv_coursename, "field 'tv_coursename'", CustomTextView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    // Reused for every view that gets a listener: found as a plain View, cast into the target
    // field where there is one, then stored in the matching field here.
    View view;
    // The lookup and the cast are split so that the same View object gets both the field
    // assignment and the listener.
    view = Utils.findRequiredView(source, R.id.tvPlayeFile_close, "field 'tv_close' and method 'closetv'");
    target.tv_close = Utils.castView(view, R.id.tvPlayeFile_close, "field 'tv_close'", CustomTextView.class);
    tvCloseView = view;
    // The listener calls back into the activity; without the matching unbind step the view would
    // keep a reference to the activity through this anonymous class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closetv(v);
      }
    });
    target.tv_finaltime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_finalTime, "field 'tv_finaltime'", CustomTextView.class);
    target.tvPlayeFile_firstTime2 = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_firstTime2, "field 'tvPlayeFile_firstTime2'", CustomTextView.class);
    // The field name and the id differ here: tv_currenttime is filled from the firstTime view,
    // while tvPlayeFile_firstTime2 is a separate view.
    target.tv_currenttime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_firstTime, "field 'tv_currenttime'", CustomTextView.class);
    // The back-arrow id fills img_close and calls close, whereas the separate ivback id below
    // calls back.
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_back, "field 'img_close' and method 'close'");
    target.img_close = Utils.castView(view, R.id.ivPlayeFile_back, "field 'img_close'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close(v);
      }
    });
    // This play/stop image and img_playstop2 both call onClickPlay with the tapped view, so the
    // handler receives whichever of the two was pressed.
    view = Utils.findRequiredView(source, R.id.img_playstop, "field 'img_playstop' and method 'onClickPlay'");
    target.img_playstop = Utils.castView(view, R.id.img_playstop, "field 'img_playstop'", ImageView.class);
    imgPlayStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPlay(v);
      }
    });
    target.pb_loading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pb_loading'", ProgressBar.class);
    target.pb_loading2 = Utils.findRequiredViewAsType(source, R.id.pb_loading2, "field 'pb_loading2'", ProgressBar.class);
    // Routes to back, a handler distinct from close above, even though both buttons sit on
    // back-style ids.
    view = Utils.findRequiredView(source, R.id.ivback, "field 'ivback' and method 'back'");
    target.ivback = Utils.castView(view, R.id.ivback, "field 'ivback'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back(v);
      }
    });
    target.waveView = Utils.findRequiredViewAsType(source, R.id.wave, "field 'waveView'", AudioWaveView.class);
    target.tvPauseRepeat = Utils.findRequiredViewAsType(source, R.id.tvPauseRepeat, "field 'tvPauseRepeat'", CustomTextView.class);
    // The handler takes no arguments, so tvSinglePlay and ivSinglePlay trigger exactly the same
    // call and cannot be told apart.
    view = Utils.findRequiredView(source, R.id.tvSinglePlay, "field 'tvSinglePlay' and method 'tvSinglePlay'");
    target.tvSinglePlay = Utils.castView(view, R.id.tvSinglePlay, "field 'tvSinglePlay'", CustomTextView.class);
    tvSinglePlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvSinglePlay();
      }
    });
    target.tvAllPlay = Utils.findRequiredViewAsType(source, R.id.tvAllPlay, "field 'tvAllPlay'", CustomTextView.class);
    // One of three views, along with tvSpeed and iv_speed, that call tvSpeed; the passed view is
    // the only way the handler can tell which was tapped.
    view = Utils.findRequiredView(source, R.id.tv_spd, "field 'tv_spd' and method 'tvSpeed'");
    target.tv_spd = Utils.castView(view, R.id.tv_spd, "field 'tv_spd'", TextView.class);
    tvSpdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvSpeed(v);
      }
    });
    // Shares the tvSpeed handler with tv_spd; for example, a tap here passes this TextView, while
    // a tap on tv_spd passes that one.
    view = Utils.findRequiredView(source, R.id.tvSpeed, "field 'tvSpeed' and method 'tvSpeed'");
    target.tvSpeed = Utils.castView(view, R.id.tvSpeed, "field 'tvSpeed'", TextView.class);
    tvSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvSpeed(v);
      }
    });
    // First of three views, along with tv_sleep and iv_timer, that all call tv_timer with the
    // tapped view.
    view = Utils.findRequiredView(source, R.id.tv_timer, "field 'tv_timer' and method 'tv_timer'");
    target.tv_timer = Utils.castView(view, R.id.tv_timer, "field 'tv_timer'", TextView.class);
    tvTimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_timer(v);
      }
    });
    // Bound as a plain field only; the sleep container itself gets no listener, but its text and
    // close icon do.
    target.rl_sleep = Utils.findRequiredViewAsType(source, R.id.rl_sleep, "field 'rl_sleep'", RelativeLayout.class);
    // Tapping the sleep label reuses the timer handler rather than a handler of its own.
    view = Utils.findRequiredView(source, R.id.tv_sleep, "field 'tv_sleep' and method 'tv_timer'");
    target.tv_sleep = Utils.castView(view, R.id.tv_sleep, "field 'tv_sleep'", TextView.class);
    tvSleepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_timer(v);
      }
    });
    // The timer icon is the third route into tv_timer, so changes to that handler affect all three
    // views.
    view = Utils.findRequiredView(source, R.id.iv_timer, "field 'iv_timer' and method 'tv_timer'");
    target.iv_timer = Utils.castView(view, R.id.iv_timer, "field 'iv_timer'", ImageView.class);
    ivTimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_timer(v);
      }
    });
    // The speed icon passes itself into tvSpeed, making three entry points into that method.
    view = Utils.findRequiredView(source, R.id.iv_speed, "field 'iv_speed' and method 'tvSpeed'");
    target.iv_speed = Utils.castView(view, R.id.iv_speed, "field 'iv_speed'", ImageView.class);
    ivSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvSpeed(v);
      }
    });
    // The icon and the text both call tv_driving with no arguments, so either tap runs the same
    // code.
    view = Utils.findRequiredView(source, R.id.iv_driving, "field 'iv_driving' and method 'tv_driving'");
    target.iv_driving = Utils.castView(view, R.id.iv_driving, "field 'iv_driving'", ImageView.class);
    ivDrivingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_driving();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_driving, "field 'tv_driving' and method 'tv_driving'");
    target.tv_driving = Utils.castView(view, R.id.tv_driving, "field 'tv_driving'", TextView.class);
    tvDrivingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_driving();
      }
    });
    target.llpublish = Utils.findRequiredViewAsType(source, R.id.llpublish, "field 'llpublish'", LinearLayout.class);
    target.cl_progress = Utils.findRequiredViewAsType(source, R.id.cl_progress, "field 'cl_progress'", ConstraintLayout.class);
    target.llIcon = Utils.findRequiredViewAsType(source, R.id.llIcon, "field 'llIcon'", LinearLayout.class);
    // A second way into the single-play handler; the handler gets no view, so the call is the same
    // as for the tvSinglePlay text.
    view = Utils.findRequiredView(source, R.id.ivSinglePlay, "field 'ivSinglePlay' and method 'tvSinglePlay'");
    target.ivSinglePlay = Utils.castView(view, R.id.ivSinglePlay, "field 'ivSinglePlay'", ImageView.class);
    ivSinglePlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvSinglePlay();
      }
    });
    // A second play/stop control bound to the same onClickPlay handler as img_playstop.
    view = Utils.findRequiredView(source, R.id.img_playstop2, "field 'img_playstop2' and method 'onClickPlay'");
    target.img_playstop2 = Utils.castView(view, R.id.img_playstop2, "field 'img_playstop2'", ImageView.class);
    imgPlayStop2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPlay(v);
      }
    });
    target.iv_file = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'iv_file'", ImageView.class);
    target.rl_description_container = Utils.findRequiredViewAsType(source, R.id.rl_description_container, "field 'rl_description_container'", RelativeLayout.class);
    target.rich_description = Utils.findRequiredViewAsType(source, R.id.rich_description, "field 'rich_description'", RichText.class);
    // Only a listener is bound here, with no activity field, so this class holds the sole
    // reference that unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_next, "method 'onClickNext'");
    ivPlayeFileNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNext(v);
      }
    });
    // Closes the sleep timer through a no-argument handler; the view is kept only in
    // ivCloseSleepView.
    view = Utils.findRequiredView(source, R.id.iv_close_sleep, "method 'iv_close_sleep'");
    ivCloseSleepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_close_sleep();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_preview, "method 'onClickPreview'");
    ivPlayeFilePreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPreview(v);
      }
    });
    // Both backward ids call ivPlayeFile_backward, and the forward pair below calls
    // ivPlayeFile_forward; none of them passes the view.
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_backward, "method 'ivPlayeFile_backward'");
    ivPlayeFileBackwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivPlayeFile_backward();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_backward2, "method 'ivPlayeFile_backward'");
    ivPlayeFileBackward2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivPlayeFile_backward();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_forward, "method 'ivPlayeFile_forward'");
    ivPlayeFileForwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivPlayeFile_forward();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_forward2, "method 'ivPlayeFile_forward'");
    ivPlayeFileForward2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivPlayeFile_forward();
      }
    });
    // The favourites label gets only a listener, while rl_fav_list above is bound only as a field.
    view = Utils.findRequiredView(source, R.id.tv_fav_list, "method 'tv_fav_list'");
    tvFavListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_fav_list();
      }
    });
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, so the fields and
   * listeners here still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local because the field is nulled next and the remaining lines still need the
    // activity.
    Act_PlayFilePro target = this.target;
    // Clearing the target first makes unbind one-shot: a second call finds null and throws instead
    // of running on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 35 view fields bound in the constructor, so the activity stops holding views from
    // this layout.
    target.rv_media = null;
    target.rl_fav_list = null;
    target.tv_name = null;
    target.tv_coursename = null;
    target.ll_top = null;
    target.tv_close = null;
    target.tv_finaltime = null;
    target.tvPlayeFile_firstTime2 = null;
    target.tv_currenttime = null;
    target.img_close = null;
    target.img_playstop = null;
    target.pb_loading = null;
    target.pb_loading2 = null;
    target.ivback = null;
    target.waveView = null;
    target.tvPauseRepeat = null;
    target.tvSinglePlay = null;
    target.tvAllPlay = null;
    target.tv_spd = null;
    target.tvSpeed = null;
    target.tv_timer = null;
    target.rl_sleep = null;
    target.tv_sleep = null;
    target.iv_timer = null;
    target.iv_speed = null;
    target.iv_driving = null;
    target.tv_driving = null;
    target.llpublish = null;
    target.cl_progress = null;
    target.llIcon = null;
    target.ivSinglePlay = null;
    target.img_playstop2 = null;
    target.iv_file = null;
    target.rl_description_container = null;
    target.rich_description = null;

    // Each listener is removed before the reference is dropped; removing it breaks the
    // view-to-activity link that the anonymous listener created.
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    imgPlayStopView.setOnClickListener(null);
    imgPlayStopView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSinglePlayView.setOnClickListener(null);
    tvSinglePlayView = null;
    tvSpdView.setOnClickListener(null);
    tvSpdView = null;
    tvSpeedView.setOnClickListener(null);
    tvSpeedView = null;
    tvTimerView.setOnClickListener(null);
    tvTimerView = null;
    tvSleepView.setOnClickListener(null);
    tvSleepView = null;
    ivTimerView.setOnClickListener(null);
    ivTimerView = null;
    ivSpeedView.setOnClickListener(null);
    ivSpeedView = null;
    ivDrivingView.setOnClickListener(null);
    ivDrivingView = null;
    tvDrivingView.setOnClickListener(null);
    tvDrivingView = null;
    ivSinglePlayView.setOnClickListener(null);
    ivSinglePlayView = null;
    imgPlayStop2View.setOnClickListener(null);
    imgPlayStop2View = null;
    ivPlayeFileNextView.setOnClickListener(null);
    ivPlayeFileNextView = null;
    ivCloseSleepView.setOnClickListener(null);
    ivCloseSleepView = null;
    ivPlayeFilePreviewView.setOnClickListener(null);
    ivPlayeFilePreviewView = null;
    ivPlayeFileBackwardView.setOnClickListener(null);
    ivPlayeFileBackwardView = null;
    ivPlayeFileBackward2View.setOnClickListener(null);
    ivPlayeFileBackward2View = null;
    ivPlayeFileForwardView.setOnClickListener(null);
    ivPlayeFileForwardView = null;
    ivPlayeFileForward2View.setOnClickListener(null);
    ivPlayeFileForward2View = null;
    // Last of the 23 listener views, matching the last listener attached in the constructor.
    tvFavListView.setOnClickListener(null);
    tvFavListView = null;
  }
}
