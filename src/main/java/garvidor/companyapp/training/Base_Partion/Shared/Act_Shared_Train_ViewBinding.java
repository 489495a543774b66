/*
 * Connects Act_Shared_Train to its inflated layout. The constructor looks up each annotated view
 * by id, stores it in the activity's field, and attaches click listeners that call the activity's
 * Back, tvRetry, tv_pay_online and tv_pay_wallet handlers. The views that carry a listener are
 * also kept here so that unbind can detach them later. unbind reverses both steps and can succeed
 * only once per instance.
 */
package garvidor.companyapp.training.Base_Partion.Shared;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Act_Shared_Train_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what marks the binding as already cleared.
   */
  private Act_Shared_Train target;

  /**
   * These four views are kept only so unbind can remove their click listeners.
   */
  private View viewTvRetry;
  private View viewIvBack;
  private View viewTvPayOnline;
  private View viewTvPayWallet;

  @UiThread
  public Act_Shared_Train_ViewBinding(Act_Shared_Train target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Shared_Train_ViewBinding(final Act_Shared_Train target, View source) {
    this.target = target;

    View view;
    // Each lookup fails when the id is missing from the layout, and the description string names
    // the field or method in that error.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.pb_list = Utils.findRequiredView(source, R.id.pb_list, "field 'pb_list'");
    view = Utils.findRequiredView(source, R.id.tvRetry, "field 'tvRetry' and method 'tvRetry'");
    target.tvRetry = view;
    viewTvRetry = view;
    // A debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvRetry();
      }
    });
    target.tvShareSub = Utils.findRequiredViewAsType(source, R.id.tvShareSub, "field 'tvShareSub'", TextView.class);
    target.tvRevivalShare = Utils.findRequiredViewAsType(source, R.id.tvRevivalShare, "field 'tvRevivalShare'", TextView.class);
    target.ivShareSub = Utils.findRequiredViewAsType(source, R.id.ivShareSub, "field 'ivShareSub'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.llPayWallet = Utils.findRequiredView(source, R.id.llPayWallet, "field 'llPayWallet'");
    target.rtTopShareText = Utils.findRequiredViewAsType(source, R.id.rtTopShareText, "field 'rtTopShareText'", RichText.class);
    target.rtBottomShareText = Utils.findRequiredViewAsType(source, R.id.rtBottomShareText, "field 'rtBottomShareText'", RichText.class);
    target.llPayOnline = Utils.findRequiredView(source, R.id.llPayOnline, "field 'llPayOnline'");
    target.cvTopText = Utils.findRequiredView(source, R.id.cvTopText, "field 'cvTopText'");
    target.cvBottomText = Utils.findRequiredView(source, R.id.cvBottomText, "field 'cvBottomText'");
    target.cvShare = Utils.findRequiredViewAsType(source, R.id.cvShare, "field 'cvShare'", CardView.class);
    // The back arrow has no field on the activity; it is looked up only to attach the Back
    // handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_online, "method 'tv_pay_online'");
    viewTvPayOnline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_pay_online();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_wallet, "method 'tv_pay_wallet'");
    viewTvPayWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_pay_wallet();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Shared_Train target = this.target;
    // A second call to unbind throws here, before any fields are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.pb_list = null;
    target.tvRetry = null;
    target.tvShareSub = null;
    target.tvRevivalShare = null;
    target.ivShareSub = null;
    target.tv_title = null;
    target.llPayWallet = null;
    target.rtTopShareText = null;
    target.rtBottomShareText = null;
    target.llPayOnline = null;
    target.cvTopText = null;
    target.cvBottomText = null;
    target.cvShare = null;

    // Removing the listeners drops the references that the anonymous listeners hold to the
    // activity.
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvPayOnline.setOnClickListener(null);
    viewTvPayOnline = null;
    viewTvPayWallet.setOnClickListener(null);
    viewTvPayWallet = null;
  }
}
