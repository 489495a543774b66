/*
 * Static helpers for handling server errors. logoutAndOpenSplash clears the stored login through
 * ClsSharedPreference, starts the Splash activity and then finishes the current one. The other two
 * show a short toast with a fixed string resource. None of the three reads its view parameter.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.DefaultStaticMethodsView;

public final class ServerErrorHelper {

    public static void logoutAndOpenSplash(DefaultStaticMethodsView view, Activity act) {
        ClsSharedPreference sp = new ClsSharedPreference(act);
        sp.logoutUser();
        Intent intent = new Intent(act, Splash.class);
        act.startActivity(intent);
        // Finishing after startActivity removes this screen from the back stack, so Back cannot
        // return to it after logout.
        act.finish();
    }

    public static void showServerErrorToast(DefaultStaticMethodsView view, Context context) {
        Toast.makeText(context, context.getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
    }

    public static void showServerFailureToast(DefaultStaticMethodsView view, Context context) {
        Toast.makeText(context, context.getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
    }
}
