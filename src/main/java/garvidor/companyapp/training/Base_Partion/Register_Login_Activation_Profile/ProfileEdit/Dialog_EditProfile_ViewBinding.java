/*
 * Attaches the views of the edit-profile layout to the fields of a Dialog_EditProfile and routes
 * clicks on three views to its ChangeImage, DeleteImage and Save methods. unbind undoes all of
 * this. The constructor must run on the UI thread, after the layout is inflated. unbind may run
 * only once: it clears the target's view fields and removes the three listeners so those views are
 * no longer referenced.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ProfileEdit;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.Component.CustomEditText;
import garvidor.companyapp.training.R;

public class Dialog_EditProfile_ViewBinding implements Unbinder {
  private Dialog_EditProfile target;

  /**
   * These views are kept only so unbind can remove their listeners, because the target has no
   * fields for them.
   */
  private View tvChangeImageView;
  private View tvDeleteImageView;
  private View tvSaveView;

  @UiThread
  public Dialog_EditProfile_ViewBinding(final Dialog_EditProfile target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type. The quoted
    // text names the field or method in that error.
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", CustomEditText.class);
    target.et_family = Utils.findRequiredViewAsType(source, R.id.et_family, "field 'et_family'", CustomEditText.class);
    target.rb_man = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rb_man'", RadioButton.class);
    target.rb_woman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rb_woman'", RadioButton.class);
    target.pb_save = Utils.findRequiredViewAsType(source, R.id.pb_save, "field 'pb_save'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_image, "method 'ChangeImage'");
    tvChangeImageView = view;
    // The debouncing listener ignores clicks until its posted reset runs, so a fast double tap
    // calls ChangeImage only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ChangeImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_image, "method 'DeleteImage'");
    tvDeleteImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.DeleteImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'Save'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_EditProfile target = this.target;
    // target is nulled first, so a second unbind throws here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_avatar = null;
    target.et_name = null;
    target.et_family = null;
    target.rb_man = null;
    target.rb_woman = null;
    target.pb_save = null;

    tvChangeImageView.setOnClickListener(null);
    tvChangeImageView = null;
    tvDeleteImageView.setOnClickListener(null);
    tvDeleteImageView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
