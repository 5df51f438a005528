/*
 * Runs the app headlessly on Robolectric. main reads a port, runs the Host test through JUnit and
 * turns its outcome into the exit code. Host starts a local backend on that port and points
 * SystemConfig.BaseUrl at it. It then launches the splash activity through a launcher intent and
 * keeps building whichever activity the current one started, letting the main looper run on each
 * screen. When no further activity is started, the last screen's window is drawn into a bitmap and
 * saved as target/first-screen.png.
 */
package pelravex.com.huanzhe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import backend.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a user would: the backend stand-in on loopback, then the launcher activity on the
 * Robolectric host, following each screen the app opens; a PNG of the screen it ends on is left in target/.
 * `mvn -B -ntp -q test-compile exec:exec@start`
 */
public class StartApp {
    /**
     * Set by main before Host runs; Host hands it to StubServer.
     */
    static int port;

    /**
     * The qualifiers fix the screen at 360 by 640 dp at xhdpi (2 pixels per dp), so 720 by 1280
     * pixels; native graphics mode makes draw produce real pixels for the PNG.
     */
    @RunWith(RobolectricTestRunner.class)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Host {
        @Test
        public void launch() throws Exception {
            StubServer server = new StubServer(port);
            // Assigned inside the test, after the application has started, so app requests go to
            // the local server instead of the saved or default address.
            SystemConfig.BaseUrl = server.url();
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName(RuntimeEnvironment.getApplication(), SplashActivityMy.class.getName());
            Activity shown = null;
            // The first pass always runs because the launcher intent names a component, so shown
            // is never null after the loop.
            while (intent != null && intent.getComponent() != null) {
                System.out.println("screen: " + intent.getComponent().getShortClassName());
                shown = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class), intent).setup().get();
                // 30 steps of 100 ms advance the main looper by 3 seconds of simulated time, so
                // delayed posts up to that long run; the 10 ms real sleep per step gives replies
                // from other threads time to arrive.
                for (int i = 0; i < 30; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(10);
                }
                // Skips started intents without a component, such as implicit ones; null ends the
                // walk on the current screen.
                do {
                    intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                } while (intent != null && intent.getComponent() == null);
            }
            View root = shown.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/first-screen.png").getAbsoluteFile();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("first screen: " + png);
            server.stop();
        }
    }

    public static void main(String[] args) {
        // With no argument the port is 8686; an argument that is not a number throws
        // NumberFormatException.
        port = args.length > 0 ? Integer.parseInt(args[0]) : 8686;
        Result result = JUnitCore.runClasses(Host.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        // Exit code 0 only when the launch test passed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
