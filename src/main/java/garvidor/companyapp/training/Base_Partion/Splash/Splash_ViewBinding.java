/*
 * Connects the Splash activity to its layout by finding each view by id, checking its type and
 * storing it in the activity's fields. Both the no-connection view and the retry view send clicks
 * to clicktvAll_tryconnection. The one-argument constructor searches the window's decor view, so
 * the content view must already be set. unbind clears the fields and listeners once and throws if
 * called again.
 */
package garvidor.companyapp.training.Base_Partion.Splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Splash_ViewBinding implements Unbinder {
  private Splash target;

  /**
   * Kept so unbind can detach this view's click listener.
   */
  private View viewTryConnection;

  private View viewRetry;

  @UiThread
  public Splash_ViewBinding(Splash target) {
    // Uses the decor view so every view in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Splash_ViewBinding(final Splash target, View source) {
    this.target = target;

    View view;
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    // The layout id cl_main is stored in the field clmain and must be a LinearLayout, or the
    // lookup throws.
    target.clmain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'clmain'", LinearLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.ic_splash = Utils.findRequiredViewAsType(source, R.id.iv_ic_splash, "field 'ic_splash'", ImageView.class);
    target.video_player = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'video_player'", VideoView.class);
    // clPicture is looked up without a type check, so any kind of view with this id is accepted.
    target.clPicture = Utils.findRequiredView(source, R.id.clPicture, "field 'clPicture'");
    target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    viewTryConnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view is not passed on.
        target.clicktvAll_tryconnection();
      }
    });
    // Retry shares the connection handler, so both views trigger the same reload.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    viewRetry = view;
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
    Splash target = this.target;
    // A null target means unbind already ran; throwing stops a second pass from touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.clmain = null;
    target.rlRetry = null;
    target.rlLoading = null;
    target.tv_version = null;
    target.ic_splash = null;
    target.video_player = null;
    target.clPicture = null;
    target.pb_submit = null;

    // Detaching the listeners drops the click callbacks' references to the activity.
    viewTryConnection.setOnClickListener(null);
    viewTryConnection = null;
    viewRetry.setOnClickListener(null);
    viewRetry = null;
  }
}
