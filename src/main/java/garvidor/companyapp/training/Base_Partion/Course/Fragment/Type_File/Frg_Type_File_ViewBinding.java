/*
 * Connects the widgets of a file-list screen to the fields of a Frg_Type_File and sends taps on
 * the download-all, try-connection and retry views to its methods. The constructor resolves each
 * widget by id under the source view, casts it, and keeps the clickable ones in private fields.
 * unbind uses those fields to detach the listeners after clearing the target's references. A
 * missing id or a mismatched widget type throws in the constructor. A repeated unbind throws
 * because target is already null.
 */
package garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Frg_Type_File_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private Frg_Type_File target;

  private View viewRlClickDownloadAll;

  private View viewTvAllTryConnection;

  private View viewTvRetry;

  /**
   * Runs on the main thread against a source view that must already hold every id below.
   */
  @UiThread
  public Frg_Type_File_ViewBinding(final Frg_Type_File target, View source) {
    this.target = target;

    View view;
    // The field rvListFiles comes from the layout id rvList, not from an id matching its name.
    target.rvListFiles = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvListFiles'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    // The field tvNotItem is read from the id tvNoitem; the two spellings differ.
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rl_download_all = Utils.findRequiredViewAsType(source, R.id.rl_download_all, "field 'rl_download_all'", RelativeLayout.class);
    // Found once as a View so the same instance serves as the rl_click_download_all field and as
    // the click source.
    view = Utils.findRequiredView(source, R.id.rl_click_download_all, "field 'rl_click_download_all' and method 'rl_click_download_all'");
    target.rl_click_download_all = Utils.castView(view, R.id.rl_click_download_all, "field 'rl_click_download_all'", RelativeLayout.class);
    viewRlClickDownloadAll = view;
    // The debouncing listener ignores taps that arrive before the previous one is handled, so
    // rapid taps start one download-all call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_click_download_all();
      }
    });
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    target.tv_download = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tv_download'", TextView.class);
    // The try-connection and retry views both call clicktvAll_tryconnection and bind no field.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    viewTvAllTryConnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local so clearing proceeds after this.target becomes null; a null here means
    // unbind already ran.
    Frg_Type_File target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvListFiles = null;
    target.rlNoWifi = null;
    target.rlMain = null;
    target.rlLoading = null;
    target.tvNotItem = null;
    target.pv_loadingbt = null;
    target.rlRetry = null;
    target.rl_download_all = null;
    target.rl_click_download_all = null;
    target.AVLoading = null;
    target.tv_download = null;

    // Removing the listeners drops their captured reference to target, which views kept alive
    // elsewhere would otherwise retain.
    viewRlClickDownloadAll.setOnClickListener(null);
    viewRlClickDownloadAll = null;
    viewTvAllTryConnection.setOnClickListener(null);
    viewTvAllTryConnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
  }
}
