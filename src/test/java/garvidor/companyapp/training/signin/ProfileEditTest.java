/*
 * Adds a user, signs in and opens the profile and its edit dialog. A too-short name must be
 * refused with a toast. Name, family and gender are then saved and must show on the profile and in
 * the server's user JSON. The dialog is reopened, the image import sheet is opened, and the
 * gallery intent is answered with a registered stream. The user's avatar must then be set, with an
 * avatar count of 1.
 */
package garvidor.companyapp.training.signin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ProfileEdit.Dialog_EditProfile;
import garvidor.companyapp.training.Host;
import garvidor.companyapp.training.R;

/** Dialog_EditProfile: the name rule, saving name and gender, a new picture from the gallery (BottomSheet_Import_Loader). */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {

    @Test
    public void editSavesNameGenderAndAPictureFromTheGallery() throws Exception {
        // user is the server's JSON for this account. It is read directly below to check the
        // stored gender and avatar.
        JsonObject user = SignInRulesTest.addUser("user-s8-6", "9121118106", "s8-6-a");
        SignInRulesTest.signIn("user-s8-6", "s8-6-a");
        Act_Profile_with_fragment screen = SignInRulesTest.start(Act_Profile_with_fragment.class);
        Frg_Profile profile = (Frg_Profile) screen.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        Host.waitFor(() -> profile.tv_name.getText().length() > 0);
        profile.getView().findViewById(R.id.tv_edit).performClick();
        // The dialog is a child fragment of the profile, tagged edit_profile, so it is looked up
        // in the child fragment manager until it is attached.
        Dialog_EditProfile edit = Host.waitFor(() -> (Dialog_EditProfile) profile.getChildFragmentManager().findFragmentByTag("edit_profile"));

        edit.et_name.setText("Li");
        edit.getView().findViewById(R.id.tv_save).performClick();
        // The toast is asserted right after the click, so the name check must run synchronously
        // within the click.
        assertEquals("Check your first and last name", ShadowToast.getTextOfLatestToast());
        // A waitFor whose condition is already true lets pending main-thread work run before the
        // fields are filled again.
        Host.waitFor(() -> true);
        edit.et_name.setText("Leila");
        edit.et_family.setText("Moradi");
        edit.rb_woman.setChecked(true);
        edit.getView().findViewById(R.id.tv_save).performClick();
        Host.waitFor(() -> profile.tv_name.getText().toString().equals("Leila Moradi"));
        // Checking rb_woman must be stored as gender 1 in the user's JSON.
        assertEquals(1, user.get("gender").getAsInt());

        profile.getView().findViewById(R.id.tv_edit).performClick();
        Dialog_EditProfile again = Host.waitFor(() -> (Dialog_EditProfile) profile.getChildFragmentManager().findFragmentByTag("edit_profile"));
        Host.waitFor(() -> again.getView() != null);
        again.getView().findViewById(R.id.tv_change_image).performClick();
        DialogFragment sheet = Host.waitFor(() -> (DialogFragment) again.getChildFragmentManager().findFragmentByTag("import_loader"));
        Host.waitFor(() -> sheet.getView() != null);
        sheet.getView().findViewById(R.id.ll_gallery).performClick();
        // The gallery row must start an ACTION_GET_CONTENT intent from the host activity. It is
        // taken from Robolectric's record of started activities.
        Intent pick = Host.waitFor(() -> shadowOf(screen).getNextStartedActivity());
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        Uri picture = Uri.parse("content://media/external/images/1");
        // The content resolver is given a short stream for the picture's URI so the app can read
        // the chosen image.
        shadowOf(screen.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(new byte[]{(byte) 0x89, 'P', 'N', 'G'}));
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        Host.waitFor(() -> !user.get("avatar").getAsString().isEmpty());
        // The upload must have happened exactly once.
        assertEquals(1, user.get("avatar_count").getAsInt());
    }
}
