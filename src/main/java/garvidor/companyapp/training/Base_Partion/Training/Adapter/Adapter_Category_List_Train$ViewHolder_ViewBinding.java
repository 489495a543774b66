/*
 * Binds the category row's title and selection marker to Adapter_Category_List_Train.ViewHolder's
 * fields, throwing IllegalStateException if either id is missing. unbind clears the fields once; a
 * second call throws.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import garvidor.companyapp.training.R;

public class Adapter_Category_List_Train$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Category_List_Train.ViewHolder target;

  @UiThread
  public Adapter_Category_List_Train$ViewHolder_ViewBinding(Adapter_Category_List_Train.ViewHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // view_selected is kept as a plain View, so no type check is made for it.
    target.view_selected = Utils.findRequiredView(source, R.id.view_selected, "field 'view_selected'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Category_List_Train.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.view_selected = null;
  }
}
