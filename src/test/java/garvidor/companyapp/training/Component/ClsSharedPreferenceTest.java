package garvidor.companyapp.training.Component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClsSharedPreferenceTest {

    @Test
    public void loginIsKeptAcrossInstancesAndLogoutForgetsTheUserButNotTheServer() {
        Context context = RuntimeEnvironment.getApplication();
        ClsSharedPreference preference = new ClsSharedPreference(context);
        preference.setApiUrl("http://127.0.0.1:1/api/");
        assertFalse(preference.isLoggedIn());

        preference.createLoginSession("user-1", "token-1");
        ClsSharedPreference later = new ClsSharedPreference(context);
        assertTrue(later.isLoggedIn());
        assertEquals("user-1", later.get_uuid());
        assertEquals("token-1", later.get_api_token());

        later.logoutUser();
        assertFalse(preference.isLoggedIn());
        assertEquals("", preference.get_api_token());
        assertEquals("http://127.0.0.1:1/api/", preference.getApiUrl());
    }
}
