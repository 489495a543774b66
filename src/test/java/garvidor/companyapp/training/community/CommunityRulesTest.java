/*
 * Robolectric tests for the community screens: the forum list, the new post form, support
 * questions and voice recording. Each test starts with Community.home(), opens one screen through
 * Host.start, and then checks the last toast, the next started activity or the saved login.
 */
package garvidor.companyapp.training.community;

import static garvidor.companyapp.training.community.Community.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;

import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList.Act_Forum;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_Record_Voice_New;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Act_Support;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared.Act_Shared;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Host;
import garvidor.companyapp.training.R;

/** The rules the community screens rest on: a refused token, the new post form, a course without a subscription. */
@RunWith(RobolectricTestRunner.class)
public class CommunityRulesTest {

    @Test
    public void refusedTokenOnTheForumLogsTheUserOutToSplash() throws Exception {
        Community.home();
        ClsSharedPreference preference = new ClsSharedPreference(RuntimeEnvironment.getApplication());
        // The session is saved with a token the server refuses, so the forum's first call takes
        // the logout path.
        preference.createLoginSession(Host.SEED_USER, "token-revoked");
        Act_Forum forum = Host.start(Act_Forum.class, new Intent());
        // Host.waitFor polls until the forum's call has answered and an activity has been started.
        Intent next = Host.waitFor(() -> shadowOf(forum).getNextStartedActivity());
        assertEquals(Splash.class.getName(), next.getComponent().getClassName());
        // Logging out also clears the saved session, not only opens Splash.
        assertFalse(preference.isLoggedIn());
    }

    @Test
    public void newPostNeedsTextTitleAndCategoryBeforeAnyCall() throws Exception {
        Community.home();
        Act_Forum_Create create = Host.start(Act_Forum_Create.class, new Intent());
        // Each later click fills one more field, so the toasts give the order of the checks: text,
        // then title, then category.
        click(create.tv_submit);
        assertEquals(create.getString(R.string.forum_write_text), ShadowToast.getTextOfLatestToast());
        create.et_description.setText("A question without a title");
        click(create.tv_submit);
        assertEquals(create.getString(R.string.forum_write_title), ShadowToast.getTextOfLatestToast());
        create.et_title.setText("Untitled no more");
        click(create.tv_submit);
        assertEquals(create.getString(R.string.forum_choose_category), ShadowToast.getTextOfLatestToast());
        // Sleeping and then draining the main looper gives any stray request time to finish. No
        // started activity shows that the form went no further.
        Thread.sleep(200);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(create).getNextStartedActivity());
    }

    @Test
    public void askingWithoutASubscriptionOffersThePlans() throws Exception {
        Community.home();
        Act_Support support = Host.start(Act_Support.class, new Intent().putExtra("product_uuid", "tr-2"));
        // Waiting for the buy-subscription label means the subscription check for tr-2 has
        // answered.
        Host.waitFor(() -> support.getString(R.string.buy_subscription).equals(support.tvRevivalShare.getText().toString()));
        click(support.tvSendQuestion);
        assertEquals("You have no question subscription for this course", ShadowToast.getTextOfLatestToast());
        // Besides the toast, the refusal opens the plans screen; its intent is reused to start
        // Act_Shared.
        Intent plans = shadowOf(support).getNextStartedActivity();
        assertEquals(Act_Shared.class.getName(), plans.getComponent().getClassName());
        Act_Shared shared = Host.start(Act_Shared.class, plans);
        Host.waitFor(() -> shared.rvList.getAdapter() != null && shared.rvList.getAdapter().getItemCount() > 0);
        // Looks in the loaded plan list for the plan's row.
        Community.find(shared.rvList, "One month, any course");
    }

    @Test
    public void aChosenVoiceThatCanNotBeOpenedIsNotPlayed() throws Exception {
        Community.home();
        // as on a device, playing an unprepared player throws
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT));
        Act_Record_Voice_New record = Host.start(Act_Record_Voice_New.class, new Intent());
        Uri chosen = Uri.fromFile(new File(record.getCacheDir(), "gone.mp3")); // a voice file that is no longer there
        // Opening this exact data source throws, as a missing file would.
        ShadowMediaPlayer.addException(DataSource.toDataSource(record, chosen), new IOException("No such file"));
        record.onActivityResult(5, Activity.RESULT_OK, new Intent().setData(chosen)); // picked with the voice file chooser
        click(record.rl_play); // opened off the main thread, then played on it: nothing to play, and no crash
        // Twenty rounds of 25 ms give the background open and the main-thread play about half a
        // second to run.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // The screen still running shows that the failed open neither crashed nor closed it.
        assertFalse(record.isFinishing());
    }
}
