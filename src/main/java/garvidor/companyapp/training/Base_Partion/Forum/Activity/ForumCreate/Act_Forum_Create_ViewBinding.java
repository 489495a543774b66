/*
 * Connects the forum-create screen's views to its fields and sends taps on the category, submit
 * and back views to its methods, using Butter Knife's binding pattern. The constructor finds each
 * view under the given root, which is the window's decor view when only the activity is passed. It
 * stores the three clickable views so that unbind can remove their listeners. unbind may run only
 * once; it nulls every bound field and listener so the views no longer reach the activity.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Act_Forum_Create_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    private Act_Forum_Create target;

    private View tvCategoryView;
    private View tvSubmitView;
    private View ivBackView;

    @UiThread
    public Act_Forum_Create_ViewBinding(Act_Forum_Create target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_Forum_Create_ViewBinding(final Act_Forum_Create target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the layout has no view with that id or the view has
        // another type, so layout and field types must stay in step.
        target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
        target.et_description = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'et_description'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_category, "field 'tv_category' and method 'tv_category'");
        target.tv_category = Utils.castView(view, R.id.tv_category, "field 'tv_category'", TextView.class);
        tvCategoryView = view;
        // The debouncing listener drops taps that arrive before the main thread has run again
        // after the previous tap, so a fast double tap calls tv_category once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_category();
            }
        });
        target.rv_hashtag = Utils.findRequiredViewAsType(source, R.id.rv_hashtag, "field 'rv_hashtag'", RecyclerView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // Field pb_submit is filled from the view with id AVLoading, not from an id named after
        // the field.
        target.pb_submit = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'pb_submit'", AVLoadingIndicatorView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
        target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_submit();
            }
        });
        target.tv_hashtag = Utils.findRequiredViewAsType(source, R.id.tv_hashtag, "field 'tv_hashtag'", TextView.class);
        // iv_back gets a click handler but no field, so only its view is kept for unbind.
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
        Act_Forum_Create target = this.target;
        // A second unbind throws here instead of failing later on the already-nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_title = null;
        target.et_description = null;
        target.tv_category = null;
        target.rv_hashtag = null;
        target.tv_title = null;
        target.pb_submit = null;
        target.tv_submit = null;
        target.tv_hashtag = null;

        // Each anonymous listener holds the target, so removing the listeners is what frees the
        // activity.
        tvCategoryView.setOnClickListener(null);
        tvCategoryView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
