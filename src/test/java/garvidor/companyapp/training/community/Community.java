package garvidor.companyapp.training.community;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Host;

/** The community tests' small helpers: the home page of the signed-in seed user, a list's rows. */
final class Community {

    /**
     * Holds static helpers only.
     */
    private Community() {
    }

    /** Signs the seed user in and opens the home page (notifications allowed, so Splash asks nothing first). */
    static Act_Main home() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Host.signIn();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ; // an earlier screen's
        // Splash's config answer comes on OkHttp's thread here (Retrofit's JVM platform has no main-thread
        // executor); when it shows Splash's loading view there the animator throws and Splash stops: try again.
        for (int attempt = 1; ; attempt++) {
            // Up to three launches are tried, and the third failure is rethrown as the test's
            // failure.
            try {
                return (Act_Main) Host.launch();
            } catch (AssertionError e) {
                if (attempt == 3) throw e;
            }
        }
    }

    /** Taps the view; then lets the main looper run, so ButterKnife's one-tap-at-a-time guard is open again. */
    static void click(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Lays the list out around position and returns that row. */
    static View row(RecyclerView list, int position) {
        // Scrolling first brings the position among the bound rows. Measuring 1080 px wide and up
        // to 20000 px tall then lays rows out, so the view holder is read from a laid-out list.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The position of the row showing text (fails if none does). */
    static int find(RecyclerView list, String text) {
        // Lays each row out in turn until one shows the text.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            if (Host.visibleTexts(row(list, i)).contains(text)) return i;
        throw new AssertionError(text + " not in the list");
    }
}
