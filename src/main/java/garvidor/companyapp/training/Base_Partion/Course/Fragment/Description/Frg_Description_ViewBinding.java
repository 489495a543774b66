/*
 * Connects the widgets of a course-description screen to the fields of a Frg_Description and sends
 * their taps to its handler methods, then undoes that connection. The constructor looks up each
 * widget by resource id under the given source view and casts it to the field's type. For each
 * clickable widget it also keeps the view in a private field, so unbind can later detach the
 * listener. Every lookup is required, so a missing id or a widget of the wrong type throws during
 * construction. unbind clears the target's fields and listeners and may succeed only once.
 */
package garvidor.companyapp.training.Base_Partion.Course.Fragment.Description;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Frg_Description_ViewBinding implements Unbinder {
  /**
   * Holds the bound instance until unbind sets it to null; that null doubles as the flag that
   * bindings were already cleared.
   */
  private Frg_Description target;

  /**
   * Kept only so unbind can detach the listener; the target's own iv_fav field is cleared
   * separately.
   */
  private View viewIvFav;

  /**
   * tv_Discuss has no field on the target, so this is the only reference held to it.
   */
  private View viewTvDiscuss;

  private View viewTvPayment;

  /**
   * The try-connection and retry views both call clicktvAll_tryconnection, so either one restarts
   * the same reload path.
   */
  private View viewTvAllTryConnection;

  private View viewTvRetry;

  /**
   * Must run on the main thread because it reads and attaches listeners to live views; source must
   * already contain every id listed below.
   */
  @UiThread
  public Frg_Description_ViewBinding(final Frg_Description target, View source) {
    this.target = target;

    View view;
    target.rl_fav = Utils.findRequiredViewAsType(source, R.id.rl_fav, "field 'rl_fav'", RelativeLayout.class);
    target.rl_Discuss = Utils.findRequiredViewAsType(source, R.id.rl_Discuss, "field 'rl_Discuss'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // iv_fav is both a field and a click source, so it is found once as a plain View, cast for the
    // field, and the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.iv_fav, "field 'iv_fav' and method 'iv_fav'");
    target.iv_fav = Utils.castView(view, R.id.iv_fav, "field 'iv_fav'", ImageView.class);
    viewIvFav = view;
    // The debouncing listener drops repeat taps that arrive before the previous one has been
    // handled, so a quick double tap calls iv_fav once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_fav();
      }
    });
    target.pb_fav = Utils.findRequiredViewAsType(source, R.id.pb_fav, "field 'pb_fav'", AVLoadingIndicatorView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // The field rl_payment is filled from the layout id cl_payment; renaming either side breaks
    // the lookup.
    target.rl_payment = Utils.findRequiredViewAsType(source, R.id.cl_payment, "field 'rl_payment'", RelativeLayout.class);
    target.rt_desc = Utils.findRequiredViewAsType(source, R.id.rt_desc, "field 'rt_desc'", RichText.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_payment, "field 'tv_payment' and method 'tv_payment'");
    target.tv_payment = Utils.castView(view, R.id.tv_payment, "field 'tv_payment'", TextView.class);
    viewTvPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_payment();
      }
    });
    // This view binds only a handler, not a field, so the target never receives a reference to it.
    view = Utils.findRequiredView(source, R.id.tv_Discuss, "method 'tv_Discuss'");
    viewTvDiscuss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_Discuss();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    viewTvAllTryConnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // Retry shares its handler with the try-connection view above.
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
    // Copied to a local first so the fields can still be cleared after this.target is set to null.
    Frg_Description target = this.target;
    // A second unbind call ends here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_fav = null;
    target.rl_Discuss = null;
    target.tv_title = null;
    target.iv_fav = null;
    target.pb_fav = null;
    target.tv_price = null;
    target.rl_payment = null;
    target.rt_desc = null;
    target.rlNoWifi = null;
    target.llMain = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.tv_payment = null;

    // Each anonymous listener captures target, so a view that outlives the screen would keep it
    // reachable until its listener is removed here.
    viewIvFav.setOnClickListener(null);
    viewIvFav = null;
    viewTvPayment.setOnClickListener(null);
    viewTvPayment = null;
    viewTvDiscuss.setOnClickListener(null);
    viewTvDiscuss = null;
    viewTvAllTryConnection.setOnClickListener(null);
    viewTvAllTryConnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
  }
}
