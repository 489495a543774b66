/*
 * Links the three views of an Adapter_List_Download.ViewHolder to item layout ids and clears them
 * again on unbind. Each lookup fails if its id is missing or the view found is not the declared
 * TextView or ImageView.
 */
package garvidor.companyapp.training.Base_Partion.Download.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_List_Download$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_List_Download.ViewHolder target;

  @UiThread
  public Adapter_List_Download$ViewHolder_ViewBinding(Adapter_List_Download.ViewHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_course = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tv_course'", TextView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_List_Download.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call drops target; the fields are then nulled so
    // the holder stops referencing its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_course = null;
    target.iv_more = null;
  }
}
