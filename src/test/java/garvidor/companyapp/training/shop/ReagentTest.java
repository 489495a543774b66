/*
 * Drives the Income screen, reached from the home drawer, through its view-pager tabs. It checks
 * that each tab shows its server data, then submits a deposit request and opens the request list
 * and the history list. The ApiServer's reagent_requests array is counted before and after the
 * submit, so the test proves that exactly one request was stored.
 */
package garvidor.companyapp.training.shop;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import garvidor.companyapp.training.Base_Partion.Reagent.Act_Reagent_Fragment;
import garvidor.companyapp.training.Base_Partion.Reagent.lists.Act_History_Reagent;
import garvidor.companyapp.training.Base_Partion.Reagent.lists.Act_Request_Deposit;
import garvidor.companyapp.training.Host;
import garvidor.companyapp.training.R;
import stub.api.ApiServer;

/** The referral screen: the user's code and account, best reagents, subsets, asking for a payment. */
@RunWith(RobolectricTestRunner.class)
public class ReagentTest {

    @Test
    public void codeListsAndADepositRequestTheServerKeeps() throws Exception {
        ApiServer s = Host.server();
        Act_Reagent_Fragment screen = (Act_Reagent_Fragment) Host.fromDrawer(ShopTest.home(), "Income");
        // The screen opens on page 3, whose fragment holds the user's code and the request form.
        // Page 1 holds the subsets fragment and page 0 the best sellers.
        assertEquals(3, screen.viewpager.getCurrentItem());
        ShopTest.waitText(screen.reagentFragment.getView(), "R10001");

        screen.viewpager.setCurrentItem(1);
        ShopTest.waitText(screen.subsetsFragment.getView(), "Learner 11");
        screen.viewpager.setCurrentItem(0);
        ShopTest.waitText(screen.bestSellerFragment.getView(), "Sara Ahmadi");

        screen.viewpager.setCurrentItem(3);
        int before;
        // The count is read while holding s.data's monitor, so it cannot interleave with other
        // code that synchronizes on the same object.
        synchronized (s.data) {
            before = s.array("reagent_requests").size();
        }
        screen.reagentFragment.edtCardNumber.setText("6037990000001111");
        screen.reagentFragment.edtShaba.setText("IR110000000000000000001111");
        screen.reagentFragment.edtPriceRequest.setText("10000");
        screen.reagentFragment.tvSubmit.performClick();
        // The request form clearing its amount field is taken as the sign that the submit
        // finished; only then is the array counted again.
        Host.waitFor(() -> screen.reagentFragment.edtPriceRequest.getText().length() == 0);
        synchronized (s.data) {
            assertEquals(before + 1, s.array("reagent_requests").size());
        }

        // Both list buttons sit on the reagent fragment's view. Each click starts a new activity
        // from screen, and next checks that activity's class.
        screen.reagentFragment.getView().findViewById(R.id.tvListRequest).performClick();
        Act_Request_Deposit requests = ShopTest.next(screen, Act_Request_Deposit.class);
        ShopTest.waitText(requests.getWindow().getDecorView(), "6037990000001111");

        screen.reagentFragment.getView().findViewById(R.id.tvHistoryRequest).performClick();
        Act_History_Reagent history = ShopTest.next(screen, Act_History_Reagent.class);
        ShopTest.waitText(history.getWindow().getDecorView(), "English Grammar course");
    }
}
