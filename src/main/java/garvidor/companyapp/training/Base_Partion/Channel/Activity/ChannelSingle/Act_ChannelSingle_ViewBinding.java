/*
 * Binds an Act_ChannelSingle activity's view fields and click handlers to views in a layout, and
 * releases them again. The constructor looks up each required view by resource id and assigns it
 * to a field on the target. Four clickable views get debounced listeners that call methods on the
 * target. Those four views are also kept in this object's own fields so unbind can detach their
 * listeners. unbind works once per instance; a second call throws.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.R;

public class Act_ChannelSingle_ViewBinding implements Unbinder {
  private Act_ChannelSingle target;

  private View ivBackView;

  private View tvAllTryconnectionView;

  private View tvRetryView;

  private View clBioClickableView;

  @UiThread
  public Act_ChannelSingle_ViewBinding(Act_ChannelSingle target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_ChannelSingle_ViewBinding(final Act_ChannelSingle target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // a layout mismatch fails here instead of leaving a null field.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_count_member = Utils.findRequiredViewAsType(source, R.id.tv_count_member, "field 'tv_count_member'", TextView.class);
    target.iv_channel_picture = Utils.findRequiredViewAsType(source, R.id.iv_channel_picture, "field 'iv_channel_picture'", ImageView.class);
    // The target has no field for this view, so it is stored here; unbind needs it to remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    ivBackView = view;
    // The debouncing listener drops clicks that arrive too quickly after one another, so a fast
    // double tap calls Back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tvAll_tryconnection();
      }
    });
    // Both tvAll_tryconnection and tvRetry route to the same target method, so either retry
    // control behaves the same.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_bio_clickable, "method 'cl_bio_clickable'");
    clBioClickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cl_bio_clickable();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_ChannelSingle target = this.target;
    // target being null means unbind already ran, which is why the field is cleared before
    // anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references leaves the target's view fields null after unbind, so they must
    // not be used afterwards.
    target.rlNoWifi = null;
    target.rlMain = null;
    target.rvList = null;
    target.rlLoading = null;
    target.pv_loadingbt = null;
    target.tvNoitem = null;
    target.rlRetry = null;
    target.tv_title = null;
    target.tv_count_member = null;
    target.iv_channel_picture = null;

    // Each anonymous listener captures target, so removing the listeners breaks the views' hold on
    // the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
    clBioClickableView.setOnClickListener(null);
    clBioClickableView = null;
  }
}
