/*
 * Launches the app the way a device does, starting at SplashActivity with server calls sent to a
 * stub server. It follows each activity the app moves on to until one stays open. That screen's
 * decor view is drawn into a PNG under target, and the screen's class and every visible non-empty
 * text are printed. It is a look at the start screen with no assertions.
 */
package plant.master;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import plant.master.ui.activity.splash.SplashActivity;
import stubs.server.StubServer;
import unnamed.ApiService;

/**
 * Starts the app as Android does (the manifest's PlantApp, then its launcher activity), follows the
 * activities it opens, with the app's server calls going to the stub server, then leaves target/start-screen.png and prints the text shown.
 * Run: mvn -B -q -o test -Dtest=StartTheApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTheApp {

    @Test
    public void start() throws Exception {
        StubServer stub = StubServer.start(0);
        System.setProperty(ApiService.BASE_URL_PROPERTY, stub.baseUrl());
        System.out.println("stub server: " + stub.baseUrl());
        AppHost.createProviders();
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Three seconds of looper time let the splash screen's delayed work run, so it can start
        // the next activity and finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next;
        // Follows a started intent only while the current activity is finishing. An activity that
        // starts another but stays open, like MainActivity with its first-start paywall, ends the
        // walk and is the one captured.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null && activity.isFinishing()) {
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cls, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        // The bitmap uses the decor view's laid-out size. The native graphics mode set on the
        // class makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File out = new File("target/start-screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screen: " + activity.getClass().getName() + " -> " + out.getAbsolutePath());
        printText(root);
    }

    /**
     * Depth-first walk that returns at any view not VISIBLE, so text inside hidden or gone
     * containers is skipped as well.
     */
    private static void printText(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printText(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
