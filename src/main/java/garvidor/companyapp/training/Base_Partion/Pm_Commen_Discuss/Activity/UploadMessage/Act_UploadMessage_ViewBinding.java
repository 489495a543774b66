/*
 * Butter Knife binding for the message upload screen. The constructor finds seventeen views and
 * stores them in the activity's fields. It then attaches debounced click listeners on five views
 * that call the activity's rlSubmit, IvClicked, iv_back, onClickdelete_file and
 * onClickIvCancel_upload. The five clicked views are kept in their own fields so unbind can detach
 * their listeners. unbind then nulls every field and may run only once.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Act_UploadMessage_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null once unbind has run, which is what the guard in
   * unbind checks.
   */
  private Act_UploadMessage target;

  /**
   * Views carrying click listeners, held so unbind can remove each one. tv_submit and delete_file
   * are also bound as activity fields, while rl_back and iv_cancel_upload are only reached here.
   */
  private View viewTvSubmit;

  private View viewIvMediaQuestion;

  private View viewRlBack;

  private View viewDeleteFile;

  private View viewIvCancelUpload;

  @UiThread
  public Act_UploadMessage_ViewBinding(Act_UploadMessage target) {
    // Binds against the window's decor view, so the activity must already have set its content
    // view or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_UploadMessage_ViewBinding(final Act_UploadMessage target, View source) {
    this.target = target;

    View view;
    // Field names and layout ids differ in places: tv_title_toolbar comes from id tv_title,
    // et_description from et_description_upload_question, and sw_public from sw_public_private. A
    // layout change must follow the ids.
    target.tv_title_toolbar = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title_toolbar'", TextView.class);
    target.et_description = Utils.findRequiredViewAsType(source, R.id.et_description_upload_question, "field 'et_description'", EditText.class);
    target.tv_warn_upload = Utils.findRequiredViewAsType(source, R.id.tv_warn_upload_file_question, "field 'tv_warn_upload'", TextView.class);
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    target.iv_media = Utils.findRequiredViewAsType(source, R.id.iv_media_question, "field 'iv_media'", ImageView.class);
    target.tv_size_file = Utils.findRequiredViewAsType(source, R.id.tv_size_file, "field 'tv_size_file'", TextView.class);
    target.delete_file = Utils.findRequiredViewAsType(source, R.id.delete_file, "field 'delete_file'", TextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.rlBgUpload = Utils.findRequiredViewAsType(source, R.id.rlBgUpload, "field 'rlBgUpload'", RelativeLayout.class);
    target.pv_uploadImage = Utils.findRequiredViewAsType(source, R.id.pv_uploadImage, "field 'pv_uploadImage'", ProgressView.class);
    target.cl_file = Utils.findRequiredViewAsType(source, R.id.cl_file, "field 'cl_file'", ConstraintLayout.class);
    target.rl_upload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'rl_upload'", RelativeLayout.class);
    target.tv_progress_percentage = Utils.findRequiredViewAsType(source, R.id.tv_progress_percentage, "field 'tv_progress_percentage'", TextView.class);
    target.ct_public_private = Utils.findRequiredViewAsType(source, R.id.ct_public_private, "field 'ct_public_private'", ConstraintLayout.class);
    target.sw_public = Utils.findRequiredViewAsType(source, R.id.sw_public_private, "field 'sw_public'", Switch.class);
    target.progressView_horizontal = Utils.findRequiredViewAsType(source, R.id.progressView_horizontal, "field 'progressView_horizontal'", ProgressBar.class);
    // tv_submit is looked up a second time for its listener. The description names the method, so
    // a missing view is reported against rlSubmit rather than the field.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'rlSubmit'");
    viewTvSubmit = view;
    // Butter Knife's debouncing listener ignores further debounced clicks until the main thread
    // has had another pass, so a fast double tap on submit is normally handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_media_question, "method 'IvClicked'");
    viewIvMediaQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.IvClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'iv_back'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_file, "method 'onClickdelete_file'");
    viewDeleteFile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike rlSubmit, IvClicked and iv_back, this handler and the cancel handler below
        // receive the clicked view.
        target.onClickdelete_file(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel_upload, "method 'onClickIvCancel_upload'");
    viewIvCancelUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIvCancel_upload(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_UploadMessage target = this.target;
    // A null target means unbind already ran; the check comes before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no references to the bound views, and code that reads these
    // fields later gets null.
    target.tv_title_toolbar = null;
    target.et_description = null;
    target.tv_warn_upload = null;
    target.AVLoading = null;
    target.iv_media = null;
    target.tv_size_file = null;
    target.delete_file = null;
    target.clRoot = null;
    target.tv_submit = null;
    target.rlBgUpload = null;
    target.pv_uploadImage = null;
    target.cl_file = null;
    target.rl_upload = null;
    target.tv_progress_percentage = null;
    target.ct_public_private = null;
    target.sw_public = null;
    target.progressView_horizontal = null;

    // Listeners are detached before the view references are dropped, because each anonymous
    // listener captures the activity as target.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;

    viewIvMediaQuestion.setOnClickListener(null);
    viewIvMediaQuestion = null;

    viewRlBack.setOnClickListener(null);
    viewRlBack = null;

    viewDeleteFile.setOnClickListener(null);
    viewDeleteFile = null;

    viewIvCancelUpload.setOnClickListener(null);
    viewIvCancelUpload = null;
  }
}
