/*
 * Runs the code-entry step of sign-in. onCreate reads the number and dial code from the Intent and
 * starts a resend countdown from the expiry and send time kept in ClsSharedPreference. Submitting
 * sends the code with device details through ApiCall, and an accepted answer stores the session
 * and opens the next screen. Resending asks for a new code, saves the new times and restarts the
 * countdown, and refused turns block and rate-limit statuses into messages before ApiCall's own
 * handling.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ApiCall;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Check_Code;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register.Act_Register;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * The verification code sent to the mobile number (extras "mobile" and "code", the country's "+dial code"):
 * signs the device in, then asks a new user for a name (Act_Register) or opens the home page.
 */
public class Act_Activation extends AppCompatActivity {

    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.tv_mobile)
    public TextView tv_mobile;
    @BindView(R.id.et_code)
    public EditText et_code;
    @BindView(R.id.pb_submit)
    public AVLoadingIndicatorView pb_submit;
    @BindView(R.id.tv_resend)
    public TextView tv_resend;

    /**
     * Holds every request started here so onDestroy can cancel them together.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    private ClsSharedPreference sharedPreference;
    private CountDownTimer timer;
    private String mobile;
    private String countryCode;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activation);
        ((Global) getApplication()).getGitHubComponent().inject_activation(this);
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(this);
        mobile = getIntent().getStringExtra("mobile");
        String code = getIntent().getStringExtra("code");
        // The server gets the dial code without its plus sign, so "+44" becomes "44"; a missing
        // extra becomes the empty string.
        countryCode = code == null ? "" : code.replace("+", "");
        tv_mobile.setText(code + " " + mobile);
        startTimer();
    }

    private void startTimer() {
        // Milliseconds left are the code's lifetime, stored in seconds, minus the time since it
        // was sent. With a 120 s expiry sent 30 s ago, 120000 - 30000 = 90000 ms remain.
        long left = sharedPreference.get_expire_time() * 1000L - (System.currentTimeMillis() - sharedPreference.get_timer_code());
        // Resend stays disabled until onFinish.
        tv_resend.setEnabled(false);
        // Cancels a running countdown so that a restart from tv_resend doesn't leave two timers
        // writing to the same label.
        if (timer != null) timer.cancel();
        // A negative remainder is clamped to 0, so an already expired code finishes at once and
        // enables resend.
        timer = new CountDownTimer(Math.max(left, 0), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds shown as minutes and two-digit seconds: 90000 ms gives 90 s, shown
                // as 1:30.
                long s = millisUntilFinished / 1000;
                tv_resend.setText(String.format("Send the code again in %d:%02d", s / 60, s % 60));
            }

            @Override
            public void onFinish() {
                tv_resend.setText("Send the code again");
                tv_resend.setEnabled(true);
            }
        }.start();
    }

    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        String code = et_code.getText().toString().trim();
        // A code shorter than four characters is rejected locally, without a request.
        if (code.length() < 4) {
            Toast.makeText(this, "Enter the verification code", Toast.LENGTH_SHORT).show();
            return;
        }
        // pb_submit is shown while the request runs, and ApiCall hides it when the request ends;
        // refused sees any status other than a 200/201 with a body before ApiCall's defaults do.
        disposable.add(ApiCall.run(this, retrofitApiInterface.check_code(mobile, countryCode, code,
                Global.getDeviceId(this), Build.MODEL, Build.VERSION.SDK_INT, Global.refreshedToken, 1,
                Global.getMacAddr(), Global.DIVICE_OS), pb_submit, this::signedIn, this::refused));
    }

    private void signedIn(Ser_User_Check_Code user) {
        // A successful reply can still reject the code; its message is shown and nothing is
        // stored.
        if (!user.isStatus()) {
            Toast.makeText(this, user.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        sharedPreference.createLoginSession(user.getUuid(), user.getApi_token());
        sharedPreference.updateUser(user.getFirst_name(), user.getLast_name());
        sharedPreference.setgender(user.getGender());
        // Session and profile are stored before the next screen starts so that screen can read
        // them. A new user goes to Act_Register for a name, and everyone else goes to Act_Main.
        startActivity(new Intent(this, user.isNew_user() ? Act_Register.class : Act_Main.class));
        // Closes this screen and the ones beneath it in the task, so Back doesn't return to
        // sign-in.
        finishAffinity();
    }

    /**
     * Answers true for the statuses it reports, which stops ApiCall's own handling, so 401 shows
     * the block message instead of ending the session. Every other status answers false and falls
     * through to ApiCall.
     */
    private boolean refused(int code) {
        if (code == 401 || code == 403) {
            Toast.makeText(this, "Your account was blocked by the administrator", Toast.LENGTH_LONG).show();
        } else if (code == 409) {
            Toast.makeText(this, "Your account is signed in on too many devices", Toast.LENGTH_LONG).show();
        } else if (code == 429) {
            Toast.makeText(this, "Try again in 5 minutes", Toast.LENGTH_LONG).show();
        } else {
            return false;
        }
        return true;
    }

    @OnClick(R.id.tv_resend)
    public void tv_resend() {
        // No wait view is passed, so no spinner shows during a resend. On success the new expiry,
        // active duration and send time are saved, and startTimer recomputes the countdown from
        // them.
        disposable.add(ApiCall.run(this, retrofitApiInterface.store_number(mobile, countryCode,
                Global.getDeviceId(this), Global.getMacAddr(), Global.DIVICE_OS, 1), null, status -> {
            sharedPreference.set_expire_time(status.getExpireTime());
            sharedPreference.set_active_duration(status.getActive_duration());
            // The send time must be stored before startTimer, which subtracts it from the current
            // time.
            sharedPreference.submitTimerCode(System.currentTimeMillis());
            startTimer();
            Toast.makeText(this, "The verification code was sent", Toast.LENGTH_SHORT).show();
        }, this::refused));
    }

    @OnClick(R.id.tv_edit)
    public void tv_edit() {
        // Returns to the number entry screen and closes this one so the number can be changed.
        startActivity(new Intent(this, Act_Login.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so onTick doesn't write to the views of a destroyed activity.
        if (timer != null) timer.cancel();
        disposable.dispose();
        super.onDestroy();
    }
}
