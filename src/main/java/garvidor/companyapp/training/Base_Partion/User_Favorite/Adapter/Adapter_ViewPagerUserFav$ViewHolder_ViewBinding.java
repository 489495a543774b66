/*
 * Binds the four views of an Adapter_ViewPagerUserFav row to the holder's fields and clears them
 * in unbind. Each id is looked up in the row view, and a missing view, or a wrong type for the
 * three typed fields, throws at once.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import garvidor.companyapp.training.R;

public class Adapter_ViewPagerUserFav$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_ViewPagerUserFav.ViewHolder target;

  @UiThread
  public Adapter_ViewPagerUserFav$ViewHolder_ViewBinding(Adapter_ViewPagerUserFav.ViewHolder target, View source) {
    this.target = target;

    // Field names and ids differ here: title takes tv_title and imageView takes iv_img.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", ConstraintLayout.class);
    // Bound as a plain View, so any view class in the layout fits.
    target.view_comment = Utils.findRequiredView(source, R.id.view_comment, "field 'view_comment'");
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_ViewPagerUserFav.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running twice.
    this.target = null;

    target.title = null;
    target.cl_item = null;
    target.view_comment = null;
    target.imageView = null;
  }
}
