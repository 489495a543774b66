package garvidor.companyapp.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garvidor.barexamlibrary.ui.view.activity.QuizActivity;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Act_WebView_Click;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Dictionary_voice.category.Act_Dictionary_Category;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Shared.Act_Shared_Train;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import ir.welnevo.dictionarymodule.ui.view.activity.DictionaryActivity;
import webinar.single.WebinarSingleActivity;

/** Global.IntentMain, the push and link router, opens the screen of each action type. */
@RunWith(RobolectricTestRunner.class)
public class PushRoutingTest {
    private Activity main;

    @Before
    public void startApp() throws Exception {
        // Signing in before launch sends Splash on to Act_Main, as asserted below.
        Host.signIn();
        main = Host.launch();
        assertEquals(Act_Main.class, main.getClass());
    }

    /** Routes the action and opens the screen it starts; answers that screen's class. */
    private Class<?> route(int typeUrl, int actionType, String itemType, String uuid, String fileName) throws Exception {
        // Clears what launch left, so the next started intent is this route's own.
        shadowOf(main).clearNextStartedActivities();
        Global.IntentMain(main, typeUrl, actionType, itemType, uuid, fileName);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("nothing started for action " + actionType + " " + itemType, next);
        // An intent with no component is left to Android to resolve. Here it opens no screen and
        // answers null.
        if (next.getComponent() == null)
            return null;
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // Through waitFor, the main looper is idled before the screen is built.
        Host.waitFor(() -> Host.start(screen, next));
        return screen;
    }

    @Test
    public void eachActionTypeOpensItsScreen() throws Exception {
        // With typeUrl 1 the file name picks the video player. With typeUrl 0 and action 0, the
        // item type picks among category, training and course.
        assertEquals(Act_VideoPlayer.class, route(1, 0, "", "", "videos/fi-1.mp4"));
        assertEquals(Act_Category_Single.class, route(0, 0, "category", "cat-1", ""));
        assertEquals(Act_Training_Single.class, route(0, 0, "training", "tr-1", ""));
        assertEquals(Act_Course_Single_New.class, route(0, 0, "course", "co-1", ""));
        assertEquals(Act_ShowPic_adpter.class, route(0, 4, "", "", "slides/slider-1.png"));
        assertEquals(Act_ShopProductSingle.class, route(0, 5, "", "sp-1", ""));
        // The same uuid under actions 6 and 7 opens different screens.
        assertEquals(Act_WebView_Click.class, route(0, 6, "", "bl-1", ""));
        assertEquals(Act_BlogSingle.class, route(0, 7, "", "bl-1", ""));
        assertEquals(WebinarSingleActivity.class, route(0, 8, "", "web-1", ""));
        // Actions 9 and 10 both open the quiz, 10 with a uuid. Likewise 131 and 132 both open the
        // dictionary category.
        assertEquals(QuizActivity.class, route(0, 9, "", "", ""));
        assertEquals(QuizActivity.class, route(0, 10, "", "3", ""));
        assertEquals(DictionaryActivity.class, route(0, 11, "", "", ""));
        assertEquals(Act_ChannelSingle.class, route(0, 13, "", "ch-1", ""));
        assertEquals(Act_Shared_Train.class, route(0, 116, "", "", ""));
        assertEquals(Act_Dictionary_Category.class, route(0, 131, "", "", ""));
        assertEquals(Act_Dictionary_Category.class, route(0, 132, "", "", ""));
        // Action 1 starts an intent without a component, which route answers as null.
        assertNull(route(0, 1, "", "example.org", ""));
    }

    @Test
    public void signedOutUserIsAskedToSignInBeforeAWebinar() throws Exception {
        // Once signed out, action 8 must start no activity at all.
        new ClsSharedPreference(main).logoutUser();
        shadowOf(main).clearNextStartedActivities();
        Global.IntentMain(main, 0, 8, "", "web-1", "");
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
