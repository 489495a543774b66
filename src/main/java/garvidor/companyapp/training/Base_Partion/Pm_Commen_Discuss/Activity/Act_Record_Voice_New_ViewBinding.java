/*
 * Binds the voice recording screen with ButterKnife: sixteen views go into the activity's fields,
 * and eight views get debounced click listeners that call its handlers. rlBgUpload, rl_record,
 * rl_pause, rl_repeat, rl_play and rl_send_voice are both fields and click targets, each found
 * twice under the same id; iv_cancel_upload and iv_back are click targets only. unbind first nulls
 * all sixteen fields, then removes the eight listeners through the views kept in this object, and
 * it can be called only once.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.R;

public class Act_Record_Voice_New_ViewBinding implements Unbinder {
  private Act_Record_Voice_New target;

  /**
   * Each view field is kept only so unbind can remove that view's listener.
   */
  private View viewIvCancelUpload;

  private View viewRlBgUpload;

  private View viewIvBack;

  private View viewRlRecord;

  private View viewRlPause;

  private View viewRlRepeat;

  private View viewRlPlay;

  private View viewRlSendVoice;

  @UiThread
  public Act_Record_Voice_New_ViewBinding(Act_Record_Voice_New target) {
    // Without an explicit root, the window's decor view is searched, so every bound id must be in
    // the activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Record_Voice_New_ViewBinding(final Act_Record_Voice_New target, View source) {
    this.target = target;

    View view;
    // Throws if rlBgUpload is missing or is not a RelativeLayout; the message names the field.
    target.rlBgUpload = Utils.findRequiredViewAsType(source, R.id.rlBgUpload, "field 'rlBgUpload'", RelativeLayout.class);
    // pv_uploadImage must be the rey material ProgressView class, not a platform progress bar.
    target.pv_uploadImage = Utils.findRequiredViewAsType(source, R.id.pv_uploadImage, "field 'pv_uploadImage'", ProgressView.class);
    target.tv_progress_percentage = Utils.findRequiredViewAsType(source, R.id.tv_progress_percentage, "field 'tv_progress_percentage'", TextView.class);
    target.rl_upload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'rl_upload'", RelativeLayout.class);
    target.rl_record = Utils.findRequiredViewAsType(source, R.id.rl_record, "field 'rl_record'", RelativeLayout.class);
    target.ll_play = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'll_play'", LinearLayout.class);
    target.rl_pause = Utils.findRequiredViewAsType(source, R.id.rl_pause, "field 'rl_pause'", RelativeLayout.class);
    target.rl_repeat = Utils.findRequiredViewAsType(source, R.id.rl_repeat, "field 'rl_repeat'", RelativeLayout.class);
    target.rl_play = Utils.findRequiredViewAsType(source, R.id.rl_play, "field 'rl_play'", RelativeLayout.class);
    target.rl_send_voice = Utils.findRequiredViewAsType(source, R.id.rl_send_voice, "field 'rl_send_voice'", RelativeLayout.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
    target.tvchronometer = Utils.findRequiredViewAsType(source, R.id.tvchronometer, "field 'tvchronometer'", TextView.class);
    target.tv_play = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tv_play'", TextView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.tv_size_voice = Utils.findRequiredViewAsType(source, R.id.tv_size_voice, "field 'tv_size_voice'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The cancel and background handlers receive the clicked view; the record, pause, repeat, play
    // and send handlers take no argument.
    view = Utils.findRequiredView(source, R.id.iv_cancel_upload, "method 'onClickIvCancel_upload'");
    viewIvCancelUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIvCancel_upload(p0);
      }
    });
    // rlBgUpload is looked up again by the same id, so the field and the click target are the same
    // view.
    view = Utils.findRequiredView(source, R.id.rlBgUpload, "method 'rlBgUpload'");
    viewRlBgUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlBgUpload(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    // The activity has both a field and a method named rl_record; the field holds the view and
    // this listener calls the method.
    view = Utils.findRequiredView(source, R.id.rl_record, "method 'rl_record'");
    viewRlRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_record();
      }
    });
    // rl_pause, rl_repeat, rl_play and rl_send_voice follow the same pattern: a view field plus a
    // same-named handler method.
    view = Utils.findRequiredView(source, R.id.rl_pause, "method 'rl_pause'");
    viewRlPause = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_pause();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_repeat, "method 'rl_repeat'");
    viewRlRepeat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_repeat();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_play, "method 'rl_play'");
    viewRlPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_play();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_send_voice, "method 'rl_send_voice'");
    viewRlSendVoice = view;
    // As with every button here, a second click that comes before the first has been handled is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_send_voice();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Record_Voice_New target = this.target;
    // A second unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's fields are null, so any handler that runs later must not use
    // them.
    target.rlBgUpload = null;
    target.pv_uploadImage = null;
    target.tv_progress_percentage = null;
    target.rl_upload = null;
    target.rl_record = null;
    target.ll_play = null;
    target.rl_pause = null;
    target.rl_repeat = null;
    target.rl_play = null;
    target.rl_send_voice = null;
    target.chronometer = null;
    target.tvchronometer = null;
    target.tv_play = null;
    target.iv_play = null;
    target.tv_size_voice = null;
    target.tv_title = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    viewIvCancelUpload.setOnClickListener(null);
    viewIvCancelUpload = null;

    viewRlBgUpload.setOnClickListener(null);
    viewRlBgUpload = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    viewRlRecord.setOnClickListener(null);
    viewRlRecord = null;

    viewRlPause.setOnClickListener(null);
    viewRlPause = null;

    viewRlRepeat.setOnClickListener(null);
    viewRlRepeat = null;

    viewRlPlay.setOnClickListener(null);
    viewRlPlay = null;

    // The send button's listener is cleared last; it is the last of the eight click targets set up
    // in the constructor.
    viewRlSendVoice.setOnClickListener(null);
    viewRlSendVoice = null;
  }
}
