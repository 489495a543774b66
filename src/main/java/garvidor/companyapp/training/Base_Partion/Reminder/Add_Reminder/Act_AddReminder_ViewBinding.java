/*
 * Binds the add-reminder screen's views to fields on an Act_AddReminder and routes their clicks to
 * its handler methods. The constructor looks up every view under one root, assigns the target's
 * fields, and attaches click listeners for the change-time, submit, sound-on, sound-off and back
 * controls. The five clickable views are also kept here, so that unbind can later remove their
 * listeners and clear the target's fields. unbind may run only once per instance.
 */
package garvidor.companyapp.training.Base_Partion.Reminder.Add_Reminder;

import android.view.View;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.CustomEditText;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Act_AddReminder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value tells unbind that the bindings were
   * already released.
   */
  private Act_AddReminder target;

  /**
   * Clickable views are kept so unbind can detach their listeners after the target's fields are
   * cleared.
   */
  private View tvChangeTimeView;

  private View tvSubmitView;

  private View tvSoundOnView;

  private View tvSoundOffView;

  private View ivBackView;

  @UiThread
  public Act_AddReminder_ViewBinding(Act_AddReminder target) {
    // Uses the activity window's decor view as the search root, so any view in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_AddReminder_ViewBinding(final Act_AddReminder target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type; the description string names the
    // field in that error.
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", CustomEditText.class);
    target.et_description = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'et_description'", CustomEditText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time_reminder = Utils.findRequiredViewAsType(source, R.id.tv_time_reminder, "field 'tv_time_reminder'", CustomTextView.class);
    // The view is found once and then cast, because the same view feeds both the field and the
    // click handler named in the description.
    view = Utils.findRequiredView(source, R.id.tv_change_time, "field 'tv_change_time' and method 'tv_change_time'");
    target.tv_change_time = Utils.castView(view, R.id.tv_change_time, "field 'tv_change_time'", CustomTextView.class);
    tvChangeTimeView = view;
    // Butter Knife's debouncing listener drops a tap that arrives while an earlier one is still
    // pending, so quick double taps call the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_change_time();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", CustomTextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sound_on, "field 'tv_sound_on' and method 'tv_sound_on'");
    target.tv_sound_on = Utils.castView(view, R.id.tv_sound_on, "field 'tv_sound_on'", CustomTextView.class);
    tvSoundOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_sound_on();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sound_off, "field 'tv_sound_off' and method 'tv_sound_off'");
    target.tv_sound_off = Utils.castView(view, R.id.tv_sound_off, "field 'tv_sound_off'", CustomTextView.class);
    tvSoundOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_sound_off();
      }
    });
    target.cl_day = Utils.findRequiredViewAsType(source, R.id.cl_day, "field 'cl_day'", ConstraintLayout.class);
    target.rb_sound_off = Utils.findRequiredViewAsType(source, R.id.rb_sound_off, "field 'rb_sound_off'", RadioButton.class);
    target.rb_Sound_on = Utils.findRequiredViewAsType(source, R.id.rb_Sound_on, "field 'rb_Sound_on'", RadioButton.class);
    target.spinnerDay = Utils.findRequiredViewAsType(source, R.id.spinnerDay, "field 'spinnerDay'", Spinner.class);
    // The back view only gets a click handler and no field on the target, so this class holds the
    // only reference to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_AddReminder target = this.target;
    // Clearing target before anything else makes a second unbind call fail here instead of running
    // the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the target's view references keeps the activity from holding the view hierarchy
    // after unbinding.
    target.et_title = null;
    target.et_description = null;
    target.tv_title = null;
    target.tv_time_reminder = null;
    target.tv_change_time = null;
    target.tv_submit = null;
    target.tv_sound_on = null;
    target.tv_sound_off = null;
    target.cl_day = null;
    target.rb_sound_off = null;
    target.rb_Sound_on = null;
    target.spinnerDay = null;

    // Each anonymous listener holds the target, so removing it breaks the link from the view back
    // to the activity.
    tvChangeTimeView.setOnClickListener(null);
    tvChangeTimeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvSoundOnView.setOnClickListener(null);
    tvSoundOnView = null;
    tvSoundOffView.setOnClickListener(null);
    tvSoundOffView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
