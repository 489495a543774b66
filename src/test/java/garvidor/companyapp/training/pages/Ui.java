package garvidor.companyapp.training.pages;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Host;

/** What a user does on a screen: finds a text and clicks it. */
final class Ui {
    private Ui() {
    }

    /**
     * Host.launch for the seed user, but past the system's permission screen that may be asked for first, and once
     * more when Splash stops: on the JVM Retrofit answers Splash's config call on OkHttp's thread, where its loading
     * view's animator may throw (a host race of job 1, not of these screens).
     */
    static Act_Main home() throws Exception {
        freshClicks();
        Host.signIn();
        Host.server();
        Context app = RuntimeEnvironment.getApplication();
        return (Act_Main) fromSplash(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts Splash with the intent, plays its video to the end, and opens the screen it starts. */
    static Activity fromSplash(Intent intent) throws Exception {
        for (int attempt = 1; ; attempt++) {
            Splash splash = Host.start(Splash.class, new Intent(intent));
            shadowOf(splash.video_player).getOnCompletionListener().onCompletion(null);
            try {
                return next(splash);
            } catch (AssertionError timedOut) {
                if (attempt == 3)
                    throw timedOut;
            }
        }
    }

    /**
     * ButterKnife takes a click only when its static "enabled" is back, which a post on the main looper sets after
     * each click; a test that ends right after a click leaves it unset (the next test's looper is a fresh one).
     */
    static void freshClicks() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Host.startNext, skipping started intents of no app screen (the permission controller's). */
    static Activity next(Activity from) throws Exception {
        Intent next = Host.waitFor(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            return i == null || i.getComponent() != null ? i : null;
        });
        return Host.start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /** Waits until the screen shows the text. */
    static void waitForText(Activity screen, String text) throws Exception {
        try {
            Host.waitFor(() -> Host.visibleTexts(screen.getWindow().getDecorView()).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError(text + " not in " + Host.visibleTexts(screen.getWindow().getDecorView()));
        }
    }

    /** Clicks the view that shows the text (or the nearest one above it that takes clicks). */
    static void click(View root, String text) throws Exception {
        View v = Host.waitFor(() -> find(root, text));
        click(v);
    }

    /** Scrolls the list, as a user does, to the item that shows the text, and clicks it. */
    static void click(RecyclerView list, String text) throws Exception {
        Host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            int position = i;
            list.scrollToPosition(position);
            View item = Host.waitFor(() -> list.findViewHolderForAdapterPosition(position)).itemView;
            if (find(item, text) != null) {
                clickable(item).performClick();
                return;
            }
        }
        throw new AssertionError("no item shows " + text);
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners())
            return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found != null)
                return found;
        }
        return null;
    }

    private static void click(View v) {
        while (!v.hasOnClickListeners() && !(v.getParent() instanceof RecyclerView))
            v = (View) v.getParent();
        clickable(v).performClick();
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()))
            return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }
}
