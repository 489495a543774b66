/*
 * Connects the views of an Act_Setting screen to that activity's fields and click handlers, and
 * later removes those links. The constructor looks up each required id under a root view, stores
 * typed references in the activity's fields, and installs debouncing click listeners that forward
 * to the activity's handler methods. The views that get listeners are also kept in this object's
 * own fields. unbind clears the activity's fields and those listeners, and can run only once per
 * binding: a second call finds target already null and throws.
 */
package garvidor.companyapp.training.Base_Partion;

import android.view.View;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Act_Setting_ViewBinding implements Unbinder {
  /**
   * Activity being bound. The constructor sets it and unbind nulls it, so a null value here marks
   * a binding that has already been cleared.
   */
  private Act_Setting target;

  /**
   * Views that carry click listeners are kept here, apart from the activity's fields. This lets
   * unbind detach their listeners even for views such as tv_large, which have no matching field on
   * the activity.
   */
  private View swTypeAutoplayView;
  private View scThemeView;
  private View tvLargeView;
  private View tvSmallView;
  private View tvMediumView;
  private View tvSubmitView;
  private View tvAllDeleteView;
  private View tvDeleteVideoView;
  private View tvDeleteImageView;
  private View tvDeleteVoiceView;
  private View tvDeletePdfView;
  private View tvDeleteCanalView;
  private View ivBackView;

  @UiThread
  public Act_Setting_ViewBinding(Act_Setting target) {
    // Binds against the window's decor view, so every id below must exist somewhere in the
    // activity's content hierarchy. Call this only after setContentView has installed the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Setting_ViewBinding(final Act_Setting target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if the id is absent from source. A layout missing any of
    // these views therefore fails the whole bind instead of leaving a null field. The quoted
    // string only feeds that failure's message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.cl_chanal = Utils.findRequiredViewAsType(source, R.id.cl_chanal, "field 'cl_chanal'", ConstraintLayout.class);
    target.rb_small = Utils.findRequiredViewAsType(source, R.id.rb_small, "field 'rb_small'", RadioButton.class);
    target.rb_medium = Utils.findRequiredViewAsType(source, R.id.rb_medium, "field 'rb_medium'", RadioButton.class);
    target.rb_large = Utils.findRequiredViewAsType(source, R.id.rb_large, "field 'rb_large'", RadioButton.class);
    // A view that is both a field and a click target is looked up once as a plain View and then
    // cast. The same instance is stored on the activity and given a listener.
    view = Utils.findRequiredView(source, R.id.swType_autoplay, "field 'swType_autoplay' and method 'click'");
    target.swType_autoplay = Utils.castView(view, R.id.swType_autoplay, "field 'swType_autoplay'", Switch.class);
    swTypeAutoplayView = view;
    // The listener forwards to the activity's click() handler and ignores the clicked-view
    // argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    // The switch field and the activity method share the name scTheme: the field holds the Switch,
    // and a click runs the method.
    view = Utils.findRequiredView(source, R.id.scTheme, "field 'scTheme' and method 'scTheme'");
    target.scTheme = Utils.castView(view, R.id.scTheme, "field 'scTheme'", Switch.class);
    scThemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scTheme();
      }
    });
    // scCrash and scSdStorage are only stored and get no click listener here, so any reaction to
    // them is up to the activity itself.
    target.scCrash = Utils.findRequiredViewAsType(source, R.id.scCrash, "field 'scCrash'", Switch.class);
    target.scSdStorage = Utils.findRequiredViewAsType(source, R.id.scSdStorage, "field 'scSdStorage'", Switch.class);
    target.clSdStorage = Utils.findRequiredView(source, R.id.clSdStorage, "field 'clSdStorage'");
    target.clTheme = Utils.findRequiredView(source, R.id.clTheme, "field 'clTheme'");
    // From here on the views are click targets only. The activity gets no field for them, just the
    // handler named in the message string.
    view = Utils.findRequiredView(source, R.id.tv_large, "method 'tv_large'");
    tvLargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_large();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_small, "method 'tv_small'");
    tvSmallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_small();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_medium, "method 'tv_medium'");
    tvMediumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_medium();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'tv_submit'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    // Handler names do not follow the view ids. tv_all_delete calls rl_delete_all, and the video,
    // voice, pdf and canal rows also call rl_ methods, while tv_delete_image calls
    // tv_delete_image.
    view = Utils.findRequiredView(source, R.id.tv_all_delete, "method 'rl_delete_all'");
    tvAllDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_delete_all();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_video, "method 'rl_delete_video'");
    tvDeleteVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_delete_video();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_image, "method 'tv_delete_image'");
    tvDeleteImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_delete_image();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_voice, "method 'rl_delete_voice'");
    tvDeleteVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_delete_voice();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_pdf, "method 'rl_delete_pdf'");
    tvDeletePdfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_delete_pdf();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_canal, "method 'rl_delete_channel'");
    tvDeleteCanalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_delete_channel();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field. A second unbind then sees null and
    // throws IllegalStateException instead of clearing twice.
    Act_Setting target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field this binding assigned. After unbind the activity must not use
    // these fields until it binds again.
    target.tv_title = null;
    target.cl_chanal = null;
    target.rb_small = null;
    target.rb_medium = null;
    target.rb_large = null;
    target.swType_autoplay = null;
    target.scTheme = null;
    target.scCrash = null;
    target.scSdStorage = null;
    target.clSdStorage = null;
    target.clTheme = null;

    // Removing each listener drops the anonymous class that captures target, so the views no
    // longer keep the activity reachable.
    swTypeAutoplayView.setOnClickListener(null);
    swTypeAutoplayView = null;
    scThemeView.setOnClickListener(null);
    scThemeView = null;
    tvLargeView.setOnClickListener(null);
    tvLargeView = null;
    tvSmallView.setOnClickListener(null);
    tvSmallView = null;
    tvMediumView.setOnClickListener(null);
    tvMediumView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvAllDeleteView.setOnClickListener(null);
    tvAllDeleteView = null;
    tvDeleteVideoView.setOnClickListener(null);
    tvDeleteVideoView = null;
    tvDeleteImageView.setOnClickListener(null);
    tvDeleteImageView = null;
    tvDeleteVoiceView.setOnClickListener(null);
    tvDeleteVoiceView = null;
    tvDeletePdfView.setOnClickListener(null);
    tvDeletePdfView = null;
    tvDeleteCanalView.setOnClickListener(null);
    tvDeleteCanalView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
