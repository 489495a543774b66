/*
 * Connects Act_DiscussSingle to its layout. The constructor finds each view by id under the source
 * view, checks its type and stores it in the activity's field, then attaches click listeners that
 * call the activity's handlers. It keeps its own reference to every clicked view so that unbind
 * can later detach those listeners and null all the activity's view fields. unbind may run once; a
 * second call throws.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Act_DiscussSingle_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null here is how a repeated unbind is
   * detected.
   */
  private Act_DiscussSingle target;

  /**
   * These six references exist so unbind can find the views that got listeners. Several, such as
   * the like and dislike texts, are also the activity's own fields.
   */
  private View viewIvBack;

  private View viewClPlayVoiceUserclick;

  private View viewTvStatus;

  private View viewRlRetry;

  private View viewTvLike;

  private View viewTvDislike;

  @UiThread
  public Act_DiscussSingle_ViewBinding(Act_DiscussSingle target) {
    // Uses the window's decor view as the search root, so an id anywhere in the whole window, not
    // only in the content layout, can match.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_DiscussSingle_ViewBinding(final Act_DiscussSingle target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another type; the quoted text is used only in that message.
    target.iv_user_image = Utils.findRequiredViewAsType(source, R.id.iv_user_image, "field 'iv_user_image'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_date_question_user = Utils.findRequiredViewAsType(source, R.id.tv_date_question_user, "field 'tv_date_question_user'", TextView.class);
    target.tv_content_question_user = Utils.findRequiredViewAsType(source, R.id.tv_content_question_user, "field 'tv_content_question_user'", TextView.class);
    target.tv_dislike = Utils.findRequiredViewAsType(source, R.id.tv_dislike, "field 'tv_dislike'", TextView.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    // v_color is stored as a plain View, so no type check is made for it.
    target.v_color = Utils.findRequiredView(source, R.id.v_color, "field 'v_color'");
    target.tv_play_video_user = Utils.findRequiredViewAsType(source, R.id.tv_play_video_user, "field 'tv_play_video_user'", TextView.class);
    target.cl_play_video_user = Utils.findRequiredViewAsType(source, R.id.cl_play_video_user, "field 'cl_play_video_user'", ConstraintLayout.class);
    target.cl_play_voice_user = Utils.findRequiredViewAsType(source, R.id.cl_play_voice_user, "field 'cl_play_voice_user'", ConstraintLayout.class);
    // This same view also gets a click listener below, so the field and the listener share one
    // object.
    target.cl_play_voice_userclick = Utils.findRequiredViewAsType(source, R.id.cl_play_voice_userclick, "field 'cl_play_voice_userclick'", ConstraintLayout.class);
    target.iv_admin = Utils.findRequiredViewAsType(source, R.id.iv_admin, "field 'iv_admin'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_play_video_admin = Utils.findRequiredViewAsType(source, R.id.tv_play_video_admin, "field 'tv_play_video_admin'", TextView.class);
    target.cl_play_video_admin = Utils.findRequiredViewAsType(source, R.id.cl_play_video_admin, "field 'cl_play_video_admin'", ConstraintLayout.class);
    target.cl_play_video_adminclick = Utils.findRequiredViewAsType(source, R.id.cl_play_video_adminclick, "field 'cl_play_video_adminclick'", ConstraintLayout.class);
    target.cl_play_voice_admin = Utils.findRequiredViewAsType(source, R.id.cl_play_voice_admin, "field 'cl_play_voice_admin'", ConstraintLayout.class);
    target.cl_play_voice_adminclick = Utils.findRequiredViewAsType(source, R.id.cl_play_voice_adminclick, "field 'cl_play_voice_adminclick'", ConstraintLayout.class);
    target.progress_like = Utils.findRequiredViewAsType(source, R.id.progress_like, "field 'progress_like'", AVLoadingIndicatorView.class);
    target.progress_dislike = Utils.findRequiredViewAsType(source, R.id.progress_dislike, "field 'progress_dislike'", AVLoadingIndicatorView.class);
    target.sv_Main = Utils.findRequiredViewAsType(source, R.id.sv_Main, "field 'sv_Main'", ScrollView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.ll_admin_answer = Utils.findRequiredViewAsType(source, R.id.ll_admin_answer, "field 'll_admin_answer'", LinearLayout.class);
    target.rl_item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    viewIvBack = view;
    // The anonymous listener holds target, which is why unbind must clear it.
    // DebouncingOnClickListener lets one tap through and then drops any other debounced tap, on
    // any view, until a posted task re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_play_voice_userclick, "method 'cl_play_voice_userclick'");
    viewClPlayVoiceUserclick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cl_play_voice_userclick();
      }
    });
    // tv_status and rlRetry both call tvAll_tryconnection and pass the tapped view, so the handler
    // receives either one and can tell them apart.
    view = Utils.findRequiredView(source, R.id.tv_status, "method 'tvAll_tryconnection'");
    viewTvStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRetry, "method 'tvAll_tryconnection'");
    viewRlRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    // tv_like and tv_dislike, bound as fields above, also trigger OnclickLike and OnclickDisLike
    // here, without the view argument.
    view = Utils.findRequiredView(source, R.id.tv_like, "method 'OnclickLike'");
    viewTvLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickLike();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dislike, "method 'OnclickDisLike'");
    viewTvDislike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickDisLike();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_DiscussSingle target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so the check above rejects every later call.
    this.target = null;

    // Nulling the activity's fields lets the view tree be collected while the activity object
    // lives on; any later use of these fields gets null.
    target.iv_user_image = null;
    target.tv_user_name = null;
    target.tv_date_question_user = null;
    target.tv_content_question_user = null;
    target.tv_dislike = null;
    target.tv_like = null;
    target.v_color = null;
    target.tv_play_video_user = null;
    target.cl_play_video_user = null;
    target.cl_play_voice_user = null;
    target.cl_play_voice_userclick = null;
    target.iv_admin = null;
    target.tv_name = null;
    target.tv_date = null;
    target.tv_content = null;
    target.tv_play_video_admin = null;
    target.cl_play_video_admin = null;
    target.cl_play_video_adminclick = null;
    target.cl_play_voice_admin = null;
    target.cl_play_voice_adminclick = null;
    target.progress_like = null;
    target.progress_dislike = null;
    target.sv_Main = null;
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.ll_admin_answer = null;
    target.rl_item = null;
    target.tv_title = null;

    // Removing the listeners drops the views' references back to the activity, which the anonymous
    // listeners hold.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    viewClPlayVoiceUserclick.setOnClickListener(null);
    viewClPlayVoiceUserclick = null;

    viewTvStatus.setOnClickListener(null);
    viewTvStatus = null;

    viewRlRetry.setOnClickListener(null);
    viewRlRetry = null;

    viewTvLike.setOnClickListener(null);
    viewTvLike = null;

    viewTvDislike.setOnClickListener(null);
    viewTvDislike = null;
  }
}
