/*
 * Binds a voice-playback dialog's waveform, time labels, play and speed controls, loading
 * indicator and close button to the dialog's fields, and routes their clicks to its methods. The
 * constructor looks up every view under one root and fills the target's fields. It keeps the
 * clickable views here too, so that unbind can later clear both the target's fields and the
 * listeners. Each instance binds only once, and unbind works only once.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import rm.com.audiowave.AudioWaveView;

import garvidor.companyapp.training.R;

public class Dialog_Play_Voice_ViewBinding implements Unbinder {
  private Dialog_Play_Voice target;

  /**
   * Kept only so unbind can remove the listener; the target also holds this view as rl_paly.
   */
  private View rlPlayView;

  private View rlSpeedView;

  private View ivCloseView;

  @UiThread
  public Dialog_Play_Voice_ViewBinding(Dialog_Play_Voice target) {
    // Uses the dialog window's decor view as the root, so every id below must be in the dialog's
    // own layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Play_Voice_ViewBinding(final Dialog_Play_Voice target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookup fails at once if the id is missing or the view is a different
    // type, so layout changes must keep these ids and types.
    target.waveView = Utils.findRequiredViewAsType(source, R.id.wave, "field 'waveView'", AudioWaveView.class);
    target.tvPlayeFile_finalTime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_finalTime, "field 'tvPlayeFile_finalTime'", TextView.class);
    target.tvPlayeFile_firstTime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_firstTime, "field 'tvPlayeFile_firstTime'", TextView.class);
    // The play area is both a field on the target and a click source, so it is looked up once and
    // reused for both.
    view = Utils.findRequiredView(source, R.id.rl_paly, "field 'rl_paly' and method 'rl_paly'");
    target.rl_paly = Utils.castView(view, R.id.rl_paly, "field 'rl_paly'", RelativeLayout.class);
    rlPlayView = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself on the main
    // thread, which keeps a fast double tap from toggling playback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_paly();
      }
    });
    target.tv_play = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tv_play'", TextView.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tvSpeed, "field 'tvSpeed'", TextView.class);
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    target.rl_bg_speed = Utils.findRequiredView(source, R.id.rl_bg_speed, "field 'rl_bg_speed'");
    view = Utils.findRequiredView(source, R.id.rl_speed, "field 'rl_speed' and method 'rl_speed'");
    target.rl_speed = view;
    rlSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_speed();
      }
    });
    // The close button has no field on the target; this binding holds its only reference, and
    // close receives the tapped view.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'close'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Play_Voice target = this.target;
    // A second unbind throws, because target was already cleared to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waveView = null;
    target.tvPlayeFile_finalTime = null;
    target.tvPlayeFile_firstTime = null;
    target.rl_paly = null;
    target.tv_play = null;
    target.tvSpeed = null;
    target.AVLoading = null;
    target.rl_bg_speed = null;
    target.rl_speed = null;

    // Listeners are cleared here because the anonymous listeners hold the target and would keep
    // the dialog alive.
    rlPlayView.setOnClickListener(null);
    rlPlayView = null;
    rlSpeedView.setOnClickListener(null);
    rlSpeedView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
