/*
 * Connects an Adapter_List_File1.ViewHolderDownloaded to the nineteen views of its row by id, and
 * clears them in unbind. The row has a file icon, a CustomTextView title and time, and controls
 * for favorite, download, online and delete, with an AVLoadingIndicatorView each for favorite and
 * delete. It also holds a nested rv_list and a plain viewMiddle view. Every lookup is required, so
 * the row layout must contain all these ids or creating the holder fails.
 */
package garvidor.companyapp.training.Base_Partion.Course.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.wang.avi.AVLoadingIndicatorView;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Adapter_List_File1$ViewHolderDownloaded_ViewBinding implements Unbinder {
  private Adapter_List_File1.ViewHolderDownloaded target;

  @UiThread
  public Adapter_List_File1$ViewHolderDownloaded_ViewBinding(Adapter_List_File1.ViewHolderDownloaded target, View source) {
    // The holder is kept so unbind can clear the same fields later.
    this.target = target;

    target.ivFile = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'ivFile'", ImageView.class);
    // tvTime and tvTitle must be the app's CustomTextView; a plain TextView under these ids makes
    // the typed lookup throw.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", CustomTextView.class);
    target.rl_download = Utils.findRequiredViewAsType(source, R.id.rl_download, "field 'rl_download'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomTextView.class);
    target.ivFav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'ivFav'", ImageView.class);
    target.rlFav = Utils.findRequiredViewAsType(source, R.id.rl_fav, "field 'rlFav'", RelativeLayout.class);
    // pbFav and pbDelete are separate indicator views, one for the favorite control and one for
    // the delete control.
    target.pbFav = Utils.findRequiredViewAsType(source, R.id.pb_fav, "field 'pbFav'", AVLoadingIndicatorView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.llText = Utils.findRequiredViewAsType(source, R.id.ll_text, "field 'llText'", LinearLayout.class);
    target.tv_download = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tv_download'", TextView.class);
    target.tv_online = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tv_online'", TextView.class);
    target.rl_online = Utils.findRequiredViewAsType(source, R.id.rl_online, "field 'rl_online'", RelativeLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.rlDelete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
    target.pbDelete = Utils.findRequiredViewAsType(source, R.id.pb_delete, "field 'pbDelete'", AVLoadingIndicatorView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    // viewMiddle is looked up as a plain View, so its widget type is not checked.
    target.viewMiddle = Utils.findRequiredView(source, R.id.view_middle, "field 'viewMiddle'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_List_File1.ViewHolderDownloaded target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFile = null;
    target.tvTime = null;
    target.rl_download = null;
    target.tvTitle = null;
    target.ivFav = null;
    target.rlFav = null;
    target.pbFav = null;
    target.rlItem = null;
    target.llText = null;
    target.tv_download = null;
    target.tv_online = null;
    target.rl_online = null;
    target.ivDelete = null;
    target.rlDelete = null;
    target.pbDelete = null;
    target.rlContent = null;
    target.rvList = null;
    target.rlRoot = null;
    target.viewMiddle = null;
  }
}
