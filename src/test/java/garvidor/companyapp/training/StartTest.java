/*
 * Drives the app from its launcher activity against the local test server and checks what the seed
 * user ends up seeing. Each test sets up the session first, either through Host.signIn or by
 * writing a token straight into ClsSharedPreference; the server's answers then decide which screen
 * Splash opens and what it shows. The version test edits the server's shared JSON in place and
 * puts version "1" back in finally, so later tests still find the update row hidden.
 */
package garvidor.companyapp.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import CustomView.BtnView;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_NewVersion;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void signedInUserReachesTheHomePageTheServerFills() throws Exception {
        // Signing in before launch is what sends Splash on to Act_Main; the class check on the
        // next lines depends on it.
        Host.signIn();
        Activity screen = Host.launch();
        assertEquals(Act_Main.class, screen.getClass());
        Act_Main main = (Act_Main) screen;
        // The home page fills from several calls, so reading its texts before the loading count
        // returns to zero could find it empty.
        Host.waitFor(() -> main.getLoading() == 0);
        List<String> texts = Host.visibleTexts(main.getWindow().getDecorView());
        // The whole text list is the failure message, so a miss shows what the page did display.
        assertTrue(texts.toString(), texts.contains("Grammar from the start"));
        assertTrue(texts.contains("#grammar"));
        assertEquals(View.VISIBLE, main.ll_teachers.getVisibility());
        assertEquals(View.VISIBLE, main.ll_category_special.getVisibility());
        assertEquals(View.GONE, main.rl_new_verion.getVisibility()); // the server's version is the app's own
        assertTrue(new ClsSharedPreference(main).isLoggedIn());
        // The stored API URL must be the test server's own, so the session was built against this
        // server.
        assertEquals(Host.server().apiUrl(), new ClsSharedPreference(main).getApiUrl());

        // the ten tiles above the button grid: each shows its title inside its area and opens its screen
        BtnView[] tiles = {main.bvTrain, main.bvQuiz, main.bvDictionary, main.bvMyDonwload, main.bvMyTrain,
                main.bvChannel, main.bvForum, main.bvProfile, main.bvWallet, main.bvContact};
        // Titles pair with tiles by index, so both arrays must keep the same order.
        String[] titles = {"Trainings", "آزمون", "دیکشنری", "Download", "My trainings",
                "کانال ها", "Forum", "پروفایل", "کیف پول", "About and contact us"};
        for (int i = 0; i < tiles.length; i++) {
            Host.tap(tiles[i]);
            Rect area = new Rect(), title = new Rect();
            // getGlobalVisibleRect returns false for a view with no visible part, so both views
            // must be on screen before the rectangles are compared.
            assertTrue(tiles[i].llItem.getGlobalVisibleRect(area) && tiles[i].tvTitle.getGlobalVisibleRect(title));
            assertEquals(titles[i], tiles[i].tvTitle.getText().toString());
            // Containment plus full height means the title is not clipped; a title cut off by the
            // tile's edge would have a visible rectangle shorter than the view.
            assertTrue(titles[i] + " " + title + " outside " + area, area.contains(title)
                    && title.height() == tiles[i].tvTitle.getHeight());
            // getNextStartedActivity consumes the queued intent, so each tap is checked only
            // against the screen that tap started.
            assertTrue(titles[i], shadowOf(main).getNextStartedActivity() != null);
        }
    }

    @Test
    public void aNewerVersionOnTheServerOffersItsUpdateMessage() throws Exception {
        // This object is part of the server's live data, so the change shows in its next answer.
        JsonObject general = Host.server().data.getAsJsonObject("app_settings").getAsJsonObject("general");
        // A higher version than the app's own is what makes the home page show its update row.
        general.addProperty("version_android", "2");
        try {
            Host.signIn();
            Act_Main main = (Act_Main) Host.launch();
            Host.waitFor(() -> main.rl_new_verion.getVisibility() == View.VISIBLE);
            main.findViewById(R.id.tv_newverion).performClick();
            Dialog_NewVersion dialog = (Dialog_NewVersion) Host.startNext(main);
            assertEquals("A new version of the app is out.", dialog.tvUpdate.getText().toString());
        } finally {
            // Runs even if the test fails, so the first test still finds the update row gone.
            general.addProperty("version_android", "1");
        }
    }

    @Test
    public void aTokenTheServerRefusesLogsOutToSplash() throws Exception {
        Host.server();
        // Writes the session directly with a token the server refuses, so the first authenticated
        // call fails.
        new ClsSharedPreference(RuntimeEnvironment.getApplication()).createLoginSession(Host.SEED_USER, "token-revoked");
        Activity screen = Host.launch();
        // The value comes back once the supplier stops returning null, that is, once the screen
        // has started its next activity.
        Intent next = Host.waitFor(() -> shadowOf(screen).getNextStartedActivity());
        assertEquals(Splash.class.getName(), next.getComponent().getClassName());
        // Being refused also clears the stored session, not only the screen.
        assertFalse(new ClsSharedPreference(screen).isLoggedIn());
    }
}
