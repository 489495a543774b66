package garvidor.companyapp.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Component.ClsSharedPreference;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void signedInUserReachesTheHomePageTheServerFills() throws Exception {
        Host.signIn();
        Activity screen = Host.launch();
        assertEquals(Act_Main.class, screen.getClass());
        Act_Main main = (Act_Main) screen;
        Host.waitFor(() -> main.getLoading() == 0);
        List<String> texts = Host.visibleTexts(main.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Grammar from the start"));
        assertTrue(texts.contains("#grammar"));
        assertEquals(View.VISIBLE, main.ll_teachers.getVisibility());
        assertEquals(Host.server().apiUrl(), new ClsSharedPreference(main).getApiUrl());
    }
}
