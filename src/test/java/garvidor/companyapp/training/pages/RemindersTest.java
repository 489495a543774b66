/*
 * Adds a reminder through the drawer's list and form, then checks both the stored DbAdapter row
 * and the text the list shows when it is opened again. The static rows helper, also used by
 * PagesRulesTest, opens the database and reads reminders for one training, or for all of them when
 * given null. It closes the database even if the read throws.
 */
package garvidor.companyapp.training.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Reminder.Add_Reminder.Act_AddReminder;
import garvidor.companyapp.training.Base_Partion.Reminder.ReminderList.Act_ReminderList;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Host;
import garvidor.companyapp.training.Offline_Reminder.model.Obj_reminder;

/** Reminders, from the home page's drawer, kept in DbAdapter. */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {

    @Test
    public void aReminderAddedFromTheDrawerIsKeptAndListed() throws Exception {
        Act_Main main = Ui.home();
        Act_ReminderList list = (Act_ReminderList) Host.fromDrawer(main, "یادآورها");
        // Before any reminder exists, the list shows its empty-state text.
        assertTrue(Host.visibleTexts(list.rvList.getRootView()).contains("یادآوری یافت نشد"));
        list.tv_add_conversation.performClick();
        Act_AddReminder add = (Act_AddReminder) Host.startNext(list);
        add.et_title.setText("Review words");
        add.et_description.setText("Ten new words");
        // Spinner position 7 is stored as the repeat value day, as checked below. Passing false
        // skips the selection animation.
        add.spinnerDay.setSelection(7, false);
        // An hour of 8 and a minute of 5 are stored as 8:05: the minute is padded to two digits
        // and the hour is not.
        add.onTimeSet(null, 8, 5);
        add.tv_submit.performClick();
        assertTrue(add.isFinishing());

        List<Obj_reminder> rows = rows(add, null);
        assertEquals(1, rows.size());
        assertEquals("day", rows.get(0).getRepeat());
        assertEquals("8:05", rows.get(0).getTime());
        assertEquals(1, rows.get(0).getSound());

        Act_ReminderList again = (Act_ReminderList) Host.fromDrawer(main, "یادآورها");
        List<String> texts = Host.visibleTexts(again.rvList);
        // The list row joins the repeat label and the time into one text, so the assertion looks
        // for that combined string.
        assertTrue(texts.toString(), texts.contains("Review words") && texts.contains("هر روز 8:05"));
    }

    /**
     * Closes in finally so that a failed query leaves no open database for the next test.
     */
    static List<Obj_reminder> rows(android.content.Context context, String train) {
        DbAdapter db = new DbAdapter(context);
        db.open();
        try {
            return db.SELECT_Reminder_By_TrainUuid(train);
        } finally {
            db.close();
        }
    }
}
