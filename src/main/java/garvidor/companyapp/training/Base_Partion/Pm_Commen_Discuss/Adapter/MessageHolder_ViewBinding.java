/*
 * Looks up each of MessageHolder's nine views by id in the row view and assigns it to the matching
 * field, and unbind sets all nine back to null. Utils.findRequiredViewAsType fails with a message
 * naming the field when a view is missing or has another type, so the layout must contain every
 * one of these ids. The holder is kept until unbind, and calling unbind a second time throws.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class MessageHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null is what makes a repeated unbind throw.
   */
  private MessageHolder target;

  @UiThread
  public MessageHolder_ViewBinding(MessageHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_dec = Utils.findRequiredViewAsType(source, R.id.tv_dec, "field 'tv_dec'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_count_view = Utils.findRequiredViewAsType(source, R.id.tv_count_view, "field 'tv_count_view'", TextView.class);
    target.tv_tags = Utils.findRequiredViewAsType(source, R.id.tv_tags, "field 'tv_tags'", TextView.class);
    target.tv_count_like = Utils.findRequiredViewAsType(source, R.id.tv_count_like, "field 'tv_count_like'", TextView.class);
    target.tv_count_dislike = Utils.findRequiredViewAsType(source, R.id.tv_count_dislike, "field 'tv_count_dislike'", TextView.class);
    target.pb_like = Utils.findRequiredViewAsType(source, R.id.pb_like, "field 'pb_like'", AVLoadingIndicatorView.class);
    target.pb_dislike = Utils.findRequiredViewAsType(source, R.id.pb_dislike, "field 'pb_dislike'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second call stops at the check above and never
    // reaches the holder again.
    this.target = null;

    target.tv_title = null;
    target.tv_dec = null;
    target.tv_date = null;
    target.tv_count_view = null;
    target.tv_tags = null;
    target.tv_count_like = null;
    target.tv_count_dislike = null;
    target.pb_like = null;
    target.pb_dislike = null;
  }
}
