/*
 * Finds the views of a Dialog_Downloading, stores them in its fields, and routes clicks on three
 * of them to the dialog's methods. The one-argument constructor passes the dialog window's decor
 * view to the two-argument one, which does all the lookups. unbind reverses this: it clears the
 * fields and detaches the click listeners. It may run only once; a second call throws
 * IllegalStateException.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Dialog_Downloading_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private Dialog_Downloading target;

  /**
   * Held so unbind can detach this view's listener even after the dialog's field has been cleared.
   */
  private View rlBtnCancellView;

  private View rlBtnMinimizeView;

  private View ivCloseDialogView;

  @UiThread
  public Dialog_Downloading_ViewBinding(Dialog_Downloading target) {
    // Looks up views under the decor view, so the dialog's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Downloading_ViewBinding(final Dialog_Downloading target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception thrown when the id is missing or the
    // view cannot be cast.
    view = Utils.findRequiredView(source, R.id.rlListDownload_btncancell, "field 'rl_btncancell' and method 'cancellDialog'");
    target.rl_btncancell = Utils.castView(view, R.id.rlListDownload_btncancell, "field 'rl_btncancell'", RelativeLayout.class);
    rlBtnCancellView = view;
    // The debouncing listener ignores a click that arrives right after one it has just handled, so
    // a quick double tap calls cancellDialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancellDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlListDownload_btnminimize, "field 'rl_btnminimize' and method 'stopDownloadDialog'");
    target.rl_btnminimize = Utils.castView(view, R.id.rlListDownload_btnminimize, "field 'rl_btnminimize'", RelativeLayout.class);
    rlBtnMinimizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.stopDownloadDialog();
      }
    });
    // Views with no click handler are found and cast in one call, with no saved reference.
    target.tv_btnCancell = Utils.findRequiredViewAsType(source, R.id.tvListDownload_btncancell, "field 'tv_btnCancell'", TextView.class);
    target.ll_boxdl = Utils.findRequiredViewAsType(source, R.id.llListDownload_boxdl, "field 'll_boxdl'", LinearLayout.class);
    target.ll_boxbtndl = Utils.findRequiredViewAsType(source, R.id.llListDownload_boxbuttondl, "field 'll_boxbtndl'", LinearLayout.class);
    target.tv_boxdlnodata = Utils.findRequiredViewAsType(source, R.id.tvListDownload_nodataboxdl, "field 'tv_boxdlnodata'", TextView.class);
    target.pb_download = Utils.findRequiredViewAsType(source, R.id.pbListDownload_percntage, "field 'pb_download'", ProgressBar.class);
    target.tv_perncetage = Utils.findRequiredViewAsType(source, R.id.tvListDownload_percenteagepb, "field 'tv_perncetage'", TextView.class);
    target.tv_sizepb = Utils.findRequiredViewAsType(source, R.id.tvListDownload_sizepb, "field 'tv_sizepb'", TextView.class);
    target.tv_namefile = Utils.findRequiredViewAsType(source, R.id.tvListDownload_name, "field 'tv_namefile'", TextView.class);
    target.tv_trainclass = Utils.findRequiredViewAsType(source, R.id.tvListDownload_clsstrain, "field 'tv_trainclass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close_dialog, "field 'iv_close_dialog' and method 'close_dialog'");
    target.iv_close_dialog = Utils.castView(view, R.id.iv_close_dialog, "field 'iv_close_dialog'", ImageView.class);
    ivCloseDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close_dialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Downloading target = this.target;
    // Because target is set to null just below, a second call stops here instead of touching the
    // cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_btncancell = null;
    target.rl_btnminimize = null;
    target.tv_btnCancell = null;
    target.ll_boxdl = null;
    target.ll_boxbtndl = null;
    target.tv_boxdlnodata = null;
    target.pb_download = null;
    target.tv_perncetage = null;
    target.tv_sizepb = null;
    target.tv_namefile = null;
    target.tv_trainclass = null;
    target.iv_close_dialog = null;

    // Removing the listeners stops the views from keeping the anonymous handlers, which refer to
    // the dialog.
    rlBtnCancellView.setOnClickListener(null);
    rlBtnCancellView = null;
    rlBtnMinimizeView.setOnClickListener(null);
    rlBtnMinimizeView = null;
    ivCloseDialogView.setOnClickListener(null);
    ivCloseDialogView = null;
  }
}
