/*
 * Connects a Dialog_Codeoffe_wallet's fields to views found by id under one root view, and routes
 * clicks on five views to the target's handler methods, using ButterKnife's Utils and Unbinder.
 * The constructor does every lookup and attaches every listener at once. The five view7f0a fields
 * keep the clicked views so that unbind() can detach their listeners later. unbind() then clears
 * every bound field on the target, and it may run only once per binding.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Dialog_Codeoffe_wallet_ViewBinding implements Unbinder {
    /**
     * Held until unbind(); a null value marks the binding as already cleared, which is what
     * unbind() checks before doing anything.
     */
    private Dialog_Codeoffe_wallet target;

    /**
     * Each of these keeps a view that got a click listener in the constructor; their only use is
     * letting unbind() remove that listener again.
     */
    private View view7f0a0647;
    private View view7f0a064d;
    private View view7f0a02cd;
    private View view7f0a0602;
    private View view7f0a066b;

    @UiThread
    public Dialog_Codeoffe_wallet_ViewBinding(Dialog_Codeoffe_wallet target) {
        // Uses the target window's decor view as the search root, so every id below must lie
        // somewhere in that window's hierarchy and getWindow() must already return a window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Dialog_Codeoffe_wallet_ViewBinding(final Dialog_Codeoffe_wallet target, View source) {
        // Every lookup here is required: a missing id makes Utils fail with the quoted
        // description, so renaming an id in the layout without changing it here breaks the dialog
        // when it opens.
        this.target = target;

        View view;
        target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        // tvNext is both a field and a click source, so it is found once as a plain View, cast to
        // TextView for the field, and kept uncast for removing the listener.
        view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'tvNext'");
        target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
        view7f0a0647 = view;
        // DebouncingOnClickListener lets one click through and drops further clicks until the main
        // thread has moved on, so a fast double tap calls tvNext once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvNext(p0);
            }
        });
        target.tvPersentOff = Utils.findRequiredViewAsType(source, R.id.tvPersentOff, "field 'tvPersentOff'", TextView.class);
        target.tvPriceOff = Utils.findRequiredViewAsType(source, R.id.tvPriceOff, "field 'tvPriceOff'", TextView.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
        target.pb_payment = Utils.findRequiredViewAsType(source, R.id.pb_payment, "field 'pb_payment'", AVLoadingIndicatorView.class);
        target.edtOff = Utils.findRequiredViewAsType(source, R.id.edtOff, "field 'edtOff'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvOkOff, "field 'tvOkOff' and method 'tvOkOff'");
        target.tvOkOff = Utils.castView(view, R.id.tvOkOff, "field 'tvOkOff'", TextView.class);
        view7f0a064d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvOkOff(p0);
            }
        });
        target.pb_do = Utils.findRequiredViewAsType(source, R.id.pb_do, "field 'pb_do'", AVLoadingIndicatorView.class);
        // These views are stored as plain View with no type cast, so any view class in the layout
        // fits them.
        target.ivDiscount = Utils.findRequiredView(source, R.id.ivDiscount, "field 'ivDiscount'");
        target.vEditTextSection = Utils.findRequiredView(source, R.id.vEditTextSection, "field 'vEditTextSection'");
        target.tv_discount = Utils.findRequiredView(source, R.id.tv_discount, "field 'tv_discount'");
        target.clRule = Utils.findRequiredView(source, R.id.clRule, "field 'clRule'");
        target.checkboxRule = Utils.findRequiredViewAsType(source, R.id.checkboxRule, "field 'checkboxRule'", CheckBox.class);
        target.llWallet = Utils.findRequiredView(source, R.id.llWallet, "field 'llWallet'");
        target.tvWallet = Utils.findRequiredViewAsType(source, R.id.tvWallet, "field 'tvWallet'", TextView.class);
        // A view found only for a method is not stored on the target; the local field set next is
        // its only reference here.
        view = Utils.findRequiredView(source, R.id.iv_exit, "method 'iv_exit'");
        view7f0a02cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_exit(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAddWallet, "method 'tvAddWallet'");
        view7f0a0602 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvAddWallet(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRule, "method 'tvRule'");
        view7f0a066b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvRule(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target and nulls it before clearing fields, so a second unbind() sees null and
        // throws instead of touching views that are already cleared.
        Dialog_Codeoffe_wallet target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.tvPrice = null;
        target.tvNext = null;
        target.tvPersentOff = null;
        target.tvPriceOff = null;
        target.llMain = null;
        target.pb_payment = null;
        target.edtOff = null;
        target.tvOkOff = null;
        target.pb_do = null;
        target.ivDiscount = null;
        target.vEditTextSection = null;
        target.tv_discount = null;
        target.clRule = null;
        target.checkboxRule = null;
        target.llWallet = null;
        target.tvWallet = null;

        // Removing each listener drops the anonymous classes that hold target, so these views no
        // longer keep the dialog reachable after unbind.
        view7f0a0647.setOnClickListener(null);
        view7f0a0647 = null;
        view7f0a064d.setOnClickListener(null);
        view7f0a064d = null;
        view7f0a02cd.setOnClickListener(null);
        view7f0a02cd = null;
        view7f0a0602.setOnClickListener(null);
        view7f0a0602 = null;
        view7f0a066b.setOnClickListener(null);
        view7f0a066b = null;
    }
}
