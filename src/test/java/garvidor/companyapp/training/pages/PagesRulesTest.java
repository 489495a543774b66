/*
 * Tests that reminders stay tied to the training they were made for, and that an edit replaces its
 * row. The form helper opens the add-reminder screen, fills the title, the description and a 19:30
 * time, then submits. The screen finishing is taken as the sign that the reminder was saved. Rows
 * are read back through RemindersTest.rows, for one training or for all of them.
 */
package garvidor.companyapp.training.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Reminder.Add_Reminder.Act_AddReminder;
import garvidor.companyapp.training.Base_Partion.Reminder.ReminderList.Act_ReminderList;
import garvidor.companyapp.training.Host;
import garvidor.companyapp.training.Offline_Reminder.model.Obj_reminder;

/** The rules the area's screens rest on: a training's own reminders, the reminder form. */
@RunWith(RobolectricTestRunner.class)
public class PagesRulesTest {

    /**
     * Calls onTimeSet directly with a null picker, so the form has a time without any dialog being
     * shown.
     */
    private static Act_AddReminder form(Intent intent, String title) {
        Act_AddReminder add = Host.start(Act_AddReminder.class, intent);
        add.et_title.setText(title);
        add.et_description.setText("Listen again");
        add.onTimeSet(null, 19, 30);
        add.tv_submit.performClick();
        return add;
    }

    @Test
    public void aTrainingsRemindersAreItsOwnAndAnEditReplacesTheRow() throws Exception {
        Host.signIn();
        Intent forTr1 = new Intent().putExtra("tarin_uuid", "tr-1").putExtra("train_name", "Grammar").putExtra("type", "add");
        // A two-letter title is refused, so the screen stays open and nothing is expected to be
        // stored.
        Act_AddReminder tooShort = form(forTr1, "ab");
        assertFalse(tooShort.isFinishing());
        assertTrue(form(forTr1, "Unit 1").isFinishing());
        // This reminder for tr-2 has no train_name. It is counted only in the all-trainings read
        // at the end.
        assertTrue(form(new Intent().putExtra("tarin_uuid", "tr-2").putExtra("type", "add"), "Other").isFinishing());

        Act_ReminderList list = Host.start(Act_ReminderList.class, new Intent().putExtra("tarin_uuid", "tr-1"));
        Ui.click(list.rvList, "Unit 1");
        // Clicking the listed reminder starts the form again with type edit, and that same intent
        // is reused so the edit carries the row's data.
        Intent edit = Host.waitFor(() -> shadowOf(list).getNextStartedActivity());
        assertEquals("edit", edit.getStringExtra("type"));
        assertTrue(form(edit, "Unit 1 again").isFinishing());

        List<Obj_reminder> tr1 = RemindersTest.rows(list, "tr-1");
        // A single tr-1 row after the edit shows that it replaced the row instead of adding one.
        // The train name given when the reminder was added is kept.
        assertEquals(1, tr1.size());
        assertEquals("Unit 1 again", tr1.get(0).getTitle());
        assertEquals("Grammar", tr1.get(0).getName_train());
        // A null training reads every reminder, which gives tr-1's one and tr-2's one.
        assertEquals(2, RemindersTest.rows(list, null).size());
    }
}
