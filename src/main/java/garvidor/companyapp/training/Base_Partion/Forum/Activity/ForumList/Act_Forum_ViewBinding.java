/*
 * Connects the forum list activity's pager, tab strip, title and filter icon to its fields, and
 * sends taps on the filter, back and add-conversation views to its methods. The constructor finds
 * each view under the given root, which defaults to the activity's decor view, and stores the
 * three clickable views. unbind may run only once; it nulls the fields and removes those listeners
 * so no view keeps the activity reachable.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.R;

public class Act_Forum_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private Act_Forum target;

    private View ivFilterView;
    private View ivBackView;
    private View addConversationView;

    @UiThread
    public Act_Forum_ViewBinding(Act_Forum target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_Forum_ViewBinding(final Act_Forum target, View source) {
        this.target = target;

        View view;
        // Required lookups throw when the id is missing or the view has another type, so the
        // layout must contain every one of these views.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", RtlViewPager.class);
        target.recyclerTabLayout = Utils.findRequiredViewAsType(source, R.id.recycler_tab_layout, "field 'recyclerTabLayout'", RecyclerTabLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_filter, "field 'iv_filter' and method 'iv_filter'");
        target.iv_filter = Utils.castView(view, R.id.iv_filter, "field 'iv_filter'", ImageView.class);
        ivFilterView = view;
        // Debounced: taps that arrive before the main thread has run again after the previous tap
        // are dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_filter();
            }
        });
        // Back and add-conversation have handlers but no fields, so only their views are stored
        // for unbind.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_conversation, "method 'tv_add_conversation'");
        addConversationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_add_conversation();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Act_Forum target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.recyclerTabLayout = null;
        target.tv_title = null;
        target.iv_filter = null;

        // Detaching the listeners drops the anonymous classes that hold the activity.
        ivFilterView.setOnClickListener(null);
        ivFilterView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        addConversationView.setOnClickListener(null);
        addConversationView = null;
    }
}
