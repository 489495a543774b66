/*
 * Finds the background image, the title and the item container of an Adapter_CategoryWebinar item
 * by id and writes them into the holder's fields. unbind sets the same fields back to null.
 */
package webinar.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_CategoryWebinar$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_CategoryWebinar.ViewHolder target;

  @UiThread
  public Adapter_CategoryWebinar$ViewHolder_ViewBinding(Adapter_CategoryWebinar.ViewHolder target,
      View source) {
    this.target = target;

    // If any id is missing or its view has another type, the lookup throws here instead of leaving
    // the field null.
    target.iv_image_background = Utils.findRequiredViewAsType(source, R.id.iv_image_background, "field 'iv_image_background'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.cvItem = Utils.findRequiredViewAsType(source, R.id.cvItem, "field 'cvItem'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_CategoryWebinar.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any repeated unbind call fails on the check above.
    this.target = null;

    target.iv_image_background = null;
    target.tv_title = null;
    target.cvItem = null;
  }
}
