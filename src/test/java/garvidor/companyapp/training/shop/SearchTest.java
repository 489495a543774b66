/*
 * Opens search from the home page's icon and types a query. The first visible tab must list a
 * training match but not the shop product that shares the word. The product tab is then located by
 * its fragment class, selected, and must show that product.
 */
package garvidor.companyapp.training.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Product;
import garvidor.companyapp.training.Base_Partion.Search.SearchList.Act_Search;
import garvidor.companyapp.training.Host;
import garvidor.companyapp.training.R;

/** The home page's search icon opens Act_Search; what the user types is looked up in each tab. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void typedTextFindsTrainingsThenShopProducts() throws Exception {
        Act_Main main = ShopTest.home();
        main.findViewById(R.id.ivSearch).performClick();
        Activity next = Host.startNext(main);
        assertEquals(Act_Search.class, next.getClass());
        Act_Search search = (Act_Search) next;

        search.etSearch.setText("Grammar");
        // The lambda returns null while the training title is missing and a list once it appears,
        // so texts is the first snapshot that holds it.
        List<String> texts = Host.waitFor(() -> {
            List<String> t = Host.visibleTexts(search.viewPager);
            return t.contains("Grammar from the start") ? t : null;
        });
        assertFalse(texts.toString(), texts.contains("English Grammar in Use"));

        // The product tab's index is found by walking the adapter's fragment list instead of being
        // hard-coded. It stays -1 when no Frg_Product exists, which fails the assertion below; if
        // several match, the last index wins.
        int products = -1;
        for (int i = 0; i < search.viewPager.getAdapter().getCount(); i++)
            if (((garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum) search.viewPager.getAdapter())
                    .getFragmentList().get(i).getFragment() instanceof Frg_Product) products = i;
        assertTrue(products >= 0);
        search.viewPager.setCurrentItem(products);
        Host.waitFor(() -> Host.visibleTexts(search.viewPager).contains("English Grammar in Use"));
    }
}
