/*
 * Binds Adapter_Courses.ViewHolder's image, title, description, progress bar and lock icon to the
 * row view. A missing or mistyped id throws IllegalStateException naming the field. unbind nulls
 * the five fields and throws if called twice.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import garvidor.companyapp.training.R;

public class Adapter_Courses$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Courses.ViewHolder target;

  @UiThread
  public Adapter_Courses$ViewHolder_ViewBinding(Adapter_Courses.ViewHolder target, View source) {
    this.target = target;

    target.iv_course = Utils.findRequiredViewAsType(source, R.id.iv_course, "field 'iv_course'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.iv_lock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'iv_lock'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a repeated unbind fail fast instead of nulling fields of a
    // holder already released.
    Adapter_Courses.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_course = null;
    target.tv_title = null;
    target.tv_description = null;
    target.progressbar = null;
    target.iv_lock = null;
  }
}
