package garvidor.companyapp.training.Srtuctures;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;

/** The user is logged out on this device: their data goes and the app starts again from Splash. */
public final class LoggedOut {

    private LoggedOut() {
    }

    public static void toSplash(Activity activity) {
        if (activity == null || activity.isFinishing()) return;
        new ClsSharedPreference(activity).logoutUser();
        Intent intent = new Intent(activity, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        Toast.makeText(activity, "خارج شدید", Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
