/*
 * Binds the pdf screen's page list and back button with ButterKnife. The constructor looks up
 * views under the root, either the given one or the window's decor view, and unbind clears the
 * list field and removes the click listener.
 */
package garvidor.companyapp.training.Base_Partion;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Pdfact_ViewBinding implements Unbinder {
  private Pdfact target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View viewIvBack;

  @UiThread
  public Pdfact_ViewBinding(Pdfact target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Pdfact_ViewBinding(final Pdfact target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    viewIvBack = view;
    // DebouncingOnClickListener ignores a second click that comes before the first has been
    // handled, so the back action does not run twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Pdfact target = this.target;
    // Calling unbind a second time throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
