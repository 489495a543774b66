/*
 * Connects the reminder list activity to its layout. It finds the required views by id, stores
 * them in the activity's public fields, and wires the add and back views to the activity's click
 * methods. unbind reverses this by clearing the fields and listeners, so the views are no longer
 * referenced. A required view that is missing from the layout makes the lookup throw.
 */
package garvidor.companyapp.training.Base_Partion.Reminder.ReminderList;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Act_ReminderList_ViewBinding implements Unbinder {
  private Act_ReminderList target;

  /**
   * Kept so that unbind can detach the listener from this same view later.
   */
  private View tvAddConversationView;

  private View ivBackView;

  @UiThread
  public Act_ReminderList_ViewBinding(Act_ReminderList target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_ReminderList_ViewBinding(final Act_ReminderList target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.cl_add_conversation = Utils.findRequiredViewAsType(source, R.id.cl_add_conversation, "field 'cl_add_conversation'", ConstraintLayout.class);
    // The add view is looked up once and used twice: it is stored in the field and it also gets
    // the click handler.
    view = Utils.findRequiredView(source, R.id.tv_add_conversation, "field 'tv_add_conversation' and method 'cl_add_conversation'");
    target.tv_add_conversation = Utils.castView(view, R.id.tv_add_conversation, "field 'tv_add_conversation'", CustomTextView.class);
    tvAddConversationView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap does not start
    // the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cl_add_conversation();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_ReminderList target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rvList = null;
    target.cl_add_conversation = null;
    target.tv_add_conversation = null;

    tvAddConversationView.setOnClickListener(null);
    tvAddConversationView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
