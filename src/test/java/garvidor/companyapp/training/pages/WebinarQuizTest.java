/*
 * Tests the quiz module's entry and the webinar screens, starting from the signed-in home page.
 * The quiz test checks that the module opens for the seed user. The webinar tests go from category
 * to list to a single webinar. For a live webinar they follow the start button to a view intent
 * and then the comments screen. For an upcoming webinar they check the ticket purchase intent, the
 * results screen, and that a favorite is still set when the screen is reopened.
 */
package garvidor.companyapp.training.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.garvidor.barexamlibrary.ui.view.activity.QuizActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Host;
import garvidor.companyapp.training.R;
import webinar.UsersResults.Act_UsersResults;
import webinar.category.WebinarCategoryActivity;
import webinar.list.WebinarActivity;
import webinar.single.WebinarSingleActivity;

/** The quiz module's screen, and webinars (categories, list, single: tickets, meeting link, results). */
@RunWith(RobolectricTestRunner.class)
public class WebinarQuizTest {

    @Test
    public void theQuizButtonOpensTheQuizListForTheUser() throws Exception {
        Act_Main main = Ui.home();
        Ui.click(main.rvBtn, "آزمون");
        QuizActivity quiz = (QuizActivity) Host.startNext(main);
        List<String> texts = Host.visibleTexts(quiz.getWindow().getDecorView());
        // The texts must show both the quiz list and the user passed in, proving the module was
        // opened for Host.SEED_USER.
        assertTrue(texts.toString(), texts.contains("Quiz list: all quizzes") && texts.contains("For user " + Host.SEED_USER));
    }

    @Test
    public void aLiveWebinarGivesItsMeetingLink() throws Exception {
        WebinarCategoryActivity categories = (WebinarCategoryActivity) Host.fromDrawer(Ui.home(), "Webinar categories");
        Ui.click(categories.rvList, "Live classes");
        WebinarActivity list = (WebinarActivity) Host.startNext(categories);
        Ui.click(list.rvList, "Grammar questions answered");
        WebinarSingleActivity single = (WebinarSingleActivity) Host.startNext(list);
        Ui.waitForText(single, "Live now");
        // The start row must be visible for a live webinar. Clicking its text starts an
        // ACTION_VIEW intent that carries the meeting link.
        assertEquals(View.VISIBLE, single.llBtnStart.getVisibility());
        single.findViewById(R.id.tvBtnStart).performClick();
        Intent meeting = Host.waitFor(() -> shadowOf(single).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, meeting.getAction());
        assertEquals("https://meet.example.org/web-2", meeting.getDataString());
        single.findViewById(R.id.tvUserComments).performClick();
        // The screen started by tvUserComments must show the webinar's comment.
        Ui.waitForText(Host.startNext(single), "The live class was very helpful.");
    }

    @Test
    public void anUpcomingWebinarSellsItsTicketsAndShowsResults() throws Exception {
        Ui.home();
        WebinarSingleActivity single = Host.start(WebinarSingleActivity.class, new Intent().putExtra("product_uuid", "web-1"));
        Ui.waitForText(single, "Standard ticket");
        // Checks the ticket row's button text before the row is clicked.
        assertTrue(Host.visibleTexts(single.rvList).contains("Buy")); // the ticket's button says what it does
        Ui.click(single.rvList, "Standard ticket");
        Intent buy = Host.waitFor(() -> shadowOf(single).getNextStartedActivity());
        // Buying opens the discount-code dialog, carrying the ticket's price uuid and webinar as
        // the type parameter.
        assertEquals(Dialog_Codeoff.class.getName(), buy.getComponent().getClassName());
        assertEquals("tk-1-1", buy.getStringExtra("price_uuid"));
        assertEquals("webinar", buy.getStringExtra("type_param"));
        single.findViewById(R.id.tvMoreResult).performClick();
        Act_UsersResults results = (Act_UsersResults) Host.startNext(single);
        assertEquals("web-1", results.getIntent().getStringExtra("webinar_uuid"));
        // Waits until the results screen shows more than one visible text.
        Host.waitFor(() -> Host.visibleTexts(results.getWindow().getDecorView()).size() > 1);
        single.iv_favorite.performClick();
        // The favorite toggle is not immediate, so the test waits for the icon's selected state.
        Host.waitFor(single.iv_favorite::isSelected);
        WebinarSingleActivity again = Host.start(WebinarSingleActivity.class, new Intent().putExtra("product_uuid", "web-1"));
        Ui.waitForText(again, "Standard ticket");
        // A new screen for web-1 still shows the favorite as selected, so the state is read back
        // when the screen loads rather than kept only on the old screen.
        assertTrue(again.iv_favorite.isSelected());
    }
}
