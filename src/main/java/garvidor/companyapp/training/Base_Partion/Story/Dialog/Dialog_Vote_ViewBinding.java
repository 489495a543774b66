/*
 * Binds Dialog_Vote's views and click handlers to its layout and releases them again. The
 * constructor looks up the rating bar, submit label and spinner by id and casts each one. It also
 * wires the submit and close views to debounced listeners that call the activity's submit and
 * close methods. unbind nulls those fields and detaches both listeners, and it may run only once
 * per binding.
 */
package garvidor.companyapp.training.Base_Partion.Story.Dialog;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Dialog_Vote_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and its null value marks a binding that has already been cleared.
   */
  private Dialog_Vote target;

  private View viewTvSubmit;

  private View viewIvCloseDialog;

  @UiThread
  public Dialog_Vote_ViewBinding(Dialog_Vote target) {
    // With no explicit root, views are searched from the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Vote_ViewBinding(final Dialog_Vote target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id, or a view of another type, fails here instead of leaving
    // the field null.
    target.rb_vote = Utils.findRequiredViewAsType(source, R.id.rb_vote, "field 'rb_vote'", RatingBar.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.pb_vote = Utils.findRequiredViewAsType(source, R.id.pb_vote, "field 'pb_vote'", AVLoadingIndicatorView.class);
    // The submit view is fetched twice, once as the typed field and once as a plain View for its
    // listener, and both results are the same view.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submit'");
    viewTvSubmit = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a double tap does not start two
    // submit calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_dialog, "method 'close'");
    viewIvCloseDialog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Vote target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb_vote = null;
    target.tv_submit = null;
    target.pb_vote = null;

    // Clearing the listeners drops their references to the activity, so a view that outlives the
    // screen does not keep it alive.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewIvCloseDialog.setOnClickListener(null);
    viewIvCloseDialog = null;
  }
}
