/*
 * Connects the three TextView fields of WebinarTicketAdapter.ViewHolder to their views by id, and
 * clears them again on unbind.
 */
package webinar.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class WebinarTicketAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WebinarTicketAdapter.ViewHolder target;

  @UiThread
  public WebinarTicketAdapter$ViewHolder_ViewBinding(WebinarTicketAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails, with the quoted field description in its message, if the id is
    // missing from the source view or is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tvBtn, "field 'tvBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebinarTicketAdapter.ViewHolder target = this.target;
    // Because target is cleared first, a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPrice = null;
    target.tvBtn = null;
  }
}
