/*
 * Covers the settings screen reached from the home drawer. Toggling the crash report and choosing
 * a large font must be stored in ClsSharedPreference and must restart the app. Push switches must
 * be saved in the server's push_user_settings. Removing downloaded videos must delete only one
 * file type from the local database. openSettings clicks the drawer's first row and returns the
 * activity it starts.
 */
package garvidor.companyapp.training.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Switch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Act_Setting;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Setting_Push.Activity.Act_Setting_Push;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Host;
import garvidor.companyapp.training.R;
import stub.api.ApiServer;

/** The settings screen from the drawer (crash report, font size) and the push settings saved on the server. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void settingsFromTheDrawerKeepCrashReportAndFontSize() throws Exception {
        Act_Setting setting = openSettings();
        ClsSharedPreference prefs = new ClsSharedPreference(setting);
        // The starting crash flag is read first, so the test holds whichever way the stored value
        // begins.
        boolean crash = prefs.getCheckCrashReport();

        setting.scCrash.performClick();
        // The switch click must flip the stored flag immediately, before any wait.
        assertEquals(!crash, prefs.getCheckCrashReport());
        Host.waitFor(() -> true);
        setting.findViewById(R.id.tv_large).performClick();
        assertTrue(setting.rb_large.isChecked());
        Host.waitFor(() -> true);
        setting.findViewById(R.id.tv_submit).performClick();
        Host.waitFor(() -> true); // ButterKnife's clicks are enabled again (a static flag: the next test clicks too)

        assertEquals("Large", prefs.get_font_size());
        // Submitting must start the package's launch activity and finish the settings screen,
        // which restarts the app with the new font size.
        Intent restart = shadowOf(setting).getNextStartedActivity();
        assertEquals(setting.getPackageManager().getLaunchIntentForPackage(setting.getPackageName()).getComponent(), restart.getComponent());
        assertTrue(setting.isFinishing());
    }

    /** The drawer's settings item on the home page (as the app reaches it, after Splash keeps the configs). */
    private static Act_Setting openSettings() throws Exception {
        Act_Main main = (Act_Main) SignInTest.launch();
        // Drawer position 0 is taken as the settings row, and its llOnClick view carries the
        // click. The row must be laid out for the view holder to exist.
        main.rv_navigation_drawer.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llOnClick).performClick();
        return (Act_Setting) Host.startNext(main);
    }

    @Test
    public void pushSettingsAreSavedOnTheServer() throws Exception {
        ApiServer server = Host.server();
        Host.signIn();
        // The API address is stored directly in the preferences so the launched screens talk to
        // this server.
        new ClsSharedPreference(RuntimeEnvironment.getApplication()).setApiUrl(server.apiUrl());
        Act_Setting_Push push = (Act_Setting_Push) Host.fromDrawer((Act_Main) SignInTest.launch(), "Notifications");
        // The push list must show four rows. Row 3 must be the Webinars switch, and it starts
        // unchecked.
        Host.waitFor(() -> push.rv_push.getChildCount() == 4);
        Switch webinars = push.rv_push.getChildAt(3).findViewById(R.id.sw_push);
        assertEquals("Webinars", webinars.getText().toString());
        assertFalse(webinars.isChecked());

        webinars.performClick();
        push.findViewById(R.id.tv_submit).performClick();
        // Submitting must finish the screen.
        Host.waitFor(push::isFinishing);

        List<String> texts = Host.visibleTexts(push.rv_push);
        assertTrue(texts.toString(), texts.contains("Before a webinar you booked starts"));
        JsonObject saved = null;
        for (JsonElement e : server.array("push_user_settings")) {
            JsonObject o = e.getAsJsonObject();
            // If several rows match the seed user and id 4, the last one wins. If none match,
            // saved stays null and the status check fails.
            if (o.get("user_uuid").getAsString().equals(Host.SEED_USER) && o.get("id").getAsInt() == 4) saved = o;
        }
        // The switched-on webinar setting must be saved with status 1.
        assertEquals(1, saved.get("status").getAsInt());
    }

    @Test
    public void removingDownloadedVideosKeepsTheOtherFiles() throws Exception {
        DbAdapter db = new DbAdapter(RuntimeEnvironment.getApplication());
        db.createDatabase();
        db.open();
        // Two files are inserted with types 1 and 2, both with status 2. After the delete only
        // s8-file-2 may remain, so only the type 1 file is removed.
        for (int type = 1; type <= 2; type++) {
            Obj_File file = new Obj_File();
            file.setId("s8-file-" + type);
            file.setType(type);
            file.setStatus(2);
            db.INSERT_Files(file);
        }
        Act_Setting setting = openSettings();
        setting.findViewById(R.id.tv_delete_video).performClick();
        Host.waitFor(() -> true);
        // The delete asks for confirmation first, and the OK button of the latest dialog confirms
        // it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogOk).performClick();

        // After confirming, the settings screen must finish.
        assertTrue(setting.isFinishing());
        db.open();
        // The remaining files are read back with SELECT_LISTDOWNLOAD_NOT_STATUS(-1, -1). Exactly
        // one file, s8-file-2, must be left.
        List<Obj_File> left = db.SELECT_LISTDOWNLOAD_NOT_STATUS(-1, -1);
        assertEquals(1, left.size());
        assertEquals("s8-file-2", left.get(0).getId());
    }
}
