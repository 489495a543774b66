/*
 * Assigns the title, date, time and icon fields of WebinarMeetingView from views found by id, and
 * nulls them on unbind. ButterKnife.bind in that view's constructor creates it with the view as
 * both target and source.
 */
package CustomView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class WebinarMeetingView_ViewBinding implements Unbinder {
    private WebinarMeetingView target;

    @UiThread
    public WebinarMeetingView_ViewBinding(WebinarMeetingView target) {
        this(target, target);
    }

    @UiThread
    public WebinarMeetingView_ViewBinding(WebinarMeetingView target, View source) {
        this.target = target;

        // Each lookup throws with the field name when the id is absent or the view is not the
        // expected class.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebinarMeetingView target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvDate = null;
        target.tvTime = null;
        target.ivIcon = null;
    }
}
