/*
 * Connects the six annotated fields of BtnViewTypeFile to children of a view by resource id, and
 * can clear them later. ButterKnife.bind in that view's constructor creates one of these with the
 * view as both target and source.
 */
package CustomView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class BtnViewTypeFile_ViewBinding implements Unbinder {
    private BtnViewTypeFile target;

    @UiThread
    public BtnViewTypeFile_ViewBinding(BtnViewTypeFile target) {
        // Searches the target's own view hierarchy.
        this(target, target);
    }

    @UiThread
    public BtnViewTypeFile_ViewBinding(BtnViewTypeFile target, View source) {
        this.target = target;

        // Each lookup fails with an exception that names the field from the description string
        // when the id is absent, or, for typed lookups, when the view is of the wrong class.
        target.vBadge = Utils.findRequiredView(source, R.id.vBadge, "field 'vBadge'");
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.llItem = Utils.findRequiredViewAsType(source, R.id.llItem, "field 'llItem'", LinearLayout.class);
        target.llOnClick = Utils.findRequiredViewAsType(source, R.id.llOnClick, "field 'llOnClick'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BtnViewTypeFile target = this.target;
        // A second unbind throws, since the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vBadge = null;
        target.ivIcon = null;
        target.ivBg = null;
        target.tvTitle = null;
        target.llItem = null;
        target.llOnClick = null;
    }
}
