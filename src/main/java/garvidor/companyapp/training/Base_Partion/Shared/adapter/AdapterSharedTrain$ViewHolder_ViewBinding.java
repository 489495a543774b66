/*
 * Fills a plan row holder's radio button, price and description fields from the row view, throwing
 * if one is missing or of another type. ButterKnife.bind in the holder's constructor finds this
 * class by its name; unbind clears the fields.
 */
package garvidor.companyapp.training.Base_Partion.Shared.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import garvidor.companyapp.training.R;

public class AdapterSharedTrain$ViewHolder_ViewBinding implements Unbinder {
  private AdapterSharedTrain.ViewHolder target;

  @UiThread
  public AdapterSharedTrain$ViewHolder_ViewBinding(AdapterSharedTrain.ViewHolder target, View source) {
    this.target = target;

    target.rb_select = Utils.findRequiredViewAsType(source, R.id.rb_select, "field 'rb_select'", RadioButton.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterSharedTrain.ViewHolder target = this.target;
    // target is set to null just below, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb_select = null;
    target.tv_price = null;
    target.tv_description = null;
  }
}
