package garvidor.companyapp.training;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;

/**
 * The start, as a user runs the app here: the stand-in server on 127.0.0.1, then the launcher activity (Splash)
 * under Robolectric, on to the screen Splash opens. Writes what that screen shows to target/start/ (screen.png and
 * texts.txt). Not a test: README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    @Test
    public void start() throws Exception {
        Activity screen = Host.launch();
        // Only the home page has a loading count to wait for. Any other screen is captured as soon
        // as it opens.
        if (screen instanceof Act_Main)
            Host.waitFor(() -> ((Act_Main) screen).getLoading() == 0);
        View root = screen.getWindow().getDecorView();
        File out = new File("target/start");
        // The path is relative to the working directory. mkdirs's result is ignored, so an
        // unwritable folder shows up as a write failure.
        out.mkdirs();
        List<String> texts = Host.visibleTexts(root);
        Files.write(new File(out, "texts.txt").toPath(), texts, StandardCharsets.UTF_8);
        // Needs a laid-out root, because a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(out, "screen.png"))) {
            // PNG is lossless, so the quality 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("[start] " + screen.getClass().getSimpleName() + " shows: " + texts);
    }
}
