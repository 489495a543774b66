/*
 * Fills the fields of an Act_Reagent_Fragment with its views and sets up the back button, then
 * lets go of them on unbind. The one-argument constructor searches the target's window decor view.
 * The two-argument constructor looks up each required view by id in the given source view.
 */
package garvidor.companyapp.training.Base_Partion.Reagent;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import garvidor.companyapp.training.R;

public class Act_Reagent_Fragment_ViewBinding implements Unbinder {
  private Act_Reagent_Fragment target;

  /**
   * Kept so unbind can remove the click listener it attached to the back button.
   */
  private View ivBackView;

  @UiThread
  public Act_Reagent_Fragment_ViewBinding(Act_Reagent_Fragment target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Reagent_Fragment_ViewBinding(final Act_Reagent_Fragment target, View source) {
    this.target = target;

    View view;
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    ivBackView = view;
    // The debouncing listener drops a click that comes too soon after another, so onClickBack is
    // not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBack(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Reagent_Fragment target = this.target;
    // Guards against a second unbind; the first call nulls target, so calling again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
    target.tv_title = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
