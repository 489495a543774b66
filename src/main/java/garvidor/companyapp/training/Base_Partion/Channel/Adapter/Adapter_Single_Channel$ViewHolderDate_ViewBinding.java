/*
 * Fills the three view fields of an Adapter_Single_Channel.ViewHolderDate from a row view by id,
 * and clears them again in unbind. Each lookup through ButterKnife's Utils throws if the row lacks
 * that id, so the row layout must contain tvTitle, view and rv_list.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Single_Channel$ViewHolderDate_ViewBinding implements Unbinder {
  private Adapter_Single_Channel.ViewHolderDate target;

  @UiThread
  public Adapter_Single_Channel$ViewHolderDate_ViewBinding(Adapter_Single_Channel.ViewHolderDate target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Single_Channel.ViewHolderDate target = this.target;
    // A second unbind finds the target already cleared and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.view = null;
    target.rv_list = null;
  }
}
