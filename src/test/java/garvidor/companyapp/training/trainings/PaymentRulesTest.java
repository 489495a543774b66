/*
 * Checks discount codes on the wallet payment screen, and that a refused token on the user's own
 * training list sends them to Splash. wallet() turns ButterKnife clicks back on and runs home() so
 * that Splash has stored the server address and configuration. It then opens the payment screen
 * directly for tr-5 at a price of 250000.
 */
package garvidor.companyapp.training.trainings;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians.Act_MyTrains;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Host;
import garvidor.companyapp.training.R;

/** The rules buying and the user's lists rest on: discount codes, a refused token. */
@RunWith(RobolectricTestRunner.class)
public class PaymentRulesTest {

    private static Dialog_Codeoffe_wallet wallet() throws Exception {
        new TrainingJobsTest().clicksOn();
        TrainingJobsTest.home();
        // The price goes in as a string extra, and show_rule is false with an empty rule_link.
        return Host.start(Dialog_Codeoffe_wallet.class, new Intent().putExtra("uuid_value", "tr-5")
                .putExtra("price", "250000").putExtra("type_param", "training").putExtra("rule_link", "").putExtra("show_rule", false));
    }

    @Test
    public void aDiscountCodeLowersThePriceAndAUsedUpOneIsRefused() throws Exception {
        Dialog_Codeoffe_wallet dialog = wallet();
        ((EditText) dialog.findViewById(R.id.edtOff)).setText("OFF20");
        dialog.tvOkOff.performClick();
        Host.waitFor(() -> dialog.tvPriceOff.getVisibility() == View.VISIBLE);
        // OFF20 takes 250,000 down to 200,000, a cut of 50,000 or 20 per cent, shown in Persian
        // digits with a thousands separator.
        assertEquals("۲۰۰,۰۰۰ تومان", dialog.tvPriceOff.getText().toString());

        // Turns clicks back on, because no frame has passed since the first click and ButterKnife
        // would otherwise drop this one.
        new TrainingJobsTest().clicksOn();
        ((EditText) dialog.findViewById(R.id.edtOff)).setText("ONCE");
        dialog.tvOkOff.performClick();
        // A refused code hides the discounted price again, as INVISIBLE rather than GONE.
        Host.waitFor(() -> dialog.tvPriceOff.getVisibility() == View.INVISIBLE);
    }

    @Test
    public void aRefusedTokenSignsTheUserOutToSplash() throws Exception {
        TrainingJobsTest.home();
        // The seed user is paired with a token the server does not accept.
        new ClsSharedPreference(org.robolectric.RuntimeEnvironment.getApplication()).createLoginSession(Host.SEED_USER, "token-revoked");
        Activity mine = Host.start(Act_MyTrains.class, new Intent());
        // next passes over any permission intents that come before Splash.
        Activity next = TrainingJobsTest.next(mine);
        assertEquals(Splash.class, next.getClass());
        // The preferences are cleared after Splash starts, so this is waited for rather than
        // asserted at once.
        Host.waitFor(() -> !new ClsSharedPreference(mine).isLoggedIn());
    }
}
