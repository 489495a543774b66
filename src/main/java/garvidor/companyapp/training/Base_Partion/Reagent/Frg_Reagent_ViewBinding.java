/*
 * Binds the referral screen's layout views onto Frg_Reagent's fields and wires eight click targets
 * to its handler methods. The constructor looks up every id in the given source view. A required
 * lookup that finds no view throws, using the quoted description in its message. The clickable
 * views are also kept in private fields so unbind can detach their listeners later. unbind clears
 * the target's fields and listeners, and it may succeed only once for each binding.
 */
package garvidor.companyapp.training.Base_Partion.Reagent;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Frg_Reagent_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  private Frg_Reagent target;
  /**
   * Kept only so unbind can remove the listener. The target itself keeps no reference to any
   * clickable view except tvSubmit.
   */
  private View tvSubmitView;
  private View tvAllView;
  private View tvtryconnectionView;
  private View ivCopyView;
  private View ivShareView;
  private View tvMaxFillView;
  private View tvListRequestView;
  private View tvHistoryRequestView;

  /**
   * Must run on the main thread because it touches views and sets listeners. Every lookup throws
   * at once if the layout lacks the id, so layout and fields must change together.
   */
  @UiThread
  public Frg_Reagent_ViewBinding(final Frg_Reagent target, View source) {
    this.target = target;

    // A scratch reference reused for each clickable view before the view is copied into its own
    // field.
    View view;
    // Bound as a plain View with no class check. The AsType lookups below also verify the view's
    // class and throw on a mismatch.
    target.AVLoading = Utils.findRequiredView(source, R.id.AVLoading, "field 'AVLoading'");
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rvListHistory = Utils.findRequiredViewAsType(source, R.id.rvListHistory, "field 'rvListHistory'", RecyclerView.class);
    target.rvListBestSeller = Utils.findRequiredViewAsType(source, R.id.rvListBestSeller, "field 'rvListBestSeller'", RecyclerView.class);
    target.llDetailsIncome = Utils.findRequiredView(source, R.id.llDetailsIncome, "field 'llDetailsIncome'");
    target.llBestSeller = Utils.findRequiredView(source, R.id.llBestSeller, "field 'llBestSeller'");
    target.tvRemainingAmount = Utils.findRequiredViewAsType(source, R.id.tvRemainingAmount, "field 'tvRemainingAmount'", TextView.class);
    target.tvAmountPaid = Utils.findRequiredViewAsType(source, R.id.tvAmountPaid, "field 'tvAmountPaid'", TextView.class);
    target.tvTitleFormRequest = Utils.findRequiredViewAsType(source, R.id.tvTitleFormRequest, "field 'tvTitleFormRequest'", TextView.class);
    target.edtCardNumber = Utils.findRequiredViewAsType(source, R.id.edtCardNumber, "field 'edtCardNumber'", EditText.class);
    target.edtShaba = Utils.findRequiredViewAsType(source, R.id.edtShaba, "field 'edtShaba'", EditText.class);
    target.edtPriceRequest = Utils.findRequiredViewAsType(source, R.id.edtPriceRequest, "field 'edtPriceRequest'", EditText.class);
    target.tvTotalAmountIncome = Utils.findRequiredViewAsType(source, R.id.tvTotalAmountIncome, "field 'tvTotalAmountIncome'", TextView.class);
    target.tvReagentCode = Utils.findRequiredViewAsType(source, R.id.tvReagentCode, "field 'tvReagentCode'", TextView.class);
    target.tvIncomeWay = Utils.findRequiredViewAsType(source, R.id.tvIncomeWay, "field 'tvIncomeWay'", TextView.class);
    // tvSubmit is both stored on the target and given a click handler, so its description names a
    // field and a method.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'tvSubmit'");
    target.tvSubmit = view;
    tvSubmitView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click has been
    // handled, so a quick double tap runs tvSubmit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSubmit();
      }
    });
    // tvAll and tv_tryconnection both call clicktvAll_tryconnection, so the two views share one
    // handler.
    view = Utils.findRequiredView(source, R.id.tvAll, "method 'clicktvAll_tryconnection'");
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tryconnection, "method 'clicktvAll_tryconnection'");
    tvtryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCopy, "method 'ivCopy'");
    ivCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivCopy();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShare, "method 'ivShare'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // ivShare is the only handler here that receives the clicked view.
        target.ivShare(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMaxFill, "method 'tvMaxFill'");
    tvMaxFillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvMaxFill();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvListRequest, "method 'tvListRequest'");
    tvListRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvListRequest();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHistoryRequest, "method 'tvHistoryRequest'");
    tvHistoryRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvHistoryRequest();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and set to null before anything else, so a second call throws
    // IllegalStateException even if the clearing below is interrupted.
    Frg_Reagent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets every field the constructor filled to null, so the fragment no longer holds views from
    // the released layout.
    target.AVLoading = null;
    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rvListHistory = null;
    target.rvListBestSeller = null;
    target.llDetailsIncome = null;
    target.llBestSeller = null;
    target.tvRemainingAmount = null;
    target.tvAmountPaid = null;
    target.tvTitleFormRequest = null;
    target.edtCardNumber = null;
    target.edtShaba = null;
    target.edtPriceRequest = null;
    target.tvTotalAmountIncome = null;
    target.tvReagentCode = null;
    target.tvIncomeWay = null;
    target.tvSubmit = null;

    // Each listener is removed before its reference is dropped. Otherwise the detached views would
    // still call into the fragment.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvtryconnectionView.setOnClickListener(null);
    tvtryconnectionView = null;
    ivCopyView.setOnClickListener(null);
    ivCopyView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvMaxFillView.setOnClickListener(null);
    tvMaxFillView = null;
    tvListRequestView.setOnClickListener(null);
    tvListRequestView = null;
    tvHistoryRequestView.setOnClickListener(null);
    tvHistoryRequestView = null;
  }
}
