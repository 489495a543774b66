/*
 * Binds the share activity's views from its layout into the activity's fields and routes four
 * clicks to its methods: retry, back, pay online and pay by wallet. The constructor does all
 * lookups and listener setup at once, and the activity must already hold its content layout.
 * unbind() undoes that work. It clears the activity's fields, detaches the listeners and drops
 * this object's references, and it may run only once per binding.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Act_Shared_ViewBinding implements Unbinder {
    private Act_Shared target;

    /**
     * These hold the clickable views so unbind can detach their listeners; iv_back, tv_pay_online
     * and tv_pay_wallet are not stored on the activity, so these fields are the only handle to
     * them.
     */
    private View viewTvRetry;
    private View viewIvBack;
    private View viewTvPayOnline;
    private View viewTvPayWallet;

    @UiThread
    public Act_Shared_ViewBinding(Act_Shared target) {
        // Searches from the window's decor view, so every id below is found anywhere in the
        // activity's layout; call this only after the content view is set, or the required lookups
        // throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_Shared_ViewBinding(final Act_Shared target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or, for the typed variant, the view has
        // another class; the quoted text only names the member in that error.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.pb_list = Utils.findRequiredView(source, R.id.pb_list, "field 'pb_list'");
        // tvRetry is both a field and a click target, so this one lookup feeds the activity field
        // and viewTvRetry.
        View view = Utils.findRequiredView(source, R.id.tvRetry, "field 'tvRetry' and method 'tvRetry'");
        target.tvRetry = view;
        viewTvRetry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvRetry();
            }
        });
        target.tvShareSub = Utils.findRequiredViewAsType(source, R.id.tvShareSub, "field 'tvShareSub'", TextView.class);
        target.tvRevivalShare = Utils.findRequiredViewAsType(source, R.id.tvRevivalShare, "field 'tvRevivalShare'", TextView.class);
        target.cvShare = Utils.findRequiredViewAsType(source, R.id.cvShare, "field 'cvShare'", CardView.class);
        target.ivShareSub = Utils.findRequiredViewAsType(source, R.id.ivShareSub, "field 'ivShareSub'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
        viewIvBack = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Back();
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_pay_online, "method 'tv_pay_online'");
        viewTvPayOnline = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_pay_online();
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tv_pay_wallet, "method 'tv_pay_wallet'");
        viewTvPayWallet = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_pay_wallet();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading then nulling target first makes a second unbind call throw instead of running
        // again on cleared fields.
        Act_Shared target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.pb_list = null;
        target.tvRetry = null;
        target.tvShareSub = null;
        target.tvRevivalShare = null;
        target.cvShare = null;
        target.ivShareSub = null;
        target.tv_title = null;

        // Removing the listeners stops the views from keeping the anonymous listeners, which
        // capture the activity, alive after unbinding.
        viewTvRetry.setOnClickListener(null);
        viewTvRetry = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvPayOnline.setOnClickListener(null);
        viewTvPayOnline = null;
        viewTvPayWallet.setOnClickListener(null);
        viewTvPayWallet = null;
    }
}
