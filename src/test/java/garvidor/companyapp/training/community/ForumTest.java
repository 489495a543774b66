/*
 * Drives the forum screens under Robolectric along the path a user takes from the home page.
 * openForum taps the home page's forum button and casts the screen Host.startNext returns, and
 * latest takes page 2 of that screen's pager and waits until its list has rows. Each test then
 * clicks through the Community helpers and checks the intents the screens start, their extras, or
 * the texts they show. The new-post test depends on state that outlives one screen: the post it
 * submits must appear as the first row of a forum list opened afterwards.
 */
package garvidor.companyapp.training.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList.Act_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Dialog.Dialog_SelectCategory;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_First;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import garvidor.companyapp.training.Host;
import static garvidor.companyapp.training.community.Community.click;
import static garvidor.companyapp.training.community.Community.find;
import static garvidor.companyapp.training.community.Community.row;
import garvidor.companyapp.training.R;

/** The forum from the home page's button: the list, a new post with its category, a post's answers and votes. */
@RunWith(RobolectricTestRunner.class)
public class ForumTest {

    static Act_Forum openForum() throws Exception {
        // Community.home must run first, because the forum is reached through the home page's
        // button; the cast assumes the screen Host.startNext returns for the home page is the
        // forum list.
        Act_Main main = Community.home();
        Host.tap(main.bvForum);
        return (Act_Forum) Host.startNext(main);
    }

    static Frg_Forum_First latest(Act_Forum forum) throws Exception {
        // The fragment is asked of the pager's adapter by index, so index 2 must stay the tab
        // these tests check.
        Frg_Forum_First tab = (Frg_Forum_First) ((ViewPager_Forum) forum.viewPager.getAdapter()).getItem(2);
        // The list fills after the screen opens, so callers wait here until the adapter exists and
        // holds at least one row before looking rows up.
        Host.waitFor(() -> tab.rvmyQuestion.getAdapter() != null && tab.rvmyQuestion.getAdapter().getItemCount() > 0);
        return tab;
    }

    @Test
    public void latestTabListsTheForumPostsNewestFirst() throws Exception {
        Act_Forum forum = openForum();
        Frg_Forum_First tab = latest(forum);
        // The forum opens on page 2, the same page latest reads, so the rows checked are the ones
        // shown first.
        assertEquals(2, forum.viewPager.getCurrentItem());
        // find gives the row position of the post with that title, and row gives that row's view
        // to click.
        click(row(tab.rvmyQuestion, find(tab.rvmyQuestion, "Listening practice ideas")));
        // Robolectric records started activities instead of running them, so the post screen's
        // intent is read from the shadow and only its class and extras are checked.
        Intent open = shadowOf(forum).getNextStartedActivity();
        assertEquals(Act_ForumSingle.class.getName(), open.getComponent().getClassName());
        assertEquals("fp-12", open.getStringExtra("message_uuid"));
    }

    @Test
    public void newPostWithItsCategoryReachesTheList() throws Exception {
        Act_Forum forum = openForum();
        click(forum.findViewById(R.id.tv_add_conversation));
        Act_Forum_Create create = (Act_Forum_Create) Host.startNext(forum);
        click(create.tv_category);
        // The category field starts its picker for a result; the test builds Dialog_SelectCategory
        // from that same intent, since Robolectric does not open it.
        ShadowActivity.IntentForResult asked = shadowOf(create).getNextStartedActivityForResult();
        Dialog_SelectCategory dialog = Host.start(Dialog_SelectCategory.class, asked.intent);
        Host.waitFor(() -> dialog.rv_category.getAdapter() != null && dialog.rv_category.getAdapter().getItemCount() > 0);
        assertEquals(3, dialog.rv_category.getAdapter().getItemCount()); // the closed category is left out
        // Row 1 of the three listed categories is expected to be Speaking, which the create screen
        // must show once the result comes back.
        click(row(dialog.rv_category, 1));
        assertTrue(dialog.isFinishing());
        // The dialog's result code and intent are handed back to the create screen, the step
        // Android would take when the dialog finishes.
        shadowOf(create).receiveResult(asked.intent, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        assertEquals("Speaking", create.tv_category.getText().toString());
        create.et_title.setText("Idioms for small talk");
        create.et_description.setText("Which idioms do you use? #speaking");
        // Earlier starts are cleared so that the next started activity awaited can only come from
        // the submit.
        shadowOf(create).clearNextStartedActivities();
        click(create.tv_submit);
        // Host.waitFor yields the supplier's value once it is non-null, so the wait ends at the
        // first screen started after submit, expected to be the Dialog_Ok confirmation.
        Intent ok = Host.waitFor(() -> shadowOf(create).getNextStartedActivity());
        assertEquals(Dialog_Ok.class.getName(), ok.getComponent().getClassName());

        // A newly opened forum reloads the list, so a post kept only by the earlier screen would
        // not show; the new post must be row 0, with the hashtag from its description shown as its
        // own text.
        Act_Forum again = openForum();
        List<String> texts = Host.visibleTexts(row(latest(again).rvmyQuestion, 0));
        assertTrue(texts.toString(), texts.contains("Idioms for small talk"));
        assertTrue(texts.toString(), texts.contains("#speaking"));
    }

    @Test
    public void postShowsItsAnswersAndTakesAVote() throws Exception {
        Community.home();
        // The post screen is started directly with post fp-1's id as message_uuid, the same extra
        // the list's row click sends.
        Act_ForumSingle single = Host.start(Act_ForumSingle.class, new Intent().putExtra("message_uuid", "fp-1"));
        Host.waitFor(() -> single.rv_list.getAdapter() != null);
        assertEquals("How do I use the present perfect?", single.tv_title_single.getText().toString());
        List<String> answers = Host.visibleTexts(row(single.rv_list, 0));
        assertTrue(answers.toString(), answers.contains("Practise a little every day."));
        // The like count reads 2 on load; one click must raise it to 3, and the wait covers the
        // time the vote takes to come back.
        assertEquals("2", single.tv_count_like.getText().toString());
        click(single.tv_count_like);
        Host.waitFor(() -> "3".equals(single.tv_count_like.getText().toString()));

        // The add button on a post screen opens Act_Forum_Create in answer mode, carrying the
        // post's id as messageTitle_uuid.
        click(single.findViewById(R.id.tv_add_conversation));
        Intent answer = shadowOf(single).getNextStartedActivity();
        assertEquals(Act_Forum_Create.class.getName(), answer.getComponent().getClassName());
        assertEquals("answer", answer.getStringExtra("type"));
        assertEquals("fp-1", answer.getStringExtra("messageTitle_uuid"));
    }
}
