/*
 * Assigns the title, text and icon fields of WebinarInfoView from views found by id, and nulls
 * them again on unbind. ButterKnife.bind in that view's constructor creates it with the view as
 * target and source.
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

public class WebinarInfoView_ViewBinding implements Unbinder {
    private WebinarInfoView target;

    @UiThread
    public WebinarInfoView_ViewBinding(WebinarInfoView target) {
        this(target, target);
    }

    @UiThread
    public WebinarInfoView_ViewBinding(WebinarInfoView target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class raises an exception that names the field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebinarInfoView target = this.target;
        // A repeated unbind throws because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvText = null;
        target.ivIcon = null;
    }
}
