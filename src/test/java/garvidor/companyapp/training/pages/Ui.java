package garvidor.companyapp.training.pages;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Host;

/** What a user does on a screen: finds a text and clicks it. */
final class Ui {
    private Ui() {
    }

    /** The seed user, signed in, on the home page. */
    static Act_Main home() throws Exception {
        Host.signIn();
        return (Act_Main) Host.launch();
    }

    /** Starts Splash with the intent, plays its video to the end, and opens the screen it starts. */
    static Activity fromSplash(Intent intent) throws Exception {
        Splash splash = Host.start(Splash.class, new Intent(intent));
        // Splash moves on only when its video completes, and Robolectric plays no video, so the
        // completion listener is called by hand.
        shadowOf(splash.video_player).getOnCompletionListener().onCompletion(null);
        return Host.startNext(splash);
    }

    /** Waits until the screen shows the text. */
    static void waitForText(Activity screen, String text) throws Exception {
        try {
            // On a timeout, the waitFor error is replaced by one that lists the texts the screen
            // does show.
            Host.waitFor(() -> Host.visibleTexts(screen.getWindow().getDecorView()).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError(text + " not in " + Host.visibleTexts(screen.getWindow().getDecorView()));
        }
    }

    /** Clicks the view that shows the text (or the nearest one above it that takes clicks). */
    static void click(View root, String text) throws Exception {
        // The text may appear only after a load, so the lookup is retried.
        View v = Host.waitFor(() -> find(root, text));
        click(v);
    }

    /** Scrolls the list, as a user does, to the item that shows the text, and clicks it. */
    static void click(RecyclerView list, String text) throws Exception {
        // Waits for at least one item; a list that stays empty fails here and is never searched.
        Host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            int position = i;
            // Only laid-out items have a view holder, so each position is scrolled into view
            // before it is looked up.
            list.scrollToPosition(position);
            View item = Host.waitFor(() -> list.findViewHolderForAdapterPosition(position)).itemView;
            // The first item, in adapter order, that shows the text is the one clicked.
            if (find(item, text) != null) {
                Host.tap(clickable(item));
                return;
            }
        }
        // Reached only when no item at any position shows the text.
        throw new AssertionError("no item shows " + text);
    }

    /**
     * Depth-first: returns the view itself if it has a listener, else the first such descendant,
     * else null.
     */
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
        // Climbs to the nearest ancestor with a listener, but stops at a list item (a view whose
        // parent is the RecyclerView) and then looks inside it.
        while (!v.hasOnClickListeners() && !(v.getParent() instanceof RecyclerView))
            v = (View) v.getParent();
        Host.tap(clickable(v));
    }

    /**
     * Matches the whole text exactly and returns the first match in depth-first order, or null.
     */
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
