package garvidor.companyapp.training;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import stub.api.ApiServer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start, as a user runs the app here: the stand-in server on 127.0.0.1, then the launcher activity (Splash)
 * under Robolectric, on to the screen Splash opens. Writes what that screen shows to target/start/ (screen.png and
 * texts.txt). Not a test: README's start command runs it (mvn test -Dtest=StartProgram).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.start(0);
        System.setProperty("learnhub.base_url", server.configUrl());
        try {
            Activity screen = launch();
            File out = new File("target/start");
            out.mkdirs();
            List<String> texts = visibleTexts(screen.getWindow().getDecorView());
            Files.write(new File(out, "texts.txt").toPath(), texts, StandardCharsets.UTF_8);
            writePng(screen.getWindow().getDecorView(), new File(out, "screen.png"));
            System.out.println("[start] " + screen.getClass().getSimpleName() + " shows: " + texts);
        } finally {
            server.stop();
        }
    }

    /** Starts the launcher activity as Android does, plays its video to the end, and opens the screen it starts. */
    public static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        VideoView video = splash.findViewById(R.id.video_player);
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        Intent next = waitFor(() -> shadowOf(splash).getNextStartedActivity());
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        if (screen instanceof Act_Main)
            waitFor(() -> ((Act_Main) screen).getLoading() == 0 ? true : null);
        return screen;
    }

    /** Runs the main looper while the calls on the stand-in server are under way, until the value is there. */
    public static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(getMainLooper()).idle();
            T t = value.get();
            if (t != null)
                return t;
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }

    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
        return texts;
    }

    private static void writePng(View root, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
