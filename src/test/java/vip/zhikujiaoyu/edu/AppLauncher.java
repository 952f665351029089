package vip.zhikujiaoyu.edu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: boots the app under Robolectric from the manifest's launcher intent
 * against the backend stand-in, follows the screens it opens, prints what each one shows and
 * saves a picture of the last one (start.png, default target/screen.png). With
 * -Dstart.login=phone/password it first logs in through the login screen, so the launch finds a
 * stored login.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws IOException {
        String login = System.getProperty("start.login");
        if (login != null) {
            AppHarness.launch();
            String[] account = login.split("/");
            Activity screen = LoginTest.login(account[0], account[1]);
            AppHarness.waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
            System.out.println("(logged in as " + account[0] + "; launching again)");
        }
        Activity screen = AppHarness.launch();
        Activity last = screen;
        while (screen != null) {
            // the screen loads: replies from the stand-in, countdowns
            for (int i = 0; i < 4 && shadowOf(screen).peekNextStartedActivity() == null; i++) {
                AppHarness.later(1);
                AppHarness.idle();
            }
            System.out.println("== " + screen.getClass().getSimpleName());
            for (String text : AppHarness.texts(screen)) {
                System.out.println("   " + text);
            }
            last = screen;
            screen = AppHarness.next(screen);
        }
        View root = last.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        String file = System.getProperty("start.png", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(screen saved to " + file + ")");
    }

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(AppLauncher.class).wasSuccessful() ? 0 : 1);
    }
}
