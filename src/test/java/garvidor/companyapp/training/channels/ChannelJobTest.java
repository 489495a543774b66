/*
 * Walks the channel screens: the home page's channel tile, the channel list, one channel's posts,
 * a like, the bio and a comment, plus a voice post downloaded through Dialog_Downloading and
 * DlResumService_Chat. It also holds the helpers the other channels tests import. launch reaches
 * the screen Splash opens, with WAKE_LOCK granted. frames waits on a value while advancing the
 * main looper's clock. findPost picks a list row by its text. Posts are matched by title, not by
 * position.
 */
package garvidor.companyapp.training.channels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;

import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment.Act_ChannelComment;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import garvidor.companyapp.training.Base_Partion.Channel.Dialog.Dialog_Downloading;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Service.DlResumService_Chat;
import garvidor.companyapp.training.Host;
import garvidor.companyapp.training.R;

/** The home page's channels button -> all channels -> a channel's posts -> a like kept by the server. */
@RunWith(RobolectricTestRunner.class)
public class ChannelJobTest {

    @Test
    public void channelListOpensAChannelWhosePostTheUserLikes() throws Exception {
        Host.signIn();
        // Uses the local launch rather than Host.launch, so WAKE_LOCK is granted before
        // Act_ChannelSingle opens.
        Act_Main main = (Act_Main) launch();
        Host.waitFor(() -> main.getLoading() == 0);
        Host.tap(main.bvChannel);
        Act_List_All_Channel list = (Act_List_All_Channel) Host.startNext(main);
        frames(() -> list.rvList.getChildCount() > 0);
        List<String> texts = Host.visibleTexts(list.rvList);
        assertTrue(texts.toString(), texts.contains("Learnhub news"));

        list.rvList.getChildAt(0).performClick();
        Act_ChannelSingle channel = (Act_ChannelSingle) Host.startNext(list);
        frames(() -> channel.rvList.getChildCount() > 0);
        assertEquals("Learnhub news", channel.tv_title.getText().toString());
        View post = frames(() -> findPost(channel.rvList, "News 12"));
        // The count is read before the tap so the check can expect exactly one more.
        int before = Integer.parseInt(((TextView) post.findViewById(R.id.tv_like)).getText().toString());
        post.findViewById(R.id.rl_like).performClick();
        // The row is looked up again on each round, because after the like the list may show it in
        // a different child view.
        frames(() -> Integer.parseInt(((TextView) findPost(channel.rvList, "News 12").findViewById(R.id.tv_like)).getText().toString()) == before + 1);

        // Tapping the bio area must bring up the channel's description text.
        channel.findViewById(R.id.cl_bio_clickable).performClick();
        frames(() -> Host.visibleTexts(channel.getWindow().getDecorView()).contains("News of new trainings and offers."));

        findPost(channel.rvList, "News 12").findViewById(R.id.rl_show_comment).performClick();
        Act_ChannelComment comments = (Act_ChannelComment) Host.startNext(channel);
        ((EditText) comments.findViewById(R.id.et_comment)).setText("Good news");
        comments.findViewById(R.id.iv_send).performClick();
        frames(() -> Host.visibleTexts(comments.rvList).contains("Good news"));
    }

    @Test
    public void aVoicePostIsDownloadedIntoTheChannelFolder() throws Exception {
        Host.signIn();
        launch();
        // Opens the channel directly by its uuid; launch before it only sets up the session and
        // the screen Splash leads to.
        Act_ChannelSingle channel = Host.start(Act_ChannelSingle.class, new Intent().putExtra("uuid", "ch-1"));
        View voice = frames(() -> findPost(channel.rvList, "News 11"));
        voice.findViewById(R.id.llClickDownload).performClick();
        Activity dialog = Host.startNext(channel);
        assertEquals(Dialog_Downloading.class, dialog.getClass());
        // The dialog's service intent is only recorded, not run, so the test builds
        // DlResumService_Chat itself with that same intent.
        Intent job = shadowOf(dialog).getNextStartedService();
        Robolectric.buildService(DlResumService_Chat.class, job).create().startCommand(0, 1);
        // The file is expected in the channel directory from Global's provider, under the name the
        // service intent carries.
        File file = new File(Global.getProviderFindFile(dialog).getActiveDirFileChannel(), job.getStringExtra("name_file"));
        // Waits for the dialog to close before checking that the file on disk is non-empty.
        frames(dialog::isFinishing);
        assertTrue(file.getPath(), file.length() > 0);
    }

    /**
     * Host.launch, with WAKE_LOCK granted as Android grants it at install time (a normal permission): otherwise
     * Act_ChannelSingle and Act_Story ask for it, and that request stays queued for the next test's launch.
     */
    static Activity launch() throws Exception {
        // The result is unused here; the call makes sure the server exists before Splash makes its
        // first call.
        Host.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WAKE_LOCK);
        // The launcher activity is read from the package manager, so whichever activity the
        // manifest marks as the launcher is the one started.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Host.start(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher);
        // Splash moves on only after its intro video ends; calling the completion listener by hand
        // (with a null player) ends it at once.
        shadowOf((android.widget.VideoView) splash.findViewById(R.id.video_player)).getOnCompletionListener().onCompletion(null);
        // Intents with no component are printed and skipped. Returning null keeps waitFor polling
        // until an intent that names a screen appears.
        Intent next = Host.waitFor(() -> {
            Intent started = shadowOf(splash).getNextStartedActivity();
            if (started != null && started.getComponent() == null) System.out.println("[passed over] " + started);
            return started == null || started.getComponent() == null ? null : started;
        });
        // Robolectric only records the started intent, so the next screen is built here from that
        // intent.
        return Host.start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /** Host.waitFor with the clock moving on, so that the frames that lay out lists filled late are drawn. */
    static <T> T frames(Supplier<T> value) throws InterruptedException {
        // Each poll first moves the main looper on 20 ms, so posted work and layout frames run
        // before the value is read.
        return Host.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return value.get();
        });
    }

    /**
     * Searches only the children currently attached to the list, matching title as a substring of
     * the row's joined texts; returns null when none match, so callers wrap it in frames to wait.
     */
    static View findPost(RecyclerView rv, String title) {
        for (int i = 0; i < rv.getChildCount(); i++)
            if (Host.visibleTexts(rv.getChildAt(i)).toString().contains(title))
                return rv.getChildAt(i);
        return null;
    }
}
