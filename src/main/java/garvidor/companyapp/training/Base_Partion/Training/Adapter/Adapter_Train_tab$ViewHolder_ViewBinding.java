/*
 * Binds Adapter_Train_tab.ViewHolder's title, comment view and item layout to the row. Each
 * missing or mistyped id raises IllegalStateException naming the field. unbind clears the three
 * fields and throws on a second call.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import garvidor.companyapp.training.R;

public class Adapter_Train_tab$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Train_tab.ViewHolder target;

  @UiThread
  public Adapter_Train_tab$ViewHolder_ViewBinding(Adapter_Train_tab.ViewHolder target, View source) {
    this.target = target;

    // The title field is bound to the tv_title id, so the row layout must use that id.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.view_comment = Utils.findRequiredView(source, R.id.view_comment, "field 'view_comment'");
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Train_tab.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.view_comment = null;
    target.cl_item = null;
  }
}
