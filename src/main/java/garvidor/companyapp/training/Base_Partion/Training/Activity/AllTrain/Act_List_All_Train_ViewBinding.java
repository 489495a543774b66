/*
 * Connects the all-trainings activity to its inflated layout by looking up its views by resource
 * id, assigning them to the activity's fields, and attaching click handlers to the back arrow and
 * four retry controls. The constructor must run after the layout is inflated, because every lookup
 * is required and fails if its id is absent. unbind() is the matching teardown: it clears the same
 * fields and detaches each listener. It can run only once per binding.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Act_List_All_Train_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in and later cleared; null after unbind() and used there to
     * detect a repeated call.
     */
    private Act_List_All_Train target;

    /**
     * Clickable views kept only so unbind() can remove their listeners; none of them is stored on
     * the activity.
     */
    private View ivBackView;
    private View tvAllTryconnectionView;
    private View tvRetryView;
    private View tvAllTryconnectionMainView;
    private View tvRetryMainView;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set or
     * the lookups below fail.
     */
    @UiThread
    public Act_List_All_Train_ViewBinding(Act_List_All_Train target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source view is the root that every id below is searched under. The quoted description
     * strings are used only in the error raised when an id is missing or a view has the wrong
     * class.
     */
    @UiThread
    public Act_List_All_Train_ViewBinding(final Act_List_All_Train target, View source) {
        this.target = target;

        View view;
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.rlNoWif_main = Utils.findRequiredViewAsType(source, R.id.rlNoWif_main, "field 'rlNoWif_main'", RelativeLayout.class);
        target.rlLoading_main = Utils.findRequiredViewAsType(source, R.id.rlLoading_main, "field 'rlLoading_main'", RelativeLayout.class);
        target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
        // Bound as a plain View with no class check, unlike the other fields, so any view type
        // with this id is accepted.
        target.pv_loadingbt = Utils.findRequiredView(source, R.id.pv_loadingbt, "field 'pv_loadingbt'");
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.rlRetry_main = Utils.findRequiredViewAsType(source, R.id.rlRetry_main, "field 'rlRetry_main'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.recyclerCategories = Utils.findRequiredViewAsType(source, R.id.recycler_categories, "field 'recyclerCategories'", RecyclerView.class);
        target.tvNoitemCategories = Utils.findRequiredViewAsType(source, R.id.tvNoitemCategories, "field 'tvNoitemCategories'", TextView.class);
        target.recyclerTrains = Utils.findRequiredViewAsType(source, R.id.recycler_Train_Product, "field 'recyclerTrains'", RecyclerView.class);
        target.tvNoitemTrains = Utils.findRequiredViewAsType(source, R.id.tvNoitemTrains, "field 'tvNoitemTrains'", TextView.class);
        // DebouncingOnClickListener drops a repeat tap that arrives before the previous one has
        // been handled, so Back() is not triggered twice by a double tap.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Back();
            }
        });
        // This view and the next three all call the same tvAll_tryconnection(); which retry
        // control was tapped is not passed on.
        view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
        tvAllTryconnectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvAll_tryconnection();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
        tvRetryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvAll_tryconnection();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAll_tryconnection_main, "method 'tvAll_tryconnection'");
        tvAllTryconnectionMainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvAll_tryconnection();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRetry_main, "method 'tvAll_tryconnection'");
        tvRetryMainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvAll_tryconnection();
            }
        });
    }

    /**
     * Listed after the views so the listeners are removed last; the anonymous listeners capture
     * the activity, so leaving them attached would keep it reachable through its views.
     */
    @Override
    @CallSuper
    public void unbind() {
        Act_List_All_Train target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the activity drop its references to the view tree after
        // teardown.
        target.rlNoWifi = null;
        target.rlLoading = null;
        target.rlNoWif_main = null;
        target.rlLoading_main = null;
        target.ll_main = null;
        target.pv_loadingbt = null;
        target.rlRetry = null;
        target.rlRetry_main = null;
        target.tv_title = null;
        target.recyclerCategories = null;
        target.tvNoitemCategories = null;
        target.recyclerTrains = null;
        target.tvNoitemTrains = null;

        // Each listener is removed before its reference is dropped.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvAllTryconnectionView.setOnClickListener(null);
        tvAllTryconnectionView = null;
        tvRetryView.setOnClickListener(null);
        tvRetryView = null;
        tvAllTryconnectionMainView.setOnClickListener(null);
        tvAllTryconnectionMainView = null;
        tvRetryMainView.setOnClickListener(null);
        tvRetryMainView = null;
    }
}
