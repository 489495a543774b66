/*
 * Drives the voice dictionary and the dictionary module the way a user would, starting from the
 * signed-in home page. The first test goes from the drawer to a category, then its word list, then
 * a word's star. It then reopens the words screen in bookmark mode to find the starred word. The
 * second test types a prefix into the module's search and then switches its language tab. Each
 * move between screens goes through Host.startNext on the screen that started the next one.
 */
package garvidor.companyapp.training.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import garvidor.companyapp.training.Base_Partion.Dictionary_voice.category.Act_Dictionary_Category;
import garvidor.companyapp.training.Base_Partion.Dictionary_voice.words.Act_Dictionary_Words;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Host;
import garvidor.companyapp.training.R;
import ir.welnevo.dictionarymodule.ui.view.activity.DictionaryActivity;

/** The voice dictionary (categories, words, bookmarks) and the dictionary module's search. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

    @Test
    public void aCategorysWordsAreListedAndAWordIsBookmarked() throws Exception {
        Act_Main main = Ui.home();
        Act_Dictionary_Category categories = (Act_Dictionary_Category) Host.fromDrawer(main, "دیکشنری صوتی");
        Ui.click(categories.rvList, "Food");
        Act_Dictionary_Words words = (Act_Dictionary_Words) Host.startNext(categories);
        Ui.waitForText(words, "bread");
        // The first row of the list must show apple and be drawn inside the window, checking both
        // the order and that the list is on screen.
        View first = ((RecyclerView) words.findViewById(R.id.rvList)).getChildAt(0);
        assertTrue(Host.visibleTexts(first).contains("apple"));
        assertTrue(first.getGlobalVisibleRect(new Rect())); // the list's first word lies inside the window
        // Climbs from bread's text view until a parent holds a star icon. That parent is bread's
        // own row, so the star clicked belongs to bread and not to another word.
        View bread = (View) Ui.find(words.getWindow().getDecorView(), "bread").getParent();
        while (bread.findViewById(R.id.ivStar) == null)
            bread = (View) bread.getParent();
        bread.findViewById(R.id.ivStar).performClick();

        // Opened with type_page bookmark and an empty product_uuid, the words screen lists saved
        // words. Both bread, just starred, and apple are expected there.
        Act_Dictionary_Words bookmarks = Host.start(Act_Dictionary_Words.class, new Intent()
                .putExtra("product_uuid", "").putExtra("type_word", 1).putExtra("type_page", "bookmark"));
        Ui.waitForText(bookmarks, "bread");
        assertTrue(Host.visibleTexts(bookmarks.getWindow().getDecorView()).contains("apple"));
    }

    @Test
    public void theDictionaryModuleSearchesEnglishAndPersianWords() throws Exception {
        Act_Main main = Ui.home();
        Ui.click(main.rvBtn, "دیکشنری");
        DictionaryActivity dictionary = (DictionaryActivity) Host.startNext(main);
        EditText search = Host.waitFor(() -> dictionary.findViewById(ir.welnevo.dictionarymodule.R.id.edtSearch));
        // The search runs on a three-letter prefix and must still find bread.
        search.setText("bre");
        dictionary.findViewById(ir.welnevo.dictionarymodule.R.id.imgBtnSearch).performClick();
        Ui.waitForText(dictionary, "bread");
        // After the lnFa tab is clicked the results change to sib, and the search field is
        // emptied, as the last assertion checks.
        dictionary.findViewById(ir.welnevo.dictionarymodule.R.id.lnFa).performClick();
        Ui.waitForText(dictionary, "sib");
        assertEquals("", search.getText().toString());
    }
}
