/*
 * Wires the two buttons of Dialog_DownloadPdfReader to its click methods and undoes that wiring on
 * unbind. Each button gets a DebouncingOnClickListener, so rapid repeated taps fire the target
 * method only once.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Dialog_DownloadPdfReader_ViewBinding implements Unbinder {
  private Dialog_DownloadPdfReader target;

  private View viewBtnDownload;

  private View viewBtnCancel;

  @UiThread
  public Dialog_DownloadPdfReader_ViewBinding(Dialog_DownloadPdfReader target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_DownloadPdfReader_ViewBinding(final Dialog_DownloadPdfReader target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the method name appears in its message.
    view = Utils.findRequiredView(source, R.id.btn_download, "method 'onClickDownload'");
    viewBtnDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDownload();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClickCancel'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnDownload.setOnClickListener(null);
    viewBtnDownload = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
