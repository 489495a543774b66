/*
 * Connects the views of Act_Message_Single's layout to its fields and wires the retry and back
 * buttons to its tvRetry and back methods; unbind reverses all of it and may run only once per
 * binding.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import garvidor.companyapp.training.R;

public class Act_Message_Single_ViewBinding implements Unbinder {
  private Act_Message_Single target;

  /**
   * Kept so unbind can detach the click listeners, which hold a reference to target.
   */
  private View tvRetryView;
  private View ivBackView;

  @UiThread
  public Act_Message_Single_ViewBinding(final Act_Message_Single target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view is not of the given class, so a
    // renamed or removed view fails here at bind time rather than later as a null.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_title_single = Utils.findRequiredViewAsType(source, R.id.tv_title_single, "field 'tv_title_single'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_dec = Utils.findRequiredViewAsType(source, R.id.tv_dec, "field 'tv_dec'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvRetry'");
    tvRetryView = view;
    // DebouncingOnClickListener ignores a second click that comes before the main thread has moved
    // on from the first, so a double tap runs tvRetry once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvRetry();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Message_Single target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a second unbind fails the check above instead of
    // nulling fields again.
    this.target = null;

    target.tv_title = null;
    target.tv_title_single = null;
    target.tv_date = null;
    target.tv_dec = null;
    target.rv_list = null;
    target.rlMain = null;
    target.rlLoading = null;
    target.rlRetry = null;

    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
