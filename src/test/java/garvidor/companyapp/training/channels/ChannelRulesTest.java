/*
 * Checks the edge rules the channel, story, hashtag and video screens keep: a vote the server
 * fails leaves the counts unchanged, a rating of zero stars never makes a call, the hashtag screen
 * opened without a tag marks the first one, and a video that is left and returned to stays open.
 * Edits to the server's shared JSON are made under its data monitor and undone in finally. settle
 * runs after each test so that answers still on their way do not reach the next test. calls counts
 * server log lines to show that no request was sent.
 */
package garvidor.companyapp.training.channels;

import static garvidor.companyapp.training.channels.ChannelJobTest.findPost;
import static garvidor.companyapp.training.channels.ChannelJobTest.frames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.All_hashtag.Act_List_All_Caters;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagTrain.Frg_Hashtag_Train;
import garvidor.companyapp.training.Base_Partion.Story.Dialog.Dialog_Vote;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Host;
import garvidor.companyapp.training.R;

/** The rules the channel, blog, story and hashtag jobs rest on: a vote the server fails, a rating of no stars, no hashtag chosen. */
@RunWith(RobolectricTestRunner.class)
public class ChannelRulesTest {

    @Test
    public void aVoteTheServerFailsLeavesThePostsCountsAsTheyWere() throws Exception {
        Host.signIn();
        ChannelJobTest.launch();
        // Both arrays are live parts of the server's data, so edits to them change what it
        // answers.
        JsonArray votes = Host.server().array("community_votes");
        JsonArray posts = Host.server().array("channel_posts");
        // A like from another user on cp-12, so the post shows a non-zero count that the failed
        // vote must leave alone.
        JsonObject other = new JsonObject();
        other.addProperty("user_uuid", "user-2");
        other.addProperty("value_type", 2);
        other.addProperty("value_uuid", "cp-12");
        other.addProperty("value", 1);
        JsonObject post = Host.server().find("channel_posts", "uuid", "cp-12");
        // Each edit holds the data object's monitor, so it does not interleave with other code
        // synchronizing on it.
        synchronized (Host.server().data) {
            votes.add(other);
        }
        try {
            Act_ChannelSingle channel = Host.start(Act_ChannelSingle.class, new Intent().putExtra("uuid", "ch-1"));
            View shown = frames(() -> findPost(channel.rvList, "News 12"));
            String likes = ((TextView) shown.findViewById(R.id.tv_like)).getText().toString();
            String dislikes = ((TextView) shown.findViewById(R.id.tv_dislike)).getText().toString();
            // If this extra like were not counted, unchanged numbers later would prove nothing.
            assertTrue(likes, Integer.parseInt(likes) > 0);
            synchronized (Host.server().data) {
                posts.remove(post); // the server no longer knows the post: the vote is refused (404)
            }
            // Clears earlier toasts, so an old one cannot satisfy the wait for the failure
            // message.
            ShadowToast.reset();
            shown.findViewById(R.id.rl_dislike).performClick();
            frames(() -> channel.getString(R.string.error_server_Failure).equals(ShadowToast.getTextOfLatestToast()));
            View after = frames(() -> findPost(channel.rvList, "News 12"));
            assertEquals(likes, ((TextView) after.findViewById(R.id.tv_like)).getText().toString());
            assertEquals(dislikes, ((TextView) after.findViewById(R.id.tv_dislike)).getText().toString());
            // The dislike control stays shown after the refusal.
            assertEquals(View.VISIBLE, after.findViewById(R.id.rl_dislike).getVisibility());
        } finally {
            synchronized (Host.server().data) {
                votes.remove(other);
                // The post is added back only if it is missing, so the restore works whether or
                // not the removal ran.
                if (!posts.contains(post)) posts.add(post);
            }
        }
    }

    @Test
    public void aRatingBelowOneStarIsRefusedWithoutACall() throws Exception {
        Host.signIn();
        ChannelJobTest.launch();
        // Counts store-rate requests already in the log; the same count after the tap means the
        // tap sent none.
        long rates = calls("/api/v1/action/rate/store ->");
        Dialog_Vote vote = Host.start(Dialog_Vote.class, new Intent().putExtra("story_uuid", "st-3"));
        vote.rb_vote.setRating(0);
        vote.tv_submit.performClick();
        frames(() -> vote.getString(R.string.choose_rating).equals(ShadowToast.getTextOfLatestToast()));
        // The pause and the extra frame give any request the tap might send time to reach the log
        // before the counts are compared.
        Thread.sleep(200);
        frames(() -> true);
        // The dialog stays open, so the user can still pick a rating.
        assertFalse(vote.isFinishing());
        assertEquals(rates, calls("/api/v1/action/rate/store ->"));
    }

    @Test
    public void theHashtagScreenOpenedWithoutOneShowsTheFirstHashtag() throws Exception {
        Host.signIn();
        ChannelJobTest.launch();
        // An empty intent carries no caret extra, the one HashtagJobTest's chip supplies.
        Act_List_All_Caters tags = Host.start(Act_List_All_Caters.class, new Intent());
        // Needs at least two rows, because the second row's colour is compared against the first.
        frames(() -> tags.rv_carets.getChildCount() > 1);
        TextView first = tags.rv_carets.getChildAt(0).findViewById(R.id.tv_title);
        TextView second = tags.rv_carets.getChildAt(1).findViewById(R.id.tv_title);
        assertEquals("#grammar", first.getText().toString());
        // Only the chosen tag is drawn in colorPrimary, so the first row has it and the second
        // does not.
        int chosen = tags.getResources().getColor(R.color.colorPrimary);
        assertEquals(chosen, first.getCurrentTextColor());
        assertTrue(second.getCurrentTextColor() != chosen);
        Frg_Hashtag_Train trainings = null;
        for (Fragment f : tags.getSupportFragmentManager().getFragments())
            if (f instanceof Frg_Hashtag_Train) trainings = (Frg_Hashtag_Train) f;
        // Copied into a final local so the lambda below can capture it.
        Frg_Hashtag_Train tab = trainings;
        frames(() -> Host.visibleTexts(tab.rvList).contains("Phrasal verbs"));
        // A training that must not appear under the first hashtag is absent, so the list is
        // filtered rather than complete.
        assertFalse(Host.visibleTexts(tab.rvList).contains("Everyday speaking"));
    }

    /** Lets the calls still under way answer here, not on the next test's looper (a late 401 would sign it out). */
    @After
    public void settle() throws Exception {
        // Starting at -1 guarantees at least one round.
        int size = -1;
        // Stops once a whole round adds no log lines, or after 40 rounds.
        for (int round = 0; round < 40 && size != server().log().size(); round++) {
            size = server().log().size();
            // One round is 12 steps of 20 ms of looper time plus 25 ms of real sleep, about 300 ms
            // real, letting background answers arrive and their main-thread callbacks run.
            for (int i = 0; i < 12; i++) {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
                Thread.sleep(25);
            }
        }
    }

    /**
     * Wraps IOException in AssertionError, so callers need not declare a checked exception.
     */
    private static stub.api.ApiServer server() {
        try {
            return Host.server();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static long calls(String what) {
        // Counts every log line containing the text, so repeats of the same request each count
        // once.
        return server().log().stream().filter(line -> line.contains(what)).count();
    }

    @Test
    public void aChannelVideoLeftAndCameBackToStaysOpen() throws Exception {
        Host.signIn();
        ChannelJobTest.launch(); // the video opens from a channel, after the splash has stored the configs
        // The path is passed through Global.namefileEncrtput before going into the extra.
        Intent intent = new Intent().putExtra("file_name", Global.namefileEncrtput("channel/video-1.mp4")).putExtra("type", "channel");
        ActivityController<Act_VideoPlayer> video = Robolectric.buildActivity(Act_VideoPlayer.class, intent).setup();
        // Leaves the player and comes back through the full lifecycle: pause, stop, restart,
        // start, resume.
        video.pause().stop().restart().start().resume();
        assertFalse(video.get().isFinishing());
        // Destroying the player at the end ends its lifecycle inside this test.
        video.pause().stop().destroy();
    }
}
