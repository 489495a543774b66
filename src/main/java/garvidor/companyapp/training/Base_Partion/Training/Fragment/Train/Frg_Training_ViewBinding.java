/*
 * Binds an inflated training-screen layout to the view fields and click handlers of a Frg_Training
 * fragment, and undoes that binding later. The constructor looks up each view by resource id
 * inside the given root, stores it in the fragment's field, and attaches click listeners that call
 * back into the fragment. Views that carry a listener are also kept in this object's own fields,
 * because unbind needs them to detach those listeners after it has nulled the fragment's fields.
 * The constructor runs once when the layout is ready; unbind runs once when the views go away.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

/**
 * Holds the fragment between binding and unbinding; a null target marks a binding that has already
 * been cleared.
 */
public class Frg_Training_ViewBinding implements Unbinder {
    private Frg_Training target;

    /**
     * Views that received a click listener, kept so unbind can remove it; four of them have no
     * matching fragment field and exist only here.
     */
    private View ivFavView;
    private View ivReminderView;
    private View tvPaymentView;
    private View tvQuizsView;
    private View llSupportView;
    private View tvAllTryconnectionView;
    private View tvRetryView;
    private View tvAddView;
    private View tvUserResultView;

    /**
     * Must run on the UI thread; every lookup is required, so the first missing or wrongly typed
     * id throws and leaves the fields assigned before it in place.
     */
    @UiThread
    public Frg_Training_ViewBinding(Frg_Training target, View source) {
        this.target = target;

        // The quoted text names the member in the exception message when the id is absent from
        // source or has a different view class.
        target.rl_fav = Utils.findRequiredViewAsType(source, R.id.rl_fav, "field 'rl_fav'", RelativeLayout.class);
        // The id rvList fills rv_list_course, while the separate id rv_list fills rvList further
        // down.
        target.rv_list_course = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rv_list_course'", RecyclerView.class);
        View view;
        // Lookup and cast are split so that the same View instance both fills the typed field and
        // gets the listener.
        view = Utils.findRequiredView(source, R.id.iv_fav, "field 'iv_fav' and method 'iv_fav'");
        target.iv_fav = Utils.castView(view, R.id.iv_fav, "field 'iv_fav'", ImageView.class);
        ivFavView = view;
        // The debouncing listener drops a second click that arrives before its posted re-enable
        // runs, so a quick double tap calls iv_fav once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The anonymous listener captures the constructor parameter, not this.target, so
                // clearing this.target alone would not release the fragment.
                target.iv_fav();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_reminder, "field 'iv_reminder' and method 'iv_reminder'");
        target.iv_reminder = Utils.castView(view, R.id.iv_reminder, "field 'iv_reminder'", ImageView.class);
        ivReminderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_reminder();
            }
        });
        target.pb_fav = Utils.findRequiredViewAsType(source, R.id.pb_fav, "field 'pb_fav'", AVLoadingIndicatorView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_display_price = Utils.findRequiredViewAsType(source, R.id.tv_display_price, "field 'tv_display_price'", TextView.class);
        target.rl_payment = Utils.findRequiredViewAsType(source, R.id.rl_payment, "field 'rl_payment'", RelativeLayout.class);
        target.rl_add = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rl_add'", RelativeLayout.class);
        target.tv_user_access_count = Utils.findRequiredViewAsType(source, R.id.tv_user_access_count, "field 'tv_user_access_count'", TextView.class);
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
        target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.tvbutton_toggle = Utils.findRequiredViewAsType(source, R.id.tvexpandview, "field 'tvbutton_toggle'", TextView.class);
        target.button_toggle = Utils.findRequiredViewAsType(source, R.id.llbutton_toggle, "field 'button_toggle'", LinearLayout.class);
        target.ll_desc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'll_desc'", LinearLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_payment, "field 'tv_payment' and method 'tv_payment'");
        target.tv_payment = Utils.castView(view, R.id.tv_payment, "field 'tv_payment'", TextView.class);
        tvPaymentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_payment();
            }
        });
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        // Found without a cast, so any view class at this id is accepted and the fragment field
        // must be a plain View.
        target.view_middle = Utils.findRequiredView(source, R.id.view_middle, "field 'view_middle'");
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
        // Like view_middle, bound as a plain View with no type check.
        target.rlUserResult = Utils.findRequiredView(source, R.id.rlUserResult, "field 'rlUserResult'");
        target.ll_present = Utils.findRequiredViewAsType(source, R.id.ll_present, "field 'll_present'", LinearLayout.class);
        target.tv_present = Utils.findRequiredViewAsType(source, R.id.tv_present, "field 'tv_present'", TextView.class);
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);

        view = Utils.findRequiredView(source, R.id.tvQuizs, "field 'tvQuizs' and method 'tvQuizs'");
        target.tvQuizs = Utils.castView(view, R.id.tvQuizs, "field 'tvQuizs'", TextView.class);
        tvQuizsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvQuizs();
            }
        });
        // rlQuizs is stored untyped, while tvQuizs above it is cast to TextView and also routes
        // clicks to the fragment.
        target.rlQuizs = Utils.findRequiredView(source, R.id.rlQuizs, "field 'rlQuizs'");
        // llSupport has no cast, so the same untyped View goes to the fragment field and to
        // llSupportView.
        view = Utils.findRequiredView(source, R.id.llSupport, "field 'llSupport' and method 'llSupport'");
        target.llSupport = view;
        llSupportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llSupport();
            }
        });

        // Bound only for its click; tvAll_tryconnection and tvRetry below both call
        // clicktvAll_tryconnection, so either view triggers the same retry.
        view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
        tvAllTryconnectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicktvAll_tryconnection();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
        tvRetryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicktvAll_tryconnection();
            }
        });
        // tv_add gets no fragment field; only its click reaches the fragment through tv_add().
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'tv_add'");
        tvAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_add();
            }
        });
        // tv_userResult is also listener-only and calls tv_userResult() on each debounced click.
        view = Utils.findRequiredView(source, R.id.tv_userResult, "method 'tv_userResult'");
        tvUserResultView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_userResult();
            }
        });
    }

    /**
     * Subclasses that override unbind must call this version, which is why it carries CallSuper.
     */
    @Override
    @CallSuper
    public void unbind() {
        Frg_Training target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before any field is touched, so a call that fails partway still counts
        // as unbound.
        this.target = null;

        // Nulling the fragment's fields stops it from holding the view tree after the views are
        // destroyed.
        target.rl_fav = null;
        target.rv_list_course = null;
        target.iv_fav = null;
        target.iv_reminder = null;
        target.pb_fav = null;
        target.tv_price = null;
        target.tv_display_price = null;
        target.rl_payment = null;
        target.rl_add = null;
        target.tv_user_access_count = null;
        target.rlNoWifi = null;
        target.llMain = null;
        target.rlLoading = null;
        target.tvNotItem = null;
        target.pv_loadingbt = null;
        target.rlRetry = null;
        target.tvbutton_toggle = null;
        target.button_toggle = null;
        target.ll_desc = null;
        target.tv_title = null;
        target.tv_payment = null;
        target.rvList = null;
        target.view_middle = null;
        target.webView = null;
        target.llLoading = null;
        target.rlUserResult = null;
        target.ll_present = null;
        target.tv_present = null;
        target.progressbar = null;
        target.tvQuizs = null;
        target.rlQuizs = null;
        target.llSupport = null;

        // Each listener still references the fragment through its captured parameter, so it is
        // detached from its view before this object drops that view.
        ivFavView.setOnClickListener(null);
        ivFavView = null;
        ivReminderView.setOnClickListener(null);
        ivReminderView = null;
        tvPaymentView.setOnClickListener(null);
        tvPaymentView = null;
        tvQuizsView.setOnClickListener(null);
        tvQuizsView = null;
        llSupportView.setOnClickListener(null);
        llSupportView = null;
        tvAllTryconnectionView.setOnClickListener(null);
        tvAllTryconnectionView = null;
        tvRetryView.setOnClickListener(null);
        tvRetryView = null;
        tvAddView.setOnClickListener(null);
        tvAddView = null;
        tvUserResultView.setOnClickListener(null);
        tvUserResultView = null;
    }
}
