/*
 * Walks a guest from the home screen through login, code entry and registration, and checks that
 * the run ends on Splash with a saved session and a new user on the server. requestCode and
 * issuedCode are shared with SignInRulesTest. The first fills in the login screen and returns the
 * screen it starts; the second reads the issued code back out of the server's log. launch grants
 * the notification permission before starting, so that Splash moves on without asking.
 */
package garvidor.companyapp.training.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation.Act_Activation;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register.Act_Register;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Host;
import garvidor.companyapp.training.R;
import stub.api.ApiServer;

/** A guest on the home page signs in with the code the server issued and registers as a new user. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void guestSignsInWithTheCodeAndRegisters() throws Exception {
        Act_Main main = (Act_Main) launch();
        Host.tap(main.bvProfile);
        // As a guest, the profile button raises a dialog, and confirming it opens the login
        // screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogOk).performClick();
        Act_Login login = (Act_Login) Host.startNext(main);
        String mobile = "9121118001";
        Act_Activation activation = (Act_Activation) requestCode(login, mobile);
        // The code screen shows the number behind the +98 prefix that requestCode chose.
        assertTrue(Host.visibleTexts(activation.getWindow().getDecorView()).contains("+98 " + mobile));

        activation.et_code.setText(issuedCode(mobile));
        activation.findViewById(R.id.tv_submit).performClick();
        Act_Register register = (Act_Register) Host.startNext(activation);
        register.et_name.setText("Mina");
        register.et_family.setText("Tehrani");
        register.radio_woman.performClick();
        // Runs the work queued on the main looper by the radio click before the form is submitted.
        shadowOf(getMainLooper()).idle();
        register.tv_submit.performClick();
        Intent next = Host.waitFor(() -> shadowOf(register).getNextStartedActivity());

        // After registration a new user is sent to Splash, not to Act_Main.
        assertEquals(Splash.class.getName(), next.getComponent().getClassName());
        ClsSharedPreference prefs = new ClsSharedPreference(register);
        assertTrue(prefs.isLoggedIn());
        JsonObject user = Host.server().find("users", "mobile", mobile);
        assertEquals(user.get("uuid").getAsString(), prefs.get_uuid());
        assertEquals("Mina", user.get("first_name").getAsString());
        assertEquals("Tehrani", user.get("last_name").getAsString());
        // The woman radio button is stored on the server as gender 1.
        assertEquals(1, user.get("gender").getAsInt());
    }

    /** Host.launch() for a user who has already allowed notifications (Splash asks otherwise). */
    static Activity launch() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        return Host.launch();
    }

    /** Picks Iran in the country selector, types the number and asks for a code: the screen that opens. */
    static Activity requestCode(Act_Login login, String mobile) throws Exception {
        login.spinner.setSelection(0);
        // Waits until the spinner's selection has written +98 into tvCode, so the number is typed
        // after the prefix is set.
        Host.waitFor(() -> "+98".equals(login.tvCode.getText().toString()));
        login.ed_phone.setText(mobile);
        login.tv_submit.performClick();
        return Host.startNext(login);
    }

    /** The verification code the stand-in server logged for the number (it sends no SMS). */
    static String issuedCode(String mobile) throws Exception {
        String prefix = "verification code for " + mobile + ": ";
        ApiServer server = Host.server();
        return Host.waitFor(() -> {
            String code = null;
            // Keeps the last matching line, so the newest code wins when a number asked more than
            // once; it returns null while none is logged, which keeps the wait going.
            for (String line : server.log()) if (line.startsWith(prefix)) code = line.substring(prefix.length());
            return code;
        });
    }
}
