/*
 * Looks up the four views of an Adapter_UsersResults item by id and stores them in the holder's
 * fields. unbind later sets those fields back to null, and it may run only once for each binding.
 */
package webinar.UsersResults;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_UsersResults$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_UsersResults.ItemViewHolder target;

  @UiThread
  public Adapter_UsersResults$ItemViewHolder_ViewBinding(Adapter_UsersResults.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is missing from the source view or the view has
    // another type, so a layout change shows up at once rather than as a null field later.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.cl_root = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'cl_root'", CardView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_UsersResults.ItemViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind call fails on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.cl_root = null;
    target.tvName = null;
    target.tvText = null;
  }
}
