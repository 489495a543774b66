package garvidor.companyapp.training;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import stub.api.ApiServer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** The host's part in the tests and the start: the stand-in server, the launcher, the looper while calls run. */
public final class Host {
    /**
     * The home-page tests rely on this pair being accepted. A refused token logs out to Splash
     * instead.
     */
    public static final String SEED_USER = "user-1";
    public static final String SEED_TOKEN = "token-user-1-a";
    private static ApiServer server;

    private Host() {
    }

    /** The stand-in server on 127.0.0.1 (one per run), and the app's config call pointed at it. */
    public static synchronized ApiServer server() throws IOException {
        // Android's VM: Retrofit then answers enqueued calls on the main thread, as on a device
        System.setProperty("java.vm.name", "Dalvik");
        // This is set once per run. Port 0 lets the OS pick a free port, and the property points
        // the app's config call at it.
        if (server == null) {
            server = ApiServer.start(0);
            System.setProperty("learnhub.base_url", server.configUrl());
        }
        return server;
    }

    /** The seed user, signed in as Act_Activation leaves it. */
    public static void signIn() {
        new ClsSharedPreference(RuntimeEnvironment.getApplication()).createLoginSession(SEED_USER, SEED_TOKEN);
    }

    /** Starts the launcher activity as Android does, plays its video to the end, and opens the screen it starts. */
    public static Activity launch() throws Exception {
        server();
        Context context = RuntimeEnvironment.getApplication();
        // Resolved from the manifest, so this follows whichever activity is the launcher
        // (ResourcesTest pins it to Splash).
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = start(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher);
        VideoView video = splash.findViewById(R.id.video_player);
        // The video never plays under Robolectric, so its completion is fired by hand to let
        // Splash move on.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        return startNext(splash);
    }

    /** Creates, starts and resumes the activity for the intent, as Android does when it is started. */
    public static <A extends Activity> A start(Class<A> screen, Intent intent) {
        // Both run before setup(), since onCreate may check permissions and wire click listeners.
        grantPermissions();
        enableClicks();
        // setClass overwrites any component in the intent, so recorded started intents can be
        // replayed as they are.
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** The permissions the manifest asks for, granted as by a user who allowed them all. */
    public static void grantPermissions() {
        try {
            Context context = RuntimeEnvironment.getApplication();
            String[] requested = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(requested);
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A click re-enables ButterKnife's clicks through a message on the main looper; a test's looper ends with the
     * test, so a click just before its end would leave the next test's clicks off.
     */
    public static void enableClicks() {
        try {
            // This is a private static field of ButterKnife. If it is renamed, the lookup fails
            // loudly rather than leaving clicks off.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the screen that the activity started last (waiting for the calls that lead to it); a permission request
     * names no screen: the host's dialog, passed over. */
    public static Activity startNext(Activity from) throws Exception {
        Intent next = waitFor(() -> {
            Intent started = shadowOf(from).getNextStartedActivity();
            // An intent without a component (a permission request) answers null, so it is consumed
            // and the wait goes on. No intent at all also keeps waiting.
            return started == null || started.getComponent() != null ? started : null;
        });
        return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /** Taps the home page's drawer item with the title, as a user does, and opens the screen it starts. */
    public static Activity fromDrawer(Act_Main main, String title) throws Exception {
        RecyclerView drawer = main.rv_navigation_drawer;
        for (int i = 0; i < drawer.getAdapter().getItemCount(); i++) {
            int position = i;
            // A row's holder exists only after it is scrolled to and laid out, hence the wait.
            drawer.scrollToPosition(position);
            View item = waitFor(() -> drawer.findViewHolderForAdapterPosition(position)).itemView;
            if (title.equals(((TextView) item.findViewById(R.id.tvTitle)).getText().toString())) {
                item.findViewById(R.id.llOnClick).performClick();
                return startNext(main);
            }
        }
        throw new AssertionError(title + " not in the drawer");
    }

    /** Taps the view as a user does: scrolled to, it must have an area inside the window; then the screen settles. */
    public static void tap(View view) {
        // Pending layout runs first so sizes are known, and the second idle applies the scroll.
        shadowOf(getMainLooper()).idle();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(getMainLooper()).idle();
        Rect area = new Rect();
        // A view scrolled away or clipped to nothing fails here instead of being clicked where no
        // user could.
        if (!view.isShown() || !view.getGlobalVisibleRect(area) || area.isEmpty())
            throw new AssertionError(view.getResources().getResourceEntryName(view.getId()) + " has no area in the window");
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Runs the main looper while the calls on the stand-in server are under way, until the value is there. */
    public static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        // 400 rounds of 25 ms give about ten seconds of sleep before timing out.
        for (int i = 0; i < 400; i++) {
            shadowOf(getMainLooper()).idle();
            T t = value.get();
            // Boolean.FALSE counts as not yet, so a condition can be passed as a Boolean supplier.
            if (t != null && !Boolean.FALSE.equals(t))
                return t;
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }

    /** The texts a user sees on the screen. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown also checks the ancestors. Texts come depth first, in child order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
        return texts;
    }
}
