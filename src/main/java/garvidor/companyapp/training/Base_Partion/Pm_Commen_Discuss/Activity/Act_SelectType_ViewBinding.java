/*
 * Binds an Act_SelectType activity's title and description text views, and connects four clickable
 * views (text, voice, video and back) to its handler methods. It keeps each clickable view in a
 * field so that unbind can detach it later. The one-argument constructor looks views up from the
 * window's decor view, and the two-argument form takes any root. unbind may run only once after
 * binding, and it clears both the activity fields and the listeners.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Act_SelectType_ViewBinding implements Unbinder {
  private Act_SelectType target;

  private View viewRlText;

  private View viewRlVoice;

  private View viewRlVideo;

  private View viewIvBack;

  @UiThread
  public Act_SelectType_ViewBinding(Act_SelectType target) {
    // Using the decor view means the activity's content must already be set, or the required
    // lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_SelectType_ViewBinding(final Act_SelectType target, View source) {
    this.target = target;

    // The local view is reused for each clickable lookup, and each result is also stored in its
    // own field because unbind still needs it after the constructor returns.
    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_text, "method 'rl_text'");
    viewRlText = view;
    // DebouncingOnClickListener drops a repeat click that lands in the same brief window, so a
    // fast double tap calls rl_text only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_text();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_voice, "method 'rl_voice'");
    viewRlVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_voice();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_video, "method 'rl_video'");
    viewRlVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_video();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivback'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivback();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    Act_SelectType target = this.target;
    // Because target was set to null by the first call, a second call throws here instead of
    // silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tvDes = null;

    // Listeners are removed before the fields are nulled, so the views stop holding anonymous
    // listeners that reference the activity.
    viewRlText.setOnClickListener(null);
    viewRlText = null;
    viewRlVoice.setOnClickListener(null);
    viewRlVoice = null;
    viewRlVideo.setOnClickListener(null);
    viewRlVideo = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
