/*
 * Connects Act_Register's annotated fields and click methods to the views of its layout. The
 * constructor finds each view by id, casts it to the field's type and assigns it. For the four
 * clickable views, it also installs a listener that calls the matching activity method. Those four
 * views are kept in their own fields so unbind can later remove the listeners, then clear every
 * reference both here and in the activity.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.Component.CustomEditText;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Act_Register_ViewBinding implements Unbinder {
    private Act_Register target;

    private View tvSubmitView;
    private View radioManView;
    private View radioWomanView;
    private View tvRulesView;

    @UiThread
    public Act_Register_ViewBinding(Act_Register target) {
        // Searches from the window's decor view, so it only works after setContentView has put the
        // layout into the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_Register_ViewBinding(final Act_Register target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type. The quoted description names
        // the field in that error.
        target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
        target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
        target.nested = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nested'", NestedScrollView.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", CustomEditText.class);
        target.et_family = Utils.findRequiredViewAsType(source, R.id.et_family, "field 'et_family'", CustomEditText.class);
        target.et_reagent_code = Utils.findRequiredViewAsType(source, R.id.et_reagent_code, "field 'et_reagent_code'", CustomEditText.class);
        target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'Submit'");
        target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", CustomTextView.class);
        tvSubmitView = view;
        // The debouncing listener ignores further clicks until the main thread runs a re-enable
        // step it posts after the first click, so a quick double tap calls Submit once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.Submit();
            }
        });
        // Same lookup and listener pattern as the submit view, routing taps to iv_male_clicked.
        view = Utils.findRequiredView(source, R.id.radio_man, "field 'radio_man' and method 'iv_male_clicked'");
        target.radio_man = Utils.castView(view, R.id.radio_man, "field 'radio_man'", CustomTextView.class);
        radioManView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.iv_male_clicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_woman, "field 'radio_woman' and method 'iv_female'");
        target.radio_woman = Utils.castView(view, R.id.radio_woman, "field 'radio_woman'", CustomTextView.class);
        radioWomanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.iv_female();
            }
        });
        // The field and the click method share the name tvRules; the listener calls the method.
        view = Utils.findRequiredView(source, R.id.tvRules, "field 'tvRules' and method 'tvRules'");
        target.tvRules = Utils.castView(view, R.id.tvRules, "field 'tvRules'", TextView.class);
        tvRulesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.tvRules();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Act_Register target = this.target;
        // A second unbind call fails here, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below, so the instance counts as unbound even if a later step
        // throws.
        this.target = null;

        target.iv_top = null;
        target.iv_logo = null;
        target.nested = null;
        target.et_name = null;
        target.et_family = null;
        target.et_reagent_code = null;
        target.pb_submit = null;
        target.tv_submit = null;
        target.radio_man = null;
        target.radio_woman = null;
        target.tvRules = null;

        // The listeners hold the activity, so detaching them stops the views from keeping it
        // reachable after unbinding.
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        radioManView.setOnClickListener(null);
        radioManView = null;
        radioWomanView.setOnClickListener(null);
        radioWomanView = null;
        tvRulesView.setOnClickListener(null);
        tvRulesView = null;
    }
}
