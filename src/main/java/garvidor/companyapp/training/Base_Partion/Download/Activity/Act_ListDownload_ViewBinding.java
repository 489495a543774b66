/*
 * Butter Knife view binding for the Act_ListDownload activity. The constructor finds each required
 * view by id, assigns it to the activity's fields, and wires debounced clicks on three views:
 * cancel, minimize and back. unbind must run once, after construction, to null those fields and
 * detach the three listeners; a second call throws.
 */
package garvidor.companyapp.training.Base_Partion.Download.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Act_ListDownload_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as cleared.
   */
  private Act_ListDownload target;

  /**
   * Click-wired views are held here so unbind can detach their listeners; iv_back is not stored on
   * the activity at all, so this field is its only reference.
   */
  private View rl_btncancellView;

  private View rl_btnminimizeView;

  private View iv_backView;

  @UiThread
  public Act_ListDownload_ViewBinding(Act_ListDownload target) {
    // With no explicit root, the window's decor view is used, so the activity's content must
    // already be set before binding or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_ListDownload_ViewBinding(final Act_ListDownload target, View source) {
    this.target = target;

    View view;
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rlListDownload_main, "field 'rl_main'", RelativeLayout.class);
    target.rv_download = Utils.findRequiredViewAsType(source, R.id.rvListDownload_list, "field 'rv_download'", RecyclerView.class);
    target.pb_download = Utils.findRequiredViewAsType(source, R.id.pbListDownload_percntage, "field 'pb_download'", ProgressBar.class);
    target.tv_perncetage = Utils.findRequiredViewAsType(source, R.id.tvListDownload_percenteagepb, "field 'tv_perncetage'", TextView.class);
    target.tv_sizepb = Utils.findRequiredViewAsType(source, R.id.tvListDownload_sizepb, "field 'tv_sizepb'", TextView.class);
    target.tv_namefile = Utils.findRequiredViewAsType(source, R.id.tvListDownload_name, "field 'tv_namefile'", TextView.class);
    target.tv_trainclass = Utils.findRequiredViewAsType(source, R.id.tvListDownload_clsstrain, "field 'tv_trainclass'", TextView.class);
    target.rl_percentage = Utils.findRequiredViewAsType(source, R.id.rlListDownload_showPercentage, "field 'rl_percentage'", RelativeLayout.class);
    // The cancel container is both a field and a click target; a tap calls cancellDialog, and
    // rapid repeat taps are debounced.
    view = Utils.findRequiredView(source, R.id.rlListDownload_btncancell, "field 'rl_btncancell' and method 'cancellDialog'");
    target.rl_btncancell = Utils.castView(view, R.id.rlListDownload_btncancell, "field 'rl_btncancell'", RelativeLayout.class);
    rl_btncancellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cancellDialog();
      }
    });
    // The minimize container is stored as rl_btnminimize, and a tap on it calls
    // stopDownloadDialog.
    view = Utils.findRequiredView(source, R.id.rlListDownload_btnminimize, "field 'rl_btnminimize' and method 'stopDownloadDialog'");
    target.rl_btnminimize = Utils.castView(view, R.id.rlListDownload_btnminimize, "field 'rl_btnminimize'", RelativeLayout.class);
    rl_btnminimizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.stopDownloadDialog();
      }
    });
    target.tv_btnCancell = Utils.findRequiredViewAsType(source, R.id.tvListDownload_btncancell, "field 'tv_btnCancell'", TextView.class);
    target.tv_btnMini = Utils.findRequiredViewAsType(source, R.id.tvListDownload_btnminimize, "field 'tv_btnMini'", TextView.class);
    target.tv_boxdlnodata = Utils.findRequiredViewAsType(source, R.id.tvListDownload_nodataboxdl, "field 'tv_boxdlnodata'", TextView.class);
    target.tv_noitem = Utils.findRequiredViewAsType(source, R.id.tvListDownload_nomore, "field 'tv_noitem'", TextView.class);
    target.ll_boxdl = Utils.findRequiredViewAsType(source, R.id.llListDownload_boxdl, "field 'll_boxdl'", LinearLayout.class);
    target.ll_boxbtndl = Utils.findRequiredViewAsType(source, R.id.llListDownload_boxbuttondl, "field 'll_boxbtndl'", LinearLayout.class);
    target.tv_Download_complete = Utils.findRequiredViewAsType(source, R.id.tvListDownload_complete, "field 'tv_Download_complete'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The back arrow is bound only for its click, which hands the tapped view to onClickBackMain.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBackMain'");
    iv_backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBackMain(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_ListDownload target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_main = null;
    target.rv_download = null;
    target.pb_download = null;
    target.tv_perncetage = null;
    target.tv_sizepb = null;
    target.tv_namefile = null;
    target.tv_trainclass = null;
    target.rl_percentage = null;
    target.rl_btncancell = null;
    target.rl_btnminimize = null;
    target.tv_btnCancell = null;
    target.tv_btnMini = null;
    target.tv_boxdlnodata = null;
    target.tv_noitem = null;
    target.ll_boxdl = null;
    target.ll_boxbtndl = null;
    target.tv_Download_complete = null;
    target.tv_title = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity.
    rl_btncancellView.setOnClickListener(null);
    rl_btncancellView = null;
    rl_btnminimizeView.setOnClickListener(null);
    rl_btnminimizeView = null;
    iv_backView.setOnClickListener(null);
    iv_backView = null;
  }
}
