/*
 * Opens the profile from the home page's profile button and checks the profile fragment's name,
 * mobile and wallet fields. It then checks the payment and wallet history shown below, a tab
 * switch done by clicking a tab row, and the devices dialog listing the current device. Texts are
 * read from the activity's decor view or the fragment's own fields, waiting where data arrives
 * later.
 */
package garvidor.companyapp.training.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile;
import garvidor.companyapp.training.Host;
import garvidor.companyapp.training.R;

/** The signed-in user opens the profile from the home page: details, payments and wallet tabs, devices. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Test
    public void profileShowsTheUserHisPaymentsWalletAndDevices() throws Exception {
        Host.signIn();
        Act_Main main = (Act_Main) SignInTest.launch();
        Host.tap(main.bvProfile);
        Act_Profile_with_fragment screen = (Act_Profile_with_fragment) Host.startNext(main);
        Frg_Profile profile = (Frg_Profile) screen.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        View root = screen.getWindow().getDecorView();

        // The name is awaited as the sign that the profile has loaded. Mobile and wallet are then
        // asserted without waiting.
        Host.waitFor(() -> profile.tv_name.getText().toString().equals("Sara Ahmadi"));
        assertEquals("9120000001", profile.tv_mobile.getText().toString());
        // startsWith leaves room for whatever follows the grouped amount in the wallet field.
        assertTrue(profile.tv_wallet.getText().toString(), profile.tv_wallet.getText().toString().startsWith("150,000"));
        Host.waitFor(() -> Host.visibleTexts(root).contains("Speaking basics"));
        assertTrue(Host.visibleTexts(root).contains("50,000 Toman credit"));
        Host.waitFor(() -> Host.visibleTexts(root).contains("Bought: Training 12"));
        // rtl_tabs is a RecyclerView of tabs, and clicking the row at position 1 must move
        // vp_profile to page 1. This requires that row to be laid out, or the view holder is null.
        profile.rtl_tabs.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(1, profile.vp_profile.getCurrentItem());

        profile.getView().findViewById(R.id.tv_devices).performClick();
        // The devices dialog is a child fragment of the profile, tagged devices.
        DialogFragment devices = Host.waitFor(() -> (DialogFragment) profile.getChildFragmentManager().findFragmentByTag("devices"));
        List<String> texts = Host.waitFor(() -> {
            List<String> t = Host.visibleTexts(devices.requireDialog().getWindow().getDecorView());
            return t.contains("Pixel 7") ? t : null;
        });
        // texts is the first snapshot that lists the device name, and it must also mark the
        // current device.
        assertTrue(texts.toString(), texts.contains("This device"));
    }
}
