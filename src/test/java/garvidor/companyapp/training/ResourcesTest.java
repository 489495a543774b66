package garvidor.companyapp.training;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void launcherIsSplashAndResourcesAreTheApps() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolved through the launcher intent filter, the same entry Host.launch follows.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(launcher, 0);
        assertEquals("garvidor.companyapp.training.Base_Partion.Splash.Splash", info.activityInfo.name);
        // Fails if the build picks up an app_name other than the app's own.
        assertEquals("learnhub", context.getString(R.string.app_name));
    }
}
