/*
 * Finds six required views in one Adapter_Btn_Main row, assigns them to the holder's fields, and
 * nulls all six on unbind. A missing id throws at bind time with the field name in the message, so
 * the row layout must contain every id. Unbinding twice throws.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import garvidor.companyapp.training.R;

public class Adapter_Btn_Main$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Btn_Main.ViewHolder target;

  @UiThread
  public Adapter_Btn_Main$ViewHolder_ViewBinding(final Adapter_Btn_Main.ViewHolder target, View source) {
    this.target = target;

    // llItem, llOnClick and vBadge are taken as plain View, so no class check runs for them. The
    // other three are checked against TextView or ImageView.
    target.llItem = Utils.findRequiredView(source, R.id.llItem, "field 'llItem'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.llOnClick = Utils.findRequiredView(source, R.id.llOnClick, "field 'llOnClick'");
    target.vBadge = Utils.findRequiredView(source, R.id.vBadge, "field 'vBadge'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Btn_Main.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItem = null;
    target.tvTitle = null;
    target.ivBg = null;
    target.ivIcon = null;
    target.llOnClick = null;
    target.vBadge = null;
  }
}
