/*
 * Binds the seven views of a WebinarAdapter item into the holder's fields by id: the title,
 * teacher, status and type texts, the card, the image and the llRezerve row. unbind clears all of
 * them.
 */
package webinar.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class WebinarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WebinarAdapter.ViewHolder target;

  @UiThread
  public WebinarAdapter$ViewHolder_ViewBinding(WebinarAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each call throws at bind time when the id is not in the source view or the view found is not
    // of the given class, so every one of these ids must exist in item_webinar_list.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tvTeacher, "field 'tvTeacher'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.cvItem = Utils.findRequiredViewAsType(source, R.id.cvItem, "field 'cvItem'", CardView.class);
    target.iv_file = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'iv_file'", ImageView.class);
    target.llRezerve = Utils.findRequiredViewAsType(source, R.id.llRezerve, "field 'llRezerve'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebinarAdapter.ViewHolder target = this.target;
    // Guards against a second unbind: target is cleared before the fields, so the check trips on
    // any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTeacher = null;
    target.tvStatus = null;
    target.tvType = null;
    target.cvItem = null;
    target.iv_file = null;
    target.llRezerve = null;
  }
}
