/*
 * Binds the views of Act_VideoPlayer into the activity's fields: the player view from
 * exo_player_view, the wait text, the loading bar and two RelativeLayouts. Taps on tv_favfile are
 * forwarded to tv_favfile(), and taps on iv_screen_rotate to screen_rotate(). unbind nulls those
 * fields, removes both listeners, and throws if the binding was already cleared.
 */
package garvidor.companyapp.training.Base_Partion;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import garvidor.companyapp.training.R;

public class Act_VideoPlayer_ViewBinding implements Unbinder {
  private Act_VideoPlayer target;

  private View tvFavfileView;
  private View ivScreenRotateView;

  @UiThread
  public Act_VideoPlayer_ViewBinding(Act_VideoPlayer target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_VideoPlayer_ViewBinding(final Act_VideoPlayer target, View source) {
    this.target = target;

    View view;
    // The field videoplay is filled from the id exo_player_view, not an id of the same name. Any
    // missing id makes the constructor throw.
    target.videoplay = Utils.findRequiredViewAsType(source, R.id.exo_player_view, "field 'videoplay'", SimpleExoPlayerView.class);
    target.tvWait = Utils.findRequiredViewAsType(source, R.id.tvWait, "field 'tvWait'", TextView.class);
    target.rl_favfile = Utils.findRequiredViewAsType(source, R.id.rl_favfile, "field 'rl_favfile'", RelativeLayout.class);
    // tv_favfile is found once as a View, so the same instance becomes both the field and the
    // click source.
    view = Utils.findRequiredView(source, R.id.tv_favfile, "field 'tv_favfile' and method 'tv_favfile'");
    target.tv_favfile = Utils.castView(view, R.id.tv_favfile, "field 'tv_favfile'", TextView.class);
    tvFavfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_favfile();
      }
    });
    target.pb_loading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pb_loading'", ProgressBar.class);
    target.rlSizeWaterMark = Utils.findRequiredViewAsType(source, R.id.rlSizeWaterMark, "field 'rlSizeWaterMark'", RelativeLayout.class);
    // iv_screen_rotate has no field on the activity. It is kept only in ivScreenRotateView so that
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_screen_rotate, "method 'screen_rotate'");
    ivScreenRotateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screen_rotate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies and then nulls target, so a repeated call throws instead of clearing twice.
    Act_VideoPlayer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoplay = null;
    target.tvWait = null;
    target.rl_favfile = null;
    target.tv_favfile = null;
    target.pb_loading = null;
    target.rlSizeWaterMark = null;

    tvFavfileView.setOnClickListener(null);
    tvFavfileView = null;
    ivScreenRotateView.setOnClickListener(null);
    ivScreenRotateView = null;
  }
}
