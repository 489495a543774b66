/*
 * Connects a fragment to the views inside a root view. The constructor looks up each required
 * child by id, stores it in the fragment's fields, and attaches debounced click listeners that
 * call back into the fragment. unbind later clears those fields and listeners. The constructor
 * must run before the fragment reads these fields, and unbind works only once per binding.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.R;

public class Frg_AllDiscuss_ViewBinding implements Unbinder {
    private Frg_AllDiscuss target;

    /**
     * The three clickable views are kept here only so unbind can detach their listeners, because
     * the fragment holds no field for them.
     */
    private View viewTryConnection;
    private View viewRetry;
    private View viewSearch;

    @UiThread
    public Frg_AllDiscuss_ViewBinding(final Frg_AllDiscuss target, View source) {
        this.target = target;

        View view;
        // Each lookup fails at once if source lacks the id or the view has another type, and the
        // quoted description names the member in that error.
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
        target.rl_Main = Utils.findRequiredViewAsType(source, R.id.rl_Main, "field 'rl_Main'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
        viewTryConnection = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier click is still
        // being posted, so a fast double tap makes one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.tvAll_tryconnection(clicked);
            }
        });
        // The retry view and the no-connection view share one handler, which receives whichever
        // view was tapped.
        view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
        viewRetry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.tvAll_tryconnection(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_Search, "method 'iv_Search'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Unlike the other two handlers, this one does not pass the clicked view on.
                target.iv_Search();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Frg_AllDiscuss target = this.target;
        // target is nulled on the first call, so a second call throws instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlNoWifi = null;
        target.rlLoading = null;
        target.tvNoitem = null;
        target.rlRetry = null;
        target.pv_loadingbt = null;
        target.rvList = null;
        target.etSearch = null;
        target.rlSearch = null;
        target.rl_Main = null;

        // Listeners are removed before the references are dropped, so these views keep no
        // callbacks into the fragment.
        viewTryConnection.setOnClickListener(null);
        viewTryConnection = null;
        viewRetry.setOnClickListener(null);
        viewRetry = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}
