/*
 * Connects one row of the player's play list to its layout with ButterKnife. Binding fills the
 * holder's play icon, loading spinner, name and time fields from the row view, and unbind nulls
 * them again.
 */
package garvidor.companyapp.training.Base_Partion.PlayFile.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_List_PlayerFilePro$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_List_PlayerFilePro.ViewHolder target;

  @UiThread
  public Adapter_List_PlayerFilePro$ViewHolder_ViewBinding(Adapter_List_PlayerFilePro.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has another type.
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.pb_loading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pb_loading'", ProgressBar.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_List_PlayerFilePro.ViewHolder target = this.target;
    // Throws if called twice, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_play = null;
    target.pb_loading = null;
    target.tv_name = null;
    target.tv_time = null;
  }
}
