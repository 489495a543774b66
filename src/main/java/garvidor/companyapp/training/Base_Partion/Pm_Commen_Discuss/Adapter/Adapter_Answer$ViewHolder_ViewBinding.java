/*
 * Butter Knife binding for one answer row. The constructor finds six TextViews and two loading
 * indicators in the row and stores them in the holder's public fields; unbind nulls all eight and
 * throws if called again.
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

public class Adapter_Answer$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Answer.ViewHolder target;

  @UiThread
  public Adapter_Answer$ViewHolder_ViewBinding(Adapter_Answer.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row lacks the id or holds another view type, so item_answer must
    // keep all eight ids.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_dec = Utils.findRequiredViewAsType(source, R.id.tv_dec, "field 'tv_dec'", TextView.class);
    target.tv_file = Utils.findRequiredViewAsType(source, R.id.tv_file, "field 'tv_file'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_count_like = Utils.findRequiredViewAsType(source, R.id.tv_count_like, "field 'tv_count_like'", TextView.class);
    target.tv_count_dislike = Utils.findRequiredViewAsType(source, R.id.tv_count_dislike, "field 'tv_count_dislike'", TextView.class);
    target.pb_like = Utils.findRequiredViewAsType(source, R.id.pb_like, "field 'pb_like'", AVLoadingIndicatorView.class);
    target.pb_dislike = Utils.findRequiredViewAsType(source, R.id.pb_dislike, "field 'pb_dislike'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Answer.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the guard above.
    this.target = null;

    target.tv_name = null;
    target.tv_dec = null;
    target.tv_file = null;
    target.tv_status = null;
    target.tv_count_like = null;
    target.tv_count_dislike = null;
    target.pb_like = null;
    target.pb_dislike = null;
  }
}
