/*
 * Connects each view field of an Adapter_List_File_New.ViewHolderPayedOrFree to its widget in an
 * inflated item layout, and later clears those fields. The constructor looks up every id under
 * source once and writes each result into the holder. unbind nulls the same set of fields so the
 * holder stops referencing the views. A binding can be unbound only once, because the first call
 * drops the target reference.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.wang.avi.AVLoadingIndicatorView;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Adapter_List_File_New$ViewHolderPayedOrFree_ViewBinding implements Unbinder {
  private Adapter_List_File_New.ViewHolderPayedOrFree target;

  @UiThread
  public Adapter_List_File_New$ViewHolderPayedOrFree_ViewBinding(Adapter_List_File_New.ViewHolderPayedOrFree target, View source) {
    this.target = target;

    // Each lookup is required: if an id is missing under source, or the view found is not of the
    // given class, the lookup fails with the quoted field name in its message, so layout and
    // holder must change together.
    target.ivFile = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'ivFile'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", CustomTextView.class);
    target.llText = Utils.findRequiredViewAsType(source, R.id.ll_text, "field 'llText'", LinearLayout.class);
    target.tv_download = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tv_download'", CustomTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", CustomTextView.class);
    target.tv_type_file = Utils.findRequiredViewAsType(source, R.id.tv_type_file, "field 'tv_type_file'", CustomTextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    // viewMiddle is the only field taken as a plain View, with no type check.
    target.viewMiddle = Utils.findRequiredView(source, R.id.view_middle, "field 'viewMiddle'");
    target.tv_online = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tv_online'", CustomTextView.class);
    target.rl_online = Utils.findRequiredViewAsType(source, R.id.rl_online, "field 'rl_online'", RelativeLayout.class);
    // Both waiting indicators are AVLoadingIndicatorView from the com.wang.avi library, while
    // progressbar below is the platform ProgressBar.
    target.pb_waiting = Utils.findRequiredViewAsType(source, R.id.pb_waiting, "field 'pb_waiting'", AVLoadingIndicatorView.class);
    target.pb_waiting_online = Utils.findRequiredViewAsType(source, R.id.pb_waiting_online, "field 'pb_waiting_online'", AVLoadingIndicatorView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.tv_present = Utils.findRequiredViewAsType(source, R.id.tv_present, "field 'tv_present'", CustomTextView.class);
    target.ll_present = Utils.findRequiredViewAsType(source, R.id.ll_present, "field 'll_present'", LinearLayout.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_List_File_New.ViewHolderPayedOrFree target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the holder reachable for the field clearing below after the binding's
    // own reference is dropped.
    this.target = null;

    // Every field set in the constructor is nulled here; a field added above needs a matching line
    // in this list.
    target.ivFile = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.llText = null;
    target.tv_download = null;
    target.tvPrice = null;
    target.tv_type_file = null;
    target.rvList = null;
    target.rlItem = null;
    target.viewMiddle = null;
    target.tv_online = null;
    target.rl_online = null;
    target.pb_waiting = null;
    target.pb_waiting_online = null;
    target.rlContent = null;
    target.rlRoot = null;
    target.tv_present = null;
    target.ll_present = null;
    target.progressbar = null;
  }
}
