/*
 * Connects Act_AddComment's annotated fields and click handlers to the views under a root view,
 * and undoes that connection in unbind. The one-argument constructor searches the window's decor
 * view, so it only works after setContentView has set the layout. Each lookup throws if an id is
 * missing or the view has the wrong type. Both click handlers go through
 * DebouncingOnClickListener, which filters out rapid repeat taps.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CreateComment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Act_AddComment_ViewBinding implements Unbinder {
  private Act_AddComment target;

  /**
   * Kept so unbind can detach the back button's listener.
   */
  private View ivBackView;

  private View tvSubmitView;

  @UiThread
  public Act_AddComment_ViewBinding(Act_AddComment target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_AddComment_ViewBinding(final Act_AddComment target, View source) {
    this.target = target;

    View view;
    // tv_submit is both a bound field and a click target, so a single lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.cl_file = Utils.findRequiredViewAsType(source, R.id.cl_file, "field 'cl_file'", ConstraintLayout.class);
    target.ct_public_private = Utils.findRequiredViewAsType(source, R.id.ct_public_private, "field 'ct_public_private'", ConstraintLayout.class);
    target.et_description_upload_question = Utils.findRequiredViewAsType(source, R.id.et_description_upload_question, "field 'et_description_upload_question'", TextView.class);
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_AddComment target = this.target;
    // A second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call hit the check above.
    this.target = null;

    target.tv_submit = null;
    target.tv_title = null;
    target.cl_file = null;
    target.ct_public_private = null;
    target.et_description_upload_question = null;
    target.AVLoading = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it alive.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
