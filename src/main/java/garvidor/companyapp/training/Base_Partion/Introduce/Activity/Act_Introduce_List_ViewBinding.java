/*
 * Connects Act_Introduce_List's annotated view fields and click handlers to the views under a
 * given root, and undoes this in unbind. The constructor looks up each required view by id and
 * casts it, failing with an exception that names the field when a view is missing. Each of the
 * four clickable views gets a debouncing listener that calls back into the activity and is kept in
 * a field so unbind can detach it. ButterKnife.bind(this) in the activity constructs this binder.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnykov.fab.FloatingActionButton;

import garvidor.companyapp.training.R;

public class Act_Introduce_List_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind runs; unbind uses it to detect a second call.
     */
    private Act_Introduce_List target;
    private View fabAddView;
    private View ivBackView;
    private View tvAllTryConnectionView;
    private View tvRetryView;

    @UiThread
    public Act_Introduce_List_ViewBinding(Act_Introduce_List act_Introduce_List) {
        this(act_Introduce_List, act_Introduce_List.getWindow().getDecorView());
    }

    @UiThread
    public Act_Introduce_List_ViewBinding(final Act_Introduce_List act_Introduce_List, View view) {
        this.target = act_Introduce_List;
        act_Introduce_List.rlNoWifi = Utils.findRequiredViewAsType(view, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        act_Introduce_List.rlMain = Utils.findRequiredViewAsType(view, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
        act_Introduce_List.rv_list = Utils.findRequiredViewAsType(view, R.id.rvList, "field 'rv_list'", RecyclerView.class);
        act_Introduce_List.rlLoading = Utils.findRequiredViewAsType(view, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        act_Introduce_List.tvNotItem = Utils.findRequiredViewAsType(view, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
        act_Introduce_List.rlRetry = Utils.findRequiredViewAsType(view, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        // fabsubmit serves both as a field and as a click target. It is found once and then cast,
        // so the field and the listener share one View instance.
        View findRequiredView = Utils.findRequiredView(view, R.id.fabsubmit, "field 'fab_add' and method 'fab_add'");
        act_Introduce_List.fab_add = Utils.castView(findRequiredView, R.id.fabsubmit, "field 'fab_add'", FloatingActionButton.class);
        this.fabAddView = findRequiredView;
        // DebouncingOnClickListener collapses rapid repeated taps into one call, so a double tap
        // does not start Dialog_SendPhone twice.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                act_Introduce_List.fab_add(view);
            }
        });
        act_Introduce_List.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        // tvAll_tryconnection and tvRetry call the same method but each needs its own listener and
        // field so that both can be detached.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
        this.tvAllTryConnectionView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                act_Introduce_List.clicktvAll_tryconnection();
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
        this.tvRetryView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                act_Introduce_List.clicktvAll_tryconnection();
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.iv_back, "method 'back'");
        this.ivBackView = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                act_Introduce_List.back(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Act_Introduce_List act_Introduce_List = this.target;
        if (act_Introduce_List != null) {
            this.target = null;
            act_Introduce_List.rlNoWifi = null;
            act_Introduce_List.rlMain = null;
            act_Introduce_List.rv_list = null;
            act_Introduce_List.rlLoading = null;
            act_Introduce_List.tvNotItem = null;
            act_Introduce_List.rlRetry = null;
            act_Introduce_List.fab_add = null;
            act_Introduce_List.tv_title = null;
            this.fabAddView.setOnClickListener(null);
            this.fabAddView = null;
            this.tvAllTryConnectionView.setOnClickListener(null);
            this.tvAllTryConnectionView = null;
            this.tvRetryView.setOnClickListener(null);
            this.tvRetryView = null;
            this.ivBackView.setOnClickListener(null);
            this.ivBackView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
