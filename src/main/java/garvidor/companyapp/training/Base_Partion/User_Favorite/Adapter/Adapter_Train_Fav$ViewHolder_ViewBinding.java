/*
 * Binds the three views of an Adapter_Train_Fav row to the holder's public fields and clears them
 * again. The constructor looks each id up in the row view and throws at once if one is missing or
 * of another type. unbind nulls the target before clearing the fields, so a second call throws
 * IllegalStateException.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import garvidor.companyapp.training.R;

public class Adapter_Train_Fav$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Train_Fav.ViewHolder target;

  @UiThread
  public Adapter_Train_Fav$ViewHolder_ViewBinding(Adapter_Train_Fav.ViewHolder target, View source) {
    this.target = target;

    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_parent = Utils.findRequiredViewAsType(source, R.id.tv_parent, "field 'tv_parent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Train_Fav.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.tv_title = null;
    target.tv_parent = null;
  }
}
