/*
 * Binds four views of an Adapter_Teachers row: the course count and title texts, an image, and a
 * ConstraintLayout found under id layout_clickable and stored as cl_click. Each view is required
 * and class-checked. unbind nulls them and throws if it has already run.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import garvidor.companyapp.training.R;

public class Adapter_Teachers$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Teachers.ViewHolder target;

  @UiThread
  public Adapter_Teachers$ViewHolder_ViewBinding(final Adapter_Teachers.ViewHolder target, View source) {
    this.target = target;

    target.tv_count_course = Utils.findRequiredViewAsType(source, R.id.tv_count_course, "field 'tv_count_course'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    // The shop row uses the same layout_clickable id, but here the field is named cl_click.
    target.cl_click = Utils.findRequiredViewAsType(source, R.id.layout_clickable, "field 'cl_click'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Teachers.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_count_course = null;
    target.tv_title = null;
    target.iv_image = null;
    target.cl_click = null;
  }
}
