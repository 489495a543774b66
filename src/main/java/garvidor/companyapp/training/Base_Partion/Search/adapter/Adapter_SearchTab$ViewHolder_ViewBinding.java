/*
 * Wires the search-tab view holder's title, item layout and comment view to the matching ids in an
 * inflated item view. unbind nulls those fields so the holder drops its views.
 */
package garvidor.companyapp.training.Base_Partion.Search.adapter;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import garvidor.companyapp.training.R;

public class Adapter_SearchTab$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_SearchTab.ViewHolder target;

  @UiThread
  public Adapter_SearchTab$ViewHolder_ViewBinding(final Adapter_SearchTab.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", ConstraintLayout.class);
    target.view_comment = Utils.findRequiredView(source, R.id.view_comment, "field 'view_comment'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_SearchTab.ViewHolder target = this.target;
    // A null target means unbind already ran; repeating it throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.cl_item = null;
    target.view_comment = null;
  }
}
