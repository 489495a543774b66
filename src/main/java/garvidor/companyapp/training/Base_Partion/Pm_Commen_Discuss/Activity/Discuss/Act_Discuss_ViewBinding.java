/*
 * Looks up the tab layout, pager and title views of an Act_Discuss under the given root and
 * assigns them to its fields, and makes a click on the back view call back(). unbind may be called
 * only once; it clears those fields and removes the back listener.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.R;

public class Act_Discuss_ViewBinding implements Unbinder {
  private Act_Discuss target;

  private View viewIvBack;

  @UiThread
  public Act_Discuss_ViewBinding(Act_Discuss target) {
    // This uses the window's decor view, so the layout must be set before binding, or a required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Discuss_ViewBinding(final Act_Discuss target, View source) {
    this.target = target;

    View view;
    target.recyclerTabLayout = Utils.findRequiredViewAsType(source, R.id.recycler_tab_layout, "field 'recyclerTabLayout'", RecyclerTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", RtlViewPager.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The back view is kept in viewIvBack only so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    Act_Discuss target = this.target;
    // Clearing target first is what makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerTabLayout = null;
    target.viewPager = null;
    target.tv_title = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
