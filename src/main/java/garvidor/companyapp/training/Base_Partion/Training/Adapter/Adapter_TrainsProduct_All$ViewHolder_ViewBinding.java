/*
 * Binds Adapter_TrainsProduct_All.ViewHolder's image, title, category and both price views to the
 * row. Missing or mistyped ids raise IllegalStateException naming the field. unbind nulls the five
 * fields and fails on a second call.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import garvidor.companyapp.training.R;

public class Adapter_TrainsProduct_All$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_TrainsProduct_All.ViewHolder target;

  @UiThread
  public Adapter_TrainsProduct_All$ViewHolder_ViewBinding(Adapter_TrainsProduct_All.ViewHolder target, View source) {
    this.target = target;

    // Adapter_My_Train uses this same holder, so its rows depend on these bindings too.
    target.iv_train = Utils.findRequiredViewAsType(source, R.id.iv_train, "field 'iv_train'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_display_price = Utils.findRequiredViewAsType(source, R.id.tv_display_price, "field 'tv_display_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_TrainsProduct_All.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second call throw.
    this.target = null;

    target.iv_train = null;
    target.tv_title = null;
    target.tv_category = null;
    target.tv_price = null;
    target.tv_display_price = null;
  }
}
