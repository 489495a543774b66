/*
 * Opens a story from the home page's story row, checks that the viewer shows the tapped story,
 * rates it through Dialog_Vote, and checks that the server kept the rating. Stories are picked by
 * adapter position, and their tvTime text tells which story is shown.
 */
package garvidor.companyapp.training.channels;

import static garvidor.companyapp.training.channels.ChannelJobTest.frames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Story.Activity.Act_Story;
import garvidor.companyapp.training.Base_Partion.Story.Dialog.Dialog_Vote;
import garvidor.companyapp.training.Host;
import garvidor.companyapp.training.R;

/** The home page's story row -> Act_Story at that story -> Dialog_Vote -> the rating kept by the server. */
@RunWith(RobolectricTestRunner.class)
public class StoryJobTest {

    @Test
    public void aStoryOpenedFromTheHomePageIsShownAndRated() throws Exception {
        Host.signIn();
        Act_Main main = (Act_Main) ChannelJobTest.launch();
        Host.waitFor(() -> main.getLoading() == 0);
        // More than two children are needed so position 2 has a bound view holder.
        frames(() -> main.rv_story.getChildCount() > 2);
        // Picks by adapter position, not by child index, so the tapped story is the third item in
        // the data.
        main.rv_story.findViewHolderForAdapterPosition(2).itemView.performClick();
        Act_Story story = (Act_Story) Host.startNext(main);
        // The time text identifies which story the viewer opened.
        assertEquals("20", story.tvTime.getText().toString());
        assertEquals(View.VISIBLE, story.iv_image.getVisibility());

        story.findViewById(R.id.rl_point).performClick();
        Dialog_Vote vote = (Dialog_Vote) Host.startNext(story);
        vote.rb_vote.setRating(4);
        vote.tv_submit.performClick();
        // The dialog finishing marks the rating as handled; the toast text is checked next.
        frames(vote::isFinishing);
        assertEquals(vote.getString(R.string.rating_saved), ShadowToast.getTextOfLatestToast());
        boolean kept = false;
        for (JsonElement rate : Host.server().array("story_rates"))
            kept |= rate.toString().contains(Host.SEED_USER + "/st-3") && rate.getAsJsonObject().get("value").getAsFloat() == 4f;
        assertTrue(Host.server().array("story_rates").toString(), kept);
    }

    @Test
    public void theStoryTappedIsTheOneShown() throws Exception {
        Host.signIn();
        Act_Main main = (Act_Main) ChannelJobTest.launch();
        Host.waitFor(() -> main.getLoading() == 0);
        frames(() -> main.rv_story.getChildCount() > 0);
        // Taps position 0 to check the viewer opens at the tapped story rather than at its own
        // first one.
        main.rv_story.findViewHolderForAdapterPosition(0).itemView.performClick();
        Act_Story story = (Act_Story) Host.startNext(main);
        assertEquals("2", story.tvTime.getText().toString()); // st-1, though the viewer puts st-2 first
    }
}
