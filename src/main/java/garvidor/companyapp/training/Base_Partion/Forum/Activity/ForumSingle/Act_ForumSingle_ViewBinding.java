/*
 * Connects an Act_ForumSingle activity to its inflated layout. The constructor looks up each
 * required view by id, casts it to the activity's field type and stores it there, and attaches
 * debounced click listeners that call the activity's handler methods. unbind reverses this by
 * clearing the activity's view fields, detaching every listener and dropping the target, and it
 * can run only once. Construction must happen on the UI thread after the layout is in place,
 * because any missing id makes the lookup throw.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Act_ForumSingle_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value means the bindings were already cleared.
   */
  private Act_ForumSingle target;

  /**
   * Views that get click listeners are kept here so unbind can detach them. For iv_back,
   * tv_add_conversation, tvAll_tryconnection and tvRetry these fields are the only reference,
   * since the activity has no field for those views.
   */
  private View viewTvCountLike;

  private View viewTvCountDislike;

  private View viewIvBack;

  private View viewTvAddConversation;

  private View viewTvAllTryconnection;

  private View viewTvRetry;

  @UiThread
  public Act_ForumSingle_ViewBinding(Act_ForumSingle target) {
    // Searches from the window's decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_ForumSingle_ViewBinding(final Act_ForumSingle target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class; the quoted description appears in that error message.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.category = Utils.findRequiredViewAsType(source, R.id.category, "field 'category'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.sv_Main = Utils.findRequiredViewAsType(source, R.id.sv_Main, "field 'sv_Main'", NestedScrollView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_title_single = Utils.findRequiredViewAsType(source, R.id.tv_title_single, "field 'tv_title_single'", TextView.class);
    target.tv_dec = Utils.findRequiredViewAsType(source, R.id.tv_dec, "field 'tv_dec'", TextView.class);
    // The like and dislike counters are both a field and a click target, so the untyped view is
    // fetched once, cast for the field, and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_count_like, "field 'tv_count_like' and method 'tv_count_like'");
    target.tv_count_like = Utils.castView(view, R.id.tv_count_like, "field 'tv_count_like'", TextView.class);
    viewTvCountLike = view;
    // The debouncing listener ignores a click that arrives while an earlier bound click is still
    // being handled in the same main-loop pass, so a double tap does not send two like requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_count_like();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_count_dislike, "field 'tv_count_dislike' and method 'tv_count_dislike'");
    target.tv_count_dislike = Utils.castView(view, R.id.tv_count_dislike, "field 'tv_count_dislike'", TextView.class);
    viewTvCountDislike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_count_dislike();
      }
    });
    target.tv_count_reply = Utils.findRequiredViewAsType(source, R.id.tv_count_reply, "field 'tv_count_reply'", TextView.class);
    target.tv_count_view = Utils.findRequiredViewAsType(source, R.id.tv_count_view, "field 'tv_count_view'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.cl_Main = Utils.findRequiredViewAsType(source, R.id.cl_Main, "field 'cl_Main'", LinearLayout.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.progress_dislike = Utils.findRequiredViewAsType(source, R.id.progress_dislike, "field 'progress_dislike'", AVLoadingIndicatorView.class);
    target.progress_like = Utils.findRequiredViewAsType(source, R.id.progress_like, "field 'progress_like'", AVLoadingIndicatorView.class);
    // The back arrow is only a click target, so it is looked up without a cast and without an
    // activity field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_conversation, "method 'tv_add_conversation'");
    viewTvAddConversation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_add_conversation();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection();
      }
    });
    // tvRetry and tvAll_tryconnection both call tvAll_tryconnection(), so either control triggers
    // the same retry path.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_ForumSingle target = this.target;
    // A second call fails here instead of passing null into the field writes below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are reset, so a reentrant unbind also throws.
    this.target = null;

    target.rlNoWifi = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.tv_title = null;
    target.tvNoitem = null;
    target.category = null;
    target.rv_list = null;
    target.sv_Main = null;
    target.tv_name = null;
    target.tv_date = null;
    target.tv_title_single = null;
    target.tv_dec = null;
    target.tv_count_like = null;
    target.tv_count_dislike = null;
    target.tv_count_reply = null;
    target.tv_count_view = null;
    target.pv_loadingbt = null;
    target.cl_Main = null;
    target.iv_user = null;
    target.progress_dislike = null;
    target.progress_like = null;

    // Removing the listeners stops the views from keeping the anonymous listeners alive, since
    // each listener holds a reference to the activity.
    viewTvCountLike.setOnClickListener(null);
    viewTvCountLike = null;
    viewTvCountDislike.setOnClickListener(null);
    viewTvCountDislike = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvAddConversation.setOnClickListener(null);
    viewTvAddConversation = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
  }
}
