/*
 * Connects Act_Offline_Course's annotated fields and back-button handler to views in the
 * activity's window, and undoes that on unbind. The single-argument constructor uses the decor
 * view as the search root. The two-argument constructor looks up rvList, tvNoitem and tv_title as
 * required views of their declared types and wires iv_back to onClickBack. unbind may run only
 * once; it clears the fields and the listener so the activity's views are no longer held here.
 */
package garvidor.companyapp.training.Base_Partion.Offline;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Act_Offline_Course_ViewBinding implements Unbinder {
  private Act_Offline_Course target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View ivBackView;

  @UiThread
  public Act_Offline_Course_ViewBinding(Act_Offline_Course target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Offline_Course_ViewBinding(final Act_Offline_Course target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    ivBackView = view;
    // The debouncing listener ignores a second click that arrives before the first is handled, so
    // a double tap closes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickBack(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Offline_Course target = this.target;
    // A null target marks an earlier unbind, so a second call fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvNoitem = null;
    target.tv_title = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
