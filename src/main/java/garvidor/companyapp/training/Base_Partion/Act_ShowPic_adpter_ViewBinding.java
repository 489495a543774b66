/*
 * Binds Act_ShowPic_adpter's pager and indicator fields and routes clicks on ivback to its
 * ivback() method, then clears those links in unbind. The constructor throws if any of the three
 * ids is missing under the root view, and unbind throws if called a second time.
 */
package garvidor.companyapp.training.Base_Partion;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.CirclePageIndicatorr;
import garvidor.companyapp.training.R;

public class Act_ShowPic_adpter_ViewBinding implements Unbinder {
  private Act_ShowPic_adpter target;

  private View ivBackView;

  @UiThread
  public Act_ShowPic_adpter_ViewBinding(Act_ShowPic_adpter target) {
    // Uses the decor view as the root, so it is valid only after the activity's layout has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_ShowPic_adpter_ViewBinding(final Act_ShowPic_adpter target, View source) {
    this.target = target;

    View view;
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.indicator_tmain = Utils.findRequiredViewAsType(source, R.id.indicator_tmain, "field 'indicator_tmain'", CirclePageIndicatorr.class);
    view = Utils.findRequiredView(source, R.id.ivback, "method 'ivback'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivback();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_ShowPic_adpter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.indicator_tmain = null;

    // Removing the listener drops the anonymous class that captures target, so the view no longer
    // holds the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
