/*
 * Connects an Adapter_List_File1.ViewHolderLock to the ten views of its row, and nulls them again
 * in unbind. Unlike the downloaded row, it has no favorite, download or delete controls, but it
 * has a tvPrice text beside the icon, title and time.
 */
package garvidor.companyapp.training.Base_Partion.Course.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Adapter_List_File1$ViewHolderLock_ViewBinding implements Unbinder {
  private Adapter_List_File1.ViewHolderLock target;

  @UiThread
  public Adapter_List_File1$ViewHolderLock_ViewBinding(Adapter_List_File1.ViewHolderLock target, View source) {
    this.target = target;

    target.ivFile = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'ivFile'", ImageView.class);
    // All three texts must be the app's CustomTextView; each required lookup throws if its id is
    // missing or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", CustomTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", CustomTextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.llText = Utils.findRequiredViewAsType(source, R.id.ll_text, "field 'llText'", LinearLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // viewMiddle is taken as a plain View without a type check.
    target.viewMiddle = Utils.findRequiredView(source, R.id.view_middle, "field 'viewMiddle'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_List_File1.ViewHolderLock target = this.target;
    // Calling unbind a second time throws before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFile = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.rlItem = null;
    target.llText = null;
    target.rlContent = null;
    target.rlRoot = null;
    target.rvList = null;
    target.viewMiddle = null;
  }
}
