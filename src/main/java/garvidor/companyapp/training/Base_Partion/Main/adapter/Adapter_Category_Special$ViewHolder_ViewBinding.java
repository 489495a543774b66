/*
 * Connects an Adapter_Category_Special.ViewHolder to its three views. The constructor looks up
 * each view by id in the item view and assigns it, as the expected type, to the matching holder
 * field, and unbind sets those fields back to null.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Category_Special$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Category_Special.ViewHolder target;

  @UiThread
  public Adapter_Category_Special$ViewHolder_ViewBinding(Adapter_Category_Special.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another type, naming the field in
    // the message.
    target.iv_image_background = Utils.findRequiredViewAsType(source, R.id.iv_image_background, "field 'iv_image_background'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Category_Special.ViewHolder target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image_background = null;
    target.tv_title = null;
    target.cl_item = null;
  }
}
