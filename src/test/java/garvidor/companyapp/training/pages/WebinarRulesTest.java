/*
 * Checks failure branches of the webinar and dictionary screens. A shared helper swaps the seed
 * user's token for one the server refuses, opens a screen, and expects it to start Splash, clear
 * the login and finish. The dictionary test covers an empty search and a search with no match. The
 * guest test signs out and expects a sign-in dialog instead of the quiz or a webinar, and that
 * dialog's OK button must lead to the login screen.
 */
package garvidor.companyapp.training.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.Dictionary_voice.category.Act_Dictionary_Category;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Host;
import ir.welnevo.dictionarymodule.R;
import ir.welnevo.dictionarymodule.ui.view.activity.DictionaryActivity;
import webinar.single.WebinarSingleActivity;

/** Error paths of the webinar and dictionary screens: a refused token, a search with no match, a guest's request. */
@RunWith(RobolectricTestRunner.class)
public class WebinarRulesTest {

    /** The screen opened with a token the server refuses sends the user, signed out, to Splash. */
    private static void refusedTokenSignsOut(Class<? extends Activity> screen, Intent intent) throws Exception {
        // Signs in first, so there is a session whose token can be swapped.
        Ui.home();
        // A new login session for the same user replaces only the stored token with the refused
        // one.
        new ClsSharedPreference(RuntimeEnvironment.getApplication()).createLoginSession(Host.SEED_USER, "token-revoked");
        Activity refused = Host.start(screen, intent);
        assertEquals(Splash.class, Host.startNext(refused).getClass());
        // The sign-out may finish after Splash starts, so it is waited for rather than checked at
        // once.
        Host.waitFor(() -> !new ClsSharedPreference(refused).isLoggedIn());
        assertTrue(refused.isFinishing());
    }

    @Test
    public void aRefusedTokenOnAWebinarSignsOutToSplash() throws Exception {
        refusedTokenSignsOut(WebinarSingleActivity.class, new Intent().putExtra("product_uuid", "web-1"));
    }

    @Test
    public void aRefusedTokenOnTheDictionaryCategoriesSignsOutToSplash() throws Exception {
        refusedTokenSignsOut(Act_Dictionary_Category.class, new Intent().putExtra("type", 1).putExtra("title", "دیکشنری"));
    }

    @Test
    public void theDictionarySearchAsksForAWordAndSaysWhenNoneMatches() throws Exception {
        Act_Main main = Ui.home();
        Ui.click(main.rvBtn, "دیکشنری");
        DictionaryActivity dictionary = (DictionaryActivity) Host.startNext(main);
        EditText search = Host.waitFor(() -> dictionary.findViewById(R.id.edtSearch));
        // Searching with an empty field must show the module's empty-search toast.
        dictionary.findViewById(R.id.imgBtnSearch).performClick();
        assertEquals(dictionary.getString(R.string.empty_search), ShadowToast.getTextOfLatestToast());

        search.setText("qqqzzz");
        dictionary.findViewById(R.id.imgBtnSearch).performClick();
        TextView noResult = dictionary.findViewById(R.id.lyt_no_result);
        // The no-result view appears once the search returns. The results list is then invisible,
        // not gone.
        Host.waitFor(() -> noResult.getVisibility() == View.VISIBLE);
        assertEquals(dictionary.getString(R.string.dictionary_no_result), noResult.getText().toString());
        assertEquals(View.INVISIBLE, dictionary.findViewById(R.id.rcSearch).getVisibility());
    }

    /** A guest asking (through the home page) for the quiz, or (through a link's action 8) for a webinar. */
    @Test
    public void aGuestAskingForTheQuizOrAWebinarIsAskedToSignIn() throws Exception {
        // Logging out first makes the home screen start as a guest.
        new ClsSharedPreference(RuntimeEnvironment.getApplication()).logoutUser();
        Act_Main main = (Act_Main) Host.launch();
        Ui.click(main.rvBtn, "آزمون");
        // The first dialog has no earlier dialog to tell it apart from, so null is passed.
        Dialog quiz = askedToSignIn(main, null);
        quiz.dismiss();

        // Action 8 with web-1 asks for that webinar. The dismissed quiz dialog is passed in, so
        // the wait accepts only a newly shown dialog.
        Global.IntentMain(main, 0, 8, "", "web-1", "");
        Dialog dialog = askedToSignIn(main, quiz);
        dialog.findViewById(garvidor.companyapp.training.R.id.tvDialogOk).performClick();
        // The dialog's OK button must start the login screen.
        assertEquals(Act_Login.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static Dialog askedToSignIn(Activity from, Dialog before) throws Exception {
        // ShadowDialog keeps reporting the latest dialog even after it is dismissed. The wait
        // therefore compares it by identity with the previous dialog and returns null until a
        // different one is shown.
        Dialog dialog = Host.waitFor(() -> ShadowDialog.getLatestDialog() != before ? ShadowDialog.getLatestDialog() : null);
        assertTrue(dialog.isShowing());
        assertTrue(Host.visibleTexts(dialog.getWindow().getDecorView()).contains("برای استفاده ابتدا وارد حساب کاربری شوید"));
        // While the dialog asks the guest to sign in, no activity may have been started.
        assertNull(shadowOf(from).getNextStartedActivity());
        return dialog;
    }
}
