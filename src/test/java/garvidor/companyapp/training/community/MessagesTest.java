/*
 * Drives the course discussion, inbox and support screens under Robolectric from the places where
 * the app opens them, checking what each screen shows and which screen it starts next. discussions
 * opens course tr-1's Act_Discuss after Community.home, and the discussion tests take pager page 1
 * (Frg_AllDiscuss) or page 0 (Frg_MyDiscuss) from its ViewPager_Forum adapter. Each screen that
 * follows a click is taken with Host.startNext and cast to the class that flow is expected to
 * open. Sending is checked by reading back: a question asked or a support message sent is looked
 * for by its text on a newly started list screen.
 */
package garvidor.companyapp.training.community;

import static garvidor.companyapp.training.community.Community.click;
import static garvidor.companyapp.training.community.Community.find;
import static garvidor.companyapp.training.community.Community.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_Record_Voice_New;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_SelectType;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Send.Act_SendSupportMessage;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Act_Discuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle.Act_Message_Single;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Act_Support;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Single.Act_Support_Single;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_AllDiscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss;
import garvidor.companyapp.training.Host;
import garvidor.companyapp.training.R;

/** A course's discussions, asking one, the inbox from the home page, support questions and their answers. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /** The discussions of course tr-1, as the course page opens them. */
    static Act_Discuss discussions() throws Exception {
        // Community.home runs before the discussion list is started directly, with the course's id
        // as product_uuid.
        Community.home();
        return Host.start(Act_Discuss.class, new Intent().putExtra("product_uuid", "tr-1"));
    }

    @Test
    public void courseDiscussionOpensWithItsAnswer() throws Exception {
        Act_Discuss discuss = discussions();
        // Page 1 of the pager is the all-discussions fragment; its list fills after the screen
        // opens, so rows are searched only once the adapter holds at least one.
        Frg_AllDiscuss all = (Frg_AllDiscuss) ((ViewPager_Forum) discuss.viewPager.getAdapter()).getItem(1);
        Host.waitFor(() -> all.rvList.getAdapter() != null && all.rvList.getAdapter().getItemCount() > 0);
        // find returns the position of the row with that text, and row gives the view at that
        // position to click.
        click(row(all.rvList, find(all.rvList, "Is there a workbook for lesson 3?")));
        Act_DiscussSingle single = (Act_DiscussSingle) Host.startNext(discuss);
        // The single screen fills its question after it opens, so the text is compared only once
        // it is non-empty.
        Host.waitFor(() -> single.tv_content_question_user.getText().length() > 0);
        assertEquals("Is there a workbook for lesson 3?", single.tv_content_question_user.getText().toString());
        // The answer is searched among every text in the window, since no single view is named for
        // it.
        List<String> texts = Host.visibleTexts(single.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Yes, it is in the files of lesson 3."));
    }

    @Test
    public void aDiscussionsVoiceIsPlayedInTheVoiceDialog() throws Exception {
        Act_Discuss discuss = discussions();
        Frg_AllDiscuss all = (Frg_AllDiscuss) ((ViewPager_Forum) discuss.viewPager.getAdapter()).getItem(1);
        Host.waitFor(() -> all.rvList.getAdapter() != null && all.rvList.getAdapter().getItemCount() > 0);
        click(row(all.rvList, find(all.rvList, "Can I ask about the homework here?")));
        Act_DiscussSingle single = (Act_DiscussSingle) Host.startNext(discuss);
        // Clicking the play area before its listener is set would do nothing, so the test waits
        // for the listener first.
        Host.waitFor(() -> single.cl_play_voice_user.hasOnClickListeners()); // the discussion came
        click(single.cl_play_voice_user);
        Dialog_Play_Voice voice = (Dialog_Play_Voice) Host.startNext(single);
        Host.waitFor(() -> voice.mPlayer != null && voice.mPlayer.getDuration() > 0); // the voice file was read
        // The player is expected to have been told to start playing as soon as it is ready,
        // without a second tap.
        assertTrue(voice.mPlayer.getPlayWhenReady());
    }

    @Test
    public void askedQuestionIsAmongMyDiscussions() throws Exception {
        Act_Discuss discuss = discussions();
        // Page 0 is the user's own discussions; its add button leads to Act_SelectType, where
        // rl_text picks a written question.
        Frg_MyDiscuss mine = (Frg_MyDiscuss) ((ViewPager_Forum) discuss.viewPager.getAdapter()).getItem(0);
        click(mine.tv_add_conversation);
        Act_SelectType select = (Act_SelectType) Host.startNext(discuss);
        click(select.findViewById(R.id.rl_text));
        Act_UploadMessage upload = (Act_UploadMessage) Host.startNext(select);
        ((EditText) upload.findViewById(R.id.et_description_upload_question)).setText("Is lesson 4 out yet?");
        click(upload.findViewById(R.id.tv_submit));
        // The Dialog_Ok confirmation being started marks the upload as done before the list is
        // read again.
        Intent ok = Host.waitFor(() -> shadowOf(upload).getNextStartedActivity());
        assertEquals(Dialog_Ok.class.getName(), ok.getComponent().getClassName());

        // A new discussion screen reloads from the server, so the question shows only if the
        // upload was stored there.
        Act_Discuss again = discussions();
        Frg_MyDiscuss mineAgain = (Frg_MyDiscuss) ((ViewPager_Forum) again.viewPager.getAdapter()).getItem(0);
        // The pager is moved to page 0 so the user's own list is the shown tab before its rows are
        // awaited.
        again.viewPager.setCurrentItem(0);
        Host.waitFor(() -> mineAgain.rvList.getAdapter() != null && mineAgain.rvList.getAdapter().getItemCount() > 0);
        // Nothing is asserted after find: locating the question's text is the check.
        find(mineAgain.rvList, "Is lesson 4 out yet?");
    }

    @Test
    public void inboxMessageOpensFromTheHomePage() throws Exception {
        Act_Main main = Community.home();
        // The home page's message icon opens the inbox, Act_Message.
        click(main.ivMessage);
        Act_Message inbox = (Act_Message) Host.startNext(main);
        Host.waitFor(() -> inbox.rvList.getAdapter() != null && inbox.rvList.getAdapter().getItemCount() > 0);
        click(row(inbox.rvList, find(inbox.rvList, "Welcome")));
        Act_Message_Single single = (Act_Message_Single) Host.startNext(inbox);
        Host.waitFor(() -> single.tv_dec.getText().length() > 0);
        // Only the start of the message body is compared, so text after its first sentence may
        // vary.
        assertTrue(single.tv_dec.getText().toString().startsWith("Welcome to the app."));
    }

    @Test
    public void supportQuestionShowsTheTeachersAnswer() throws Exception {
        Community.home();
        // The support list is started directly for course tr-1, as in the discussion tests.
        Act_Support support = Host.start(Act_Support.class, new Intent().putExtra("product_uuid", "tr-1"));
        Host.waitFor(() -> support.rvList.getAdapter() != null && support.rvList.getAdapter().getItemCount() > 0);
        click(row(support.rvList, find(support.rvList, "What is the difference between 'since' and 'for'?")));
        Act_Support_Single single = (Act_Support_Single) Host.startNext(support);
        // The single screen must list more than one row, so the wait ends only once the answer
        // shows besides the question.
        Host.waitFor(() -> single.rvList.getAdapter() != null && single.rvList.getAdapter().getItemCount() > 1);
        // Finding the teacher's answer text in the list is the check.
        find(single.rvList, "'Since' names a starting point, 'for' a length of time.");
    }

    @Test
    public void supportQuestionsAreSentAsTextAndAsRecordedVoice() throws Exception {
        Community.home();
        Act_Support support = Host.start(Act_Support.class, new Intent().putExtra("product_uuid", "tr-1"));
        // The test waits until tvRevivalShare shows text before it taps send, so the screen's data
        // has arrived first.
        android.widget.TextView subscription = support.findViewById(R.id.tvRevivalShare);
        Host.waitFor(() -> subscription.getText().length() > 0);
        click(support.tvSendQuestion);
        Act_SelectType select = (Act_SelectType) Host.startNext(support);
        click(select.findViewById(R.id.rl_text));
        Act_SendSupportMessage text = (Act_SendSupportMessage) Host.startNext(select);
        text.et_description.setText("Is there a list of irregular verbs?");
        click(text.tv_submit);
        // Either the form finishing or it starting another screen counts as the message having
        // been sent.
        Host.waitFor(() -> text.isFinishing() || shadowOf(text).peekNextStartedActivity() != null);

        // The same select screen is clicked again, now choosing a voice message.
        click(select.findViewById(R.id.rl_voice));
        Act_SendSupportMessage voice = (Act_SendSupportMessage) Host.startNext(select);
        Host.tap(voice.cl_file);
        // The file area starts Act_Record_Voice_New for a result; the test answers it itself
        // instead of recording.
        Intent record = shadowOf(voice).getNextStartedActivityForResult().intent;
        assertEquals(Act_Record_Voice_New.class.getName(), record.getComponent().getClassName());
        File recorded = new File(voice.getCacheDir(), "voice.mp3");
        // A 2048-byte file in the cache directory serves as the recording; its path goes back as
        // myUriVoice and its size label as size_voice.
        Files.write(recorded.toPath(), new byte[2048]);
        shadowOf(voice).receiveResult(record, Activity.RESULT_OK, new Intent()
                .putExtra("myUriVoice", recorded.getPath()).putExtra("size_voice", "2 KB"));
        // The form shows the returned size label as it is, so "2 KB" must appear in
        // tv_warn_upload.
        assertEquals("2 KB", voice.tv_warn_upload.getText().toString());
        click(voice.tv_submit);
        Host.waitFor(() -> voice.isFinishing() || shadowOf(voice).peekNextStartedActivity() != null);

        Act_Support after = Host.start(Act_Support.class, new Intent().putExtra("product_uuid", "tr-1"));
        // A new support list must hold more than three rows before it is searched for the text
        // question sent above.
        Host.waitFor(() -> after.rvList.getAdapter() != null && after.rvList.getAdapter().getItemCount() > 3);
        find(after.rvList, "Is there a list of irregular verbs?");
    }
}
