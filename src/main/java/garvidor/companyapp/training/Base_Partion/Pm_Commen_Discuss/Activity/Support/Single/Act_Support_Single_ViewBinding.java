/*
 * Binds the single-support activity's views into its fields and connects four clickable views to
 * three of its methods. The retry view and the try-connection view share one handler. The
 * constructor finds every view in the activity's window and sets the debouncing listeners.
 * unbind() then clears the activity's fields and listeners, and it throws on a second call, so
 * each binding may be released only once.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Single;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Act_Support_Single_ViewBinding implements Unbinder {
    private Act_Support_Single target;

    /**
     * Kept only so unbind can remove listeners; none of these four views is assigned to a field on
     * the activity.
     */
    private View viewTvAllTryconnection;
    private View viewTvRetry;
    private View viewTvSendQuestion;
    private View viewIvBack;

    @UiThread
    public Act_Support_Single_ViewBinding(Act_Support_Single target) {
        // Uses the decor view as the search root, so the content layout must already be set or the
        // lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_Support_Single_ViewBinding(final Act_Support_Single target, View source) {
        this.target = target;

        // Field and id names differ here: tvTitle comes from tv_title and pvLoadingbt below from
        // pv_loadingbt, so renaming the id in the layout breaks this lookup at runtime.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomTextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", CustomTextView.class);
        target.pvLoadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pvLoadingbt'", ProgressView.class);
        target.clMain = Utils.findRequiredViewAsType(source, R.id.clMain, "field 'clMain'", ConstraintLayout.class);
        // This view and tvRetry below both call clicktvAll_tryconnection, so a change to that
        // method affects both views.
        View view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
        viewTvAllTryconnection = view;
        // DebouncingOnClickListener drops further clicks that arrive before the next main-thread
        // frame, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicktvAll_tryconnection();
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
        viewTvRetry = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicktvAll_tryconnection();
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tvSendQuestion, "method 'tv_add_conversation'");
        viewTvSendQuestion = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_add_conversation();
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
        viewIvBack = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Taking target into a local and nulling the field before the clearing makes a repeat call
        // fail fast with IllegalStateException.
        Act_Support_Single target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rvList = null;
        target.rlLoading = null;
        target.rlNoWifi = null;
        target.rlRetry = null;
        target.tvNoitem = null;
        target.pvLoadingbt = null;
        target.clMain = null;

        // Listeners are cleared because each anonymous listener captures the activity; leaving
        // them set would keep it reachable through its views.
        viewTvAllTryconnection.setOnClickListener(null);
        viewTvAllTryconnection = null;
        viewTvRetry.setOnClickListener(null);
        viewTvRetry = null;
        viewTvSendQuestion.setOnClickListener(null);
        viewTvSendQuestion = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
