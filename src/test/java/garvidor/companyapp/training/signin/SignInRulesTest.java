/*
 * Drives the sign-in screens under Robolectric against the in-process ApiServer and checks the
 * rules around verification codes, device limits, refused tokens, device removal and log-out. Each
 * test seeds its own user through addUser, which copies the server's user-2 record and gives it
 * fresh devices. It then either walks the login screens or writes a session straight into
 * ClsSharedPreference with signIn. start stores the server's API address in preferences before
 * every screen it opens, so any screen that calls the server must be opened through it.
 */
package garvidor.companyapp.training.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation.Act_Activation;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile;
import garvidor.companyapp.training.Base_Partion.Setting_Push.Activity.Act_Setting_Push;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Host;
import garvidor.companyapp.training.R;
import stub.api.ApiServer;

/** The rules sign-in rests on: wrong code, known user, device limit (409), 401 and removed device, log out. */
@RunWith(RobolectricTestRunner.class)
public class SignInRulesTest {

    @Test
    public void wrongCodeKeepsTheScreenAndAKnownUserGoesHome() throws Exception {
        // No tokens are passed, so this user is added with an empty device list.
        addUser("user-s8-1", "9121118101");
        Act_Activation activation = (Act_Activation) SignInTest.requestCode(start(Act_Login.class), "9121118101");
        String code = SignInTest.issuedCode("9121118101");
        // Picks a guess that can never equal the issued code: if the server issued 00000 the guess
        // is 11111, otherwise it is 00000.
        activation.et_code.setText(code.equals("00000") ? "11111" : "00000");
        activation.findViewById(R.id.tv_submit).performClick();
        Host.waitFor(() -> "The verification code is wrong".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code must only raise the toast, so no next screen may have been started.
        assertNull(shadowOf(activation).getNextStartedActivity());

        Host.waitFor(() -> true);
        // The same screen is reused with the right code, which shows that the wrong attempt left
        // it usable.
        activation.et_code.setText(code);
        activation.findViewById(R.id.tv_submit).performClick();
        Intent next = Host.waitFor(() -> shadowOf(activation).getNextStartedActivity());
        // A user the server already knows goes straight to Act_Main rather than to registration.
        assertEquals(Act_Main.class.getName(), next.getComponent().getClassName());
        // The saved uuid is the seeded one, which shows the session came from this user's record.
        assertEquals("user-s8-1", new ClsSharedPreference(activation).get_uuid());
    }

    @Test
    public void accountOnTooManyDevicesGetsNoCode() throws Exception {
        // Two active devices are already on the account, so the code request itself is refused.
        addUser("user-s8-2", "9121118102", "s8-2-a", "s8-2-b");
        Act_Login login = start(Act_Login.class);
        login.spinner.setSelection(0);
        login.ed_phone.setText("9121118102");
        Host.waitFor(() -> true);
        login.tv_submit.performClick();
        // The toast text is compared exactly, so any change to the server's message must be made
        // here too.
        Host.waitFor(() -> "تعداد دستگاه های شما بیش از حد مجاز است".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void unknownTokenLogsOutToSplash() throws Exception {
        // Neither this uuid nor this token was added to the server, so the profile screen's first
        // request is refused.
        signIn("user-s8-3", "no-such-token");
        Act_Profile_with_fragment profile = start(Act_Profile_with_fragment.class);
        assertLoggedOutToSplash(profile);
    }

    @Test
    public void removedDeviceAnswers409AndThatDeviceIsLoggedOut() throws Exception {
        JsonObject user = addUser("user-s8-4", "9121118104", "s8-4-a", "s8-4-b");
        signIn("user-s8-4", "s8-4-a");
        Act_Profile_with_fragment profile = start(Act_Profile_with_fragment.class);
        Frg_Profile frg = (Frg_Profile) profile.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // The profile name being filled shows that the profile request succeeded before the
        // devices dialog is opened.
        Host.waitFor(() -> frg.tv_name.getText().length() > 0);
        frg.getView().findViewById(R.id.tv_devices).performClick();
        DialogFragment devices = Host.waitFor(() -> (DialogFragment) frg.getChildFragmentManager().findFragmentByTag("devices"));
        // The lambda returns null until both seeded devices are bound as rows, which keeps the
        // wait going.
        RecyclerView list = Host.waitFor(() -> {
            RecyclerView rv = devices.requireDialog().findViewById(R.id.rv_devices);
            return rv.getChildCount() == 2 ? rv : null;
        });
        // The row whose remove button is visible is taken as the other device; the next line
        // checks that it is s8-4-b and not the signed-in s8-4-a.
        View other = list.getChildAt(0).findViewById(R.id.tv_remove).getVisibility() == View.VISIBLE ? list.getChildAt(0) : list.getChildAt(1);
        assertEquals("Phone s8-4-b", ((android.widget.TextView) other.findViewById(R.id.tv_name)).getText().toString());
        other.findViewById(R.id.tv_remove).performClick();
        // Removal asks for confirmation, and the OK button of the latest dialog gives it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogOk).performClick();
        Host.waitFor(() -> list.getChildCount() == 1);
        // Reads the status from the user object that addUser put into the server's data; index 1
        // is the s8-4-b device.
        assertEquals("removed", user.getAsJsonArray("devices").get(1).getAsJsonObject().get("status").getAsString());

        // The test now acts as the removed device, so a session with its token must be refused on
        // the next screen opened.
        signIn("user-s8-4", "s8-4-b");
        assertLoggedOutToSplash(start(Act_Setting_Push.class));
    }

    @Test
    public void logOutEndsTheSessionOnTheServer() throws Exception {
        JsonObject user = addUser("user-s8-5", "9121118105", "s8-5-a");
        signIn("user-s8-5", "s8-5-a");
        Act_Profile_with_fragment profile = start(Act_Profile_with_fragment.class);
        Frg_Profile frg = (Frg_Profile) profile.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        Host.waitFor(() -> frg.tv_name.getText().length() > 0);
        frg.getView().findViewById(R.id.tv_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogOk).performClick();
        assertLoggedOutToSplash(profile);
        assertEquals("signed_out", user.getAsJsonArray("devices").get(0).getAsJsonObject().get("status").getAsString());
    }

    /**
     * Shared check for a refused or ended session: Splash was started, the preferences no longer
     * hold a login, and the screen itself is finishing.
     */
    private static void assertLoggedOutToSplash(Activity screen) throws Exception {
        Intent next = Host.waitFor(() -> shadowOf(screen).getNextStartedActivity());
        assertEquals(Splash.class.getName(), next.getComponent().getClassName());
        assertFalse(new ClsSharedPreference(screen).isLoggedIn());
        assertTrue(screen.isFinishing());
    }

    static <A extends Activity> A start(Class<A> screen) throws Exception {
        // The address is read from the running server on each call, so it always matches the
        // server of the current test.
        new ClsSharedPreference(RuntimeEnvironment.getApplication()).setApiUrl(Host.server().apiUrl());
        return Host.start(screen, new Intent());
    }

    static void signIn(String uuid, String token) {
        // Writes the uuid and token as a logged-in session without going through the login
        // screens.
        new ClsSharedPreference(RuntimeEnvironment.getApplication()).createLoginSession(uuid, token);
    }

    /** A user of these tests on the stand-in server (named, not blocked), active on devices with these tokens. */
    static JsonObject addUser(String uuid, String mobile, String... tokens) throws Exception {
        ApiServer server = Host.server();
        // The copy and the add run under the lock on server.data, so other code that locks it
        // never sees the user half built.
        synchronized (server.data) {
            // user-2 serves as the template; deepCopy keeps it unchanged by the edits below.
            JsonObject user = server.find("users", "uuid", "user-2").deepCopy();
            user.addProperty("uuid", uuid);
            user.addProperty("mobile", mobile);
            user.addProperty("first_name", "Test");
            // Derives a distinct reagent_code from the uuid, for example Ruser-s8-1.
            user.addProperty("reagent_code", "R" + uuid);
            JsonArray devices = new JsonArray();
            for (String token : tokens) {
                // Each device starts as a copy of the template's first device, keeping its other
                // fields, and takes ids from the token: s8-2-a gives dev-s8-2-a, device-s8-2-a and
                // Phone s8-2-a.
                JsonObject device = user.getAsJsonArray("devices").get(0).getAsJsonObject().deepCopy();
                device.addProperty("uuid", "dev-" + token);
                device.addProperty("device_id", "device-" + token);
                device.addProperty("name", "Phone " + token);
                device.addProperty("api_token", token);
                devices.add(device);
            }
            // Replaces the template's device list, so only the given tokens are active devices.
            user.add("devices", devices);
            server.array("users").add(user);
            return user;
        }
    }
}
