/*
 * Fills the six view fields of an Adapter_Free_Files item holder from its row and nulls them on
 * unbind. Each view is checked against ImageView, TextView or ConstraintLayout. A missing id or a
 * view of another class throws during binding, naming the field. A second unbind throws because
 * target is already cleared.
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

public class Adapter_Free_Files$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Free_Files.ItemViewHolder target;

  @UiThread
  public Adapter_Free_Files$ItemViewHolder_ViewBinding(final Adapter_Free_Files.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup is independent of the others. Adding a bound field takes one lookup here and one
    // matching null in unbind.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.cl_shadow = Utils.findRequiredViewAsType(source, R.id.cl_shadow, "field 'cl_shadow'", ConstraintLayout.class);
    target.clItem = Utils.findRequiredViewAsType(source, R.id.clItem, "field 'clItem'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Free_Files.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.tv_name = null;
    target.root = null;
    target.iv_play = null;
    target.cl_shadow = null;
    target.clItem = null;
  }
}
