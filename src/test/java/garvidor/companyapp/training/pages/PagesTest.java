/*
 * End-to-end checks of the app's information pages against what the Host helpers serve. They cover
 * contact details, teacher pages, sharing a course by phone number, special offers, learning apps,
 * and two ways a link opens a screen. Most tests start from Ui.home and move by clicking. Each
 * takes the started screen with Host.startNext, then waits for server text to appear in the view
 * tree.
 */
package garvidor.companyapp.training.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Act_Callback_Link;
import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_WebView_Click;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Contact.ContactUS.Act_contact;
import garvidor.companyapp.training.Base_Partion.Introduce.Activity.Act_Introduce_List;
import garvidor.companyapp.training.Base_Partion.Introduce.Dialog.Dialog_SendPhone;
import garvidor.companyapp.training.Base_Partion.Learning_Application.Activity.Act_Learning_App;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Special.Special_offerAct;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher.Act_MoreTeacher;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Act_Teachers_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Host;
import garvidor.companyapp.training.R;

/** The pages: contact, teachers, sharing a course, special offers, learning apps and the links that open screens. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    /**
     * Gathers the visible texts of the whole window, not just one list.
     */
    private static List<String> texts(Activity screen) {
        return Host.visibleTexts(screen.getWindow().getDecorView());
    }

    @Test
    public void contactPageShowsTheServersNumbers() throws Exception {
        Act_Main main = Ui.home();
        Host.tap(main.bvContact);
        Act_contact contact = (Act_contact) Host.startNext(main);
        // The contact data comes from the server, so the test waits for the first value before it
        // checks the second.
        Host.waitFor(() -> texts(contact).contains("hello@learnhub.example"));
        assertTrue(texts(contact).contains("+98 21 0000 0000"));
    }

    @Test
    public void moreTeachersOpensATeachersPage() throws Exception {
        Act_Main main = Ui.home();
        main.findViewById(R.id.tv_more_teachers).performClick();
        Act_MoreTeacher teachers = (Act_MoreTeacher) Host.startNext(main);
        Ui.click(teachers.getWindow().getDecorView(), "Omid Karimi");
        Act_Teachers_Single teacher = (Act_Teachers_Single) Host.startNext(teachers);
        Ui.waitForText(teacher, "Omid prepares learners for the IELTS test.");
    }

    @Test
    public void sharingACourseWithAMobileAddsThatUserToTheList() throws Exception {
        Ui.home();
        Act_Introduce_List list = Host.start(Act_Introduce_List.class, new Intent().putExtra("product_uuid", "tr-1"));
        Ui.waitForText(list, "Reza Karimi");
        list.fab_add.performClick();
        Dialog_SendPhone dialog = (Dialog_SendPhone) Host.startNext(list);
        ((TextView) dialog.findViewById(R.id.et_country_code)).setText("98");
        ((TextView) dialog.findViewById(R.id.et_mobile)).setText("9120000003");
        TextView name = dialog.findViewById(R.id.tv_name);
        // The first submit looks up the number and shows the found user's name. That text is kept
        // so the list can be checked for it later.
        dialog.findViewById(R.id.tv_submit).performClick();
        Host.waitFor(() -> name.isShown());
        String user3 = name.getText().toString();
        // A second submit confirms the share and closes the dialog. Global.add_user is the flag
        // that marks a user as added.
        dialog.findViewById(R.id.tv_submit).performClick();
        Host.waitFor(dialog::isFinishing);
        assertTrue(Global.add_user);
        // A new list for the same course must now show the user found by the lookup.
        Act_Introduce_List again = Host.start(Act_Introduce_List.class, new Intent().putExtra("product_uuid", "tr-1"));
        Ui.waitForText(again, user3);
    }

    @Test
    public void aSpecialOfferOpensItsPicture() throws Exception {
        Special_offerAct offers = (Special_offerAct) Host.fromDrawer(Ui.home(), "Best offers");
        // Waits for both an adapter and exactly two offers before the first one is clicked.
        Host.waitFor(() -> offers.rvList.getAdapter() != null && offers.rvList.getChildCount() == 2);
        offers.rvList.getChildAt(0).performClick();
        Act_ShowPic_adpter picture = (Act_ShowPic_adpter) Host.startNext(offers);
        // The picture screen's pager gets one image: the first offer's picture, passed in the
        // img_url extra.
        assertEquals(1, picture.pager.getAdapter().getCount());
        assertTrue(picture.getIntent().getStringArrayListExtra("img_url").get(0).endsWith("slides/offer-1.png"));
    }

    @Test
    public void learningAppsAreListed() throws Exception {
        Act_Learning_App apps = (Act_Learning_App) Host.fromDrawer(Ui.home(), "Learning");
        Host.waitFor(() -> texts(apps).contains("Flash cards") && texts(apps).contains("Word games"));
    }

    @Test
    public void aLinkToTheAppOpensWhatItNames() throws Exception {
        Host.signIn();
        Host.server();
        // A view link naming a category and its id. The link screen does not open the category
        // itself but forwards to Splash, as asserted next.
        Act_Callback_Link link = Host.start(Act_Callback_Link.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://samplehost.example/open?type=category&value=cat-2")));
        Intent next = shadowOf(link).getNextStartedActivity();
        assertEquals(Splash.class.getName(), next.getComponent().getClassName());
        // Finishing Splash's video opens the home screen, which in turn starts the category
        // screen.
        Activity main = Ui.fromSplash(next);
        // Home may start other screens first. For any other started activity the lambda returns
        // null, so the wait goes on until the category intent appears.
        Intent category = Host.waitFor(() -> {
            Intent i = shadowOf(main).getNextStartedActivity();
            return i == null || Act_Category_Single.class.getName().equals(i.getComponent().getClassName()) ? i : null;
        });
        assertEquals("cat-2", category.getStringExtra("product_uuid"));
    }

    @Test
    public void aPushLinkOpensInTheWebView() throws Exception {
        Act_Main main = Ui.home();
        // IntentMain with action 6 and a page id opens the web view screen. Its URL is the chat
        // base URL from preferences followed by the id.
        Global.IntentMain(main, 0, 6, "", "page-7", "");
        Act_WebView_Click web = (Act_WebView_Click) Host.startNext(main);
        assertEquals(new ClsSharedPreference(web).get_Rey_Chat_Url() + "page-7", shadowOf(web.web_load).getLastLoadedUrl());
        // The back icon must be shown on this web view.
        assertEquals(View.VISIBLE, web.findViewById(R.id.iv_back).getVisibility());
    }
}
