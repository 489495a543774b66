/*
 * Binds eight class-checked views of an Adapter_Shop row to the holder and clears them on unbind.
 * The field cl_Item_click is read from id layout_clickable, so the field name and the id differ,
 * and renaming either must keep this pairing. A missing id or a wrong class throws with the
 * field's name. unbind throws if called twice.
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

public class Adapter_Shop$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Shop.ViewHolder target;

  @UiThread
  public Adapter_Shop$ViewHolder_ViewBinding(final Adapter_Shop.ViewHolder target, View source) {
    this.target = target;

    // All eight lookups run for every row, discount views included. Nothing here hides or shows
    // any view.
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_price_discount = Utils.findRequiredViewAsType(source, R.id.tv_price_discount, "field 'tv_price_discount'", TextView.class);
    target.iv_discount = Utils.findRequiredViewAsType(source, R.id.iv_discount, "field 'iv_discount'", ImageView.class);
    target.tv_takhfif = Utils.findRequiredViewAsType(source, R.id.tv_takhfif, "field 'tv_takhfif'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    // The view is looked up by id layout_clickable. The quoted string is only the message used if
    // the lookup fails.
    target.cl_Item_click = Utils.findRequiredViewAsType(source, R.id.layout_clickable, "field 'cl_Item_click'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Shop.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_price = null;
    target.tv_price_discount = null;
    target.iv_discount = null;
    target.tv_takhfif = null;
    target.tv_category = null;
    target.tv_title = null;
    target.iv_image = null;
    target.cl_Item_click = null;
  }
}
