/*
 * Assigns the name and time TextViews of one offline file row to a Frg_File_All_Offline.FileHolder
 * and nulls them on unbind. Each view is required and class-checked. A second unbind throws
 * because target is already null. ButterKnife.bind in FileHolder's constructor finds and runs this
 * class.
 */
package garvidor.companyapp.training.Base_Partion.Offline.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Frg_File_All_Offline$FileHolder_ViewBinding implements Unbinder {
  private Frg_File_All_Offline.FileHolder target;

  @UiThread
  public Frg_File_All_Offline$FileHolder_ViewBinding(Frg_File_All_Offline.FileHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_File_All_Offline.FileHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_time = null;
  }
}
