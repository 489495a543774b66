/*
 * Collects a first name, family name, optional referral code and a gender choice, checks the names
 * locally and sends them through RegisterPresenter, which reports back through the RegisterView
 * callbacks implemented here. onCreate has to inflate the layout, bind the views, size the header,
 * inject apiInterface and only then build the presenter, because the presenter receives
 * apiInterface when it is constructed. Submit reads the stored API token and UUID from
 * ClsSharedPreference and adds the form values. On a successful response, Register stores the name
 * and gender, opens Splash and clears the task. The gender field is shared state: the two radio
 * handlers write it, and Submit and Register read it.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomEditText;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

public class Act_Register extends AppCompatActivity implements RegisterView {

    @BindView(R.id.et_name)
    public CustomEditText et_name;
    @BindView(R.id.et_family)
    public CustomEditText et_family;
    @BindView(R.id.et_reagent_code)
    public CustomEditText et_reagent_code;
    @BindView(R.id.pb_submit)
    public AVLoadingIndicatorView pb_submit;
    @BindView(R.id.tv_submit)
    public CustomTextView tv_submit;
    @BindView(R.id.nested)
    public NestedScrollView nested;
    @BindView(R.id.radio_man)
    public CustomTextView radio_man;
    @BindView(R.id.radio_woman)
    public CustomTextView radio_woman;
    @BindView(R.id.iv_top)
    public ImageView iv_top;
    @BindView(R.id.iv_logo)
    public ImageView iv_logo;

    @BindView(R.id.tvRules)
    public TextView tvRules;

    @Inject
    public RetrofitApiInterface apiInterface;
    private Context contInst;
    private RegisterPresenter registerPresenter;
    private ClsSharedPreference sharedPreference;
    /**
     * 0 means man and 1 means woman. It starts at 0, so a user who never taps either option is
     * sent as a man.
     */
    private int gender = 0;

    /**
     * مقدار دهی اولیه متغیرها
     */
    private void CreateViews() {
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        // Relies on the injection in onCreate having run first, since the presenter is handed
        // apiInterface here.
        registerPresenter = new RegisterPresenter(this, apiInterface);
    }


    @Override
    public void OnFailureReagentCode(Ser_User_Update _ser_user_update) {
        // کد معرف وارد شده صحیح نمی باشد
        Toast.makeText(contInst, "کد معرف وارد شده صحیح نیست", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnFailureRegister(String _error) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnServerFailureRegister(Ser_User_Update _ser_user_update) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Register(Ser_User_Update _ser_user_update) {
        // On success the name fields are read again now, so the stored and greeted name is
        // whatever the fields hold when the response arrives.
        if (_ser_user_update.isStatus()) {
            Intent intent = new Intent(this, Splash.class);
            sharedPreference.updateUser(et_name.getText().toString(), et_family.getText().toString());
            Toast.makeText(contInst, et_name.getText().toString() + " عزیز خوش آمدید.", Toast.LENGTH_SHORT).show();

            // int gender
            // 0 for man and 1 for woman
            sharedPreference.setgender(gender);
            startActivity(intent);
            // finishAffinity closes this activity and those below it in the task, so Back from
            // Splash cannot return to the registration form.
            finishAffinity();
        } else {
            // A failed status with no message shows nothing, and the form simply stays open.
            if (_ser_user_update.getMessage() != null) {
                Toast.makeText(contInst, "" + _ser_user_update.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void RemoveWaitRegister() {
        // Restores the submit button once the spinner is hidden; ShowWaitRegister does the
        // reverse.
        pb_submit.setVisibility(View.INVISIBLE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void ShowWaitRegister() {
        // Hiding the submit text while waiting keeps it from being tapped again during the
        // request.
        pb_submit.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);
    }

    /**
     * اعتبار سنجی و ثبت اطلاعات ثبت نام کاربر
     */
    @OnClick(R.id.tv_submit)
    public void Submit() {
        // Nothing is sent when validation fails; validateRegister has already shown its own toast.
        if (validateRegister()) {
            // The referral code is sent as typed, even when empty, and the last argument is always
            // 0.
            registerPresenter.Update(
                    sharedPreference.get_api_token(),
                    sharedPreference.get_uuid(),
                    et_name.getText().toString(),
                    et_family.getText().toString(),
                    et_reagent_code.getText().toString(),
                    gender,
                    0
            );
        }
    }

    /*
     * wrap the base context with ViewPump*/
    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping at attach time puts ViewPump in place before setContentView inflates the
        // layout, so its interceptors see every inflated view.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.radio_woman)
    public void iv_female() {
        // Marks woman as chosen by giving it colorPrimary and the dark icon, and reverts man to
        // the white icon and secondary text colour.
        gender = 1;
        //female
        radio_man.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_man_white_18dp, 0, 0, 0);
        radio_woman.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_woman_dark_gray_18dp, 0, 0, 0);
        radio_woman.setTextColor(getResources().getColor(R.color.colorPrimary));
        radio_man.setTextColor(getResources().getColor(R.color.text_secondery));
    }

    @OnClick(R.id.radio_man)
    public void iv_male_clicked() {
        // Mirror of iv_female: man gets colorPrimary and the gray icon, and woman falls back to
        // the white icon.
        gender = 0;
        //male
        radio_man.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_man_gray_18dp, 0, 0, 0);
        radio_woman.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_woman_white_18dp, 0, 0, 0);
        radio_man.setTextColor(getResources().getColor(R.color.colorPrimary));
        radio_woman.setTextColor(getResources().getColor(R.color.text_secondery));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        contInst = this;
        // setSize uses the bound views and contInst, so it must come after ButterKnife.bind and
        // the contInst assignment.
        setSize();
        ((Global) getApplication())
                .getGitHubComponent()
                .inject_register(this);

        CreateViews();

        // The rules link only appears when the Global flag equals "product" and a rule URL is
        // stored. Putting the literal first keeps a null flag from throwing.
        if ("product".equals(Global.cafebazaar) && sharedPreference.getRuleUrl().length() > 0) {
            tvRules.setVisibility(View.VISIBLE);
        }
    }

    public void setSize() {
        int mHeight = Global.getSizeScreenHeight(contInst);
        ViewGroup.LayoutParams params1 = iv_top.getLayoutParams();
        // The header takes four tenths of the screen height, using integer division: 2000 px gives
        // 200 * 4 = 800 px, and 1999 px gives 199 * 4 = 796 px.
        params1.height = (mHeight / 10) * 4;
        iv_top.setLayoutParams(params1);

        ViewGroup.LayoutParams params2 = iv_logo.getLayoutParams();
        // Makes the logo a square one third of the size reported by getSizeScreen, for example
        // 1080 gives 360 by 360.
        params2.width = Global.getSizeScreen(contInst) / 3;
        params2.height = Global.getSizeScreen(contInst) / 3;
        iv_logo.setLayoutParams(params2);

        RelativeLayout.LayoutParams params4 = (RelativeLayout.LayoutParams) nested.getLayoutParams();
        // A negative top margin of three tenths of the height pulls the scroll content up over the
        // header: 2000 px gives -600 px, so it covers the lower 600 of the 800 px image.
        params4.setMargins(0, -(mHeight / 10) * 3, 0, 0);
        nested.setLayoutParams(params4);
    }

    @OnClick(R.id.tvRules)
    public void tvRules() {
        // If no app can open the URL, or it fails to parse, the exception is only printed and the
        // screen stays as it is.
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(sharedPreference.getRuleUrl()));
            startActivity(browserIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * اعتبار سنجی محتوای اطلاعات ورودی کاربر
     */
    public boolean validateRegister() {
        String name = et_name.getText().toString();
        String family = et_family.getText().toString();
        // Both names need at least three characters, spaces included: "ab" is rejected and "abc"
        // passes. The name is checked before the family name, so only one message shows at a time.
        if (name.isEmpty() || name.length() < 3) {
            Toast.makeText(this, "لطفا نام خود را بررسی کنید", Toast.LENGTH_SHORT).show();
            return false;
        } else if (family.isEmpty() || family.length() < 3) {
            Toast.makeText(this, "لطفا نام خانوادگی خود را بررسی کنید", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
