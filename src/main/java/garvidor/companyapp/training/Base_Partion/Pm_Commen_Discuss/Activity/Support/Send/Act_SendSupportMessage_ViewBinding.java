/*
 * Binds the views of the Act_SendSupportMessage screen to fields of that activity and routes their
 * clicks to its methods. The screen includes an edit text, a file area, several progress and
 * loading views, and clickable views that call the activity. Each required view is looked up by id
 * under a root view and assigned to the activity. Clickable views also get a debounced listener
 * that calls the activity. Those views are kept here too, so unbind can null the activity's fields
 * and then detach every listener. Build this on the UI thread after the layout is set, and unbind
 * it at most once.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Send;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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

public class Act_SendSupportMessage_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check there turns a repeated unbind into an exception.
   */
  private Act_SendSupportMessage target;

  /**
   * Views with click listeners, kept so unbind can remove each listener even where the activity
   * has no field, as with the cancel-upload and back views.
   */
  private View clFileView;

  private View tvSubmitView;

  private View deleteFileView;

  private View ivCancelUploadView;

  private View ivBackView;

  @UiThread
  public Act_SendSupportMessage_ViewBinding(Act_SendSupportMessage target) {
    // Uses the decor view as root, so lookups cover the whole window and need the content view
    // already in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_SendSupportMessage_ViewBinding(final Act_SendSupportMessage target, View source) {
    this.target = target;

    View view;
    target.tv_progress_percentage = Utils.findRequiredViewAsType(source, R.id.tv_progress_percentage, "field 'tv_progress_percentage'", TextView.class);
    // The field and id names differ here: tv_title_toolbar is filled from R.id.tv_title, and the
    // next lines do the same for iv_media, tv_warn_upload and et_description. The quoted text only
    // names the field in the error message; the lookup uses the R.id constant.
    target.tv_title_toolbar = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title_toolbar'", TextView.class);
    target.iv_media = Utils.findRequiredViewAsType(source, R.id.iv_media_question, "field 'iv_media'", ImageView.class);
    target.tv_warn_upload = Utils.findRequiredViewAsType(source, R.id.tv_warn_upload_file_question, "field 'tv_warn_upload'", TextView.class);
    target.et_description = Utils.findRequiredViewAsType(source, R.id.et_description_upload_question, "field 'et_description'", EditText.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    // Found once as a plain View, then cast for the field and reused for the listener, so one
    // lookup serves both.
    view = Utils.findRequiredView(source, R.id.cl_file, "field 'cl_file' and method 'IvClicked'");
    target.cl_file = Utils.castView(view, R.id.cl_file, "field 'cl_file'", ConstraintLayout.class);
    clFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Called without the clicked view, while onClickdelete_file and onClickIvCancel_upload
        // below receive it as an argument.
        target.IvClicked();
      }
    });
    target.rl_upload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'rl_upload'", RelativeLayout.class);
    target.rlBgUpload = Utils.findRequiredViewAsType(source, R.id.rlBgUpload, "field 'rlBgUpload'", RelativeLayout.class);
    target.pv_uploadImage = Utils.findRequiredViewAsType(source, R.id.pv_uploadImage, "field 'pv_uploadImage'", ProgressView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'rlSubmit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlSubmit();
      }
    });
    target.tv_size_file = Utils.findRequiredViewAsType(source, R.id.tv_size_file, "field 'tv_size_file'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete_file, "field 'delete_file' and method 'onClickdelete_file'");
    target.delete_file = Utils.castView(view, R.id.delete_file, "field 'delete_file'", TextView.class);
    deleteFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickdelete_file(p0);
      }
    });
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    target.progressView_horizontal = Utils.findRequiredViewAsType(source, R.id.progressView_horizontal, "field 'progressView_horizontal'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ivCancel_upload, "method 'onClickIvCancel_upload'");
    ivCancelUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIvCancel_upload(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_SendSupportMessage target = this.target;
    // Target is cleared before the fields, so a second call fails fast instead of nulling the
    // fields of an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_progress_percentage = null;
    target.tv_title_toolbar = null;
    target.iv_media = null;
    target.tv_warn_upload = null;
    target.et_description = null;
    target.clRoot = null;
    target.cl_file = null;
    target.rl_upload = null;
    target.rlBgUpload = null;
    target.pv_uploadImage = null;
    target.tv_submit = null;
    target.tv_size_file = null;
    target.delete_file = null;
    target.AVLoading = null;
    target.progressView_horizontal = null;

    // Removing the listeners drops their hold on the activity, which each anonymous listener
    // captures as target.
    clFileView.setOnClickListener(null);
    clFileView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    deleteFileView.setOnClickListener(null);
    deleteFileView = null;
    ivCancelUploadView.setOnClickListener(null);
    ivCancelUploadView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
