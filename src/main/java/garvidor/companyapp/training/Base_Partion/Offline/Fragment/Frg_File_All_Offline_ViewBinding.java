/*
 * Connects the offline file fragment to its layout with ButterKnife: the constructor looks up the
 * list and the empty-state text inside the given root view and stores them in the fragment, and
 * unbind clears both fields again.
 */
package garvidor.companyapp.training.Base_Partion.Offline.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Frg_File_All_Offline_ViewBinding implements Unbinder {
  private Frg_File_All_Offline target;

  @UiThread
  public Frg_File_All_Offline_ViewBinding(Frg_File_All_Offline target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_File_All_Offline target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvNoitem = null;
  }
}
