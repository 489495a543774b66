/*
 * Follows a home page hashtag chip into Act_List_All_Caters, checks that both its tabs list
 * content carrying the tag, and opens a channel post from the channel tab into
 * Act_Single_post_Hashtag. Chips and posts are found by their text with ChannelJobTest.findPost,
 * and frames lets the tabs' late-filled lists lay out.
 */
package garvidor.companyapp.training.channels;

import static garvidor.companyapp.training.channels.ChannelJobTest.findPost;
import static garvidor.companyapp.training.channels.ChannelJobTest.frames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag.Act_Single_post_Hashtag;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.All_hashtag.Act_List_All_Caters;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagChannel.Frg_Hashtag_channel;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagTrain.Frg_Hashtag_Train;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Host;

/** A home page hashtag chip -> Act_List_All_Caters on it (tabs) -> a channel post of it -> Act_Single_post_Hashtag. */
@RunWith(RobolectricTestRunner.class)
public class HashtagJobTest {

    @Test
    public void aHashtagChipListsWhatCarriesItAndOpensAPost() throws Exception {
        Host.signIn();
        Act_Main main = (Act_Main) ChannelJobTest.launch();
        Host.waitFor(() -> main.getLoading() == 0);
        // Chips are list rows too, so findPost finds one by its text.
        View chip = frames(() -> findPost(main.rv_tags, "#english"));
        chip.performClick();
        Act_List_All_Caters tags = (Act_List_All_Caters) Host.startNext(main);
        // The chip passes its tag without the leading '#' as the caret extra.
        assertEquals("english", tags.getIntent().getStringExtra("caret"));
        // tab fails at once if the fragment is not attached, rather than returning null.
        Frg_Hashtag_Train trainings = tab(tags, Frg_Hashtag_Train.class);
        Frg_Hashtag_channel channels = tab(tags, Frg_Hashtag_channel.class);
        // The post row is taken before the trainings check; it is still used after that check for
        // the tap.
        View post = frames(() -> findPost(channels.rvList, "News 11"));
        frames(() -> trainings.rvList.getChildCount() > 0);
        assertTrue(Host.visibleTexts(trainings.rvList).contains("Grammar from the start"));

        post.performClick();
        Act_Single_post_Hashtag single = (Act_Single_post_Hashtag) Host.startNext(tags);
        frames(() -> Host.visibleTexts(single.getWindow().getDecorView()).contains("Post 11 of the news channel."));
    }

    /**
     * Returns the first attached fragment of that type, in fragment manager order.
     */
    private static <F extends Fragment> F tab(Act_List_All_Caters screen, Class<F> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type + " not shown");
    }
}
