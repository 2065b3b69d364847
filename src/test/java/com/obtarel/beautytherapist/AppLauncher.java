/*
 * Runs the whole app one started activity at a time, as a device would. Each tick treats the
 * intent started last as the next screen: it builds that activity, lets queued work settle, dumps
 * it with show(), and then plays the user on the guide and login screens. Between ticks the main
 * looper clock moves 100 ms and the thread sleeps briefly so network threads can answer. show()
 * and collect() share the shots counter that numbers the screenshots.
 */
package com.obtarel.beautytherapist;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtarel.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the host's part under Robolectric: starts the launcher activity that the manifest declares,
 * lets the app's timers, looper and network threads run, and for each screen that the app reaches
 * prints the activity's name and visible texts and saves a PNG of it in target/screens.
 * Run: mvn -q test -Dtest=AppLauncher [-Dlaunch.phone=.. -Dlaunch.pass=..] [-Dlaunch.seconds=20]
 * [-Dbeautytherapist.api=http://127.0.0.1:8080/ to use a server started apart; else one starts in-process].
 * Like a person, it swipes the first-run guide to its end and taps start; with launch.phone set,
 * it fills in and submits the login screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    /**
     * Numbers saved screenshots in the order screens were reached; only show() raises it, and only
     * when it writes a file.
     */
    private int shots;

    @Test
    public void run() throws Exception {
        // Stays null when a server URL was given, so the end stops only a server that was started
        // here.
        StubServer server = null;
        if (System.getProperty("beautytherapist.api") == null) {
            server = StubServer.start(0);
            // Set before any activity is built, since AppTestBase notes that some app classes keep
            // the client they first built.
            System.setProperty("beautytherapist.api", "http://127.0.0.1:" + server.port() + "/");
        }
        Application app = RuntimeEnvironment.getApplication();
        // The manifest's launcher intent is the first screen; if it is null, the loop only idles.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String phone = System.getProperty("launch.phone");
        // Each tick moves the looper 100 ms, so seconds times 10 ticks cover the time on the
        // looper clock, e.g. the default 20 gives 200 ticks.
        long until = Long.getLong("launch.seconds", 20L) * 10;
        Activity current = null;
        for (long tick = 0; tick < until; tick++) {
            // An intent with no component cannot be built here (such as a permission request), so
            // it is only logged.
            if (intent != null && intent.getComponent() == null) {
                System.out.println("== leaves the app: " + intent);
            } else if (intent != null) {
                // setup() runs create, start, resume and makes the view visible; current always
                // holds the newest screen.
                current = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                        .setup().get();
                // Settling before the dump lets the screen's first requests answer, so loaded data
                // shows instead of an empty layout.
                settle();
                show(current);
                if (current.getClass().getSimpleName().equals("SplashActivity")) {
                    ViewPager pager = current.findViewById(R.id.vp_splash);
                    // Jumping to page count minus one, e.g. 3 for four pages, takes the place of
                    // swiping; the start button is tapped after that page is shown.
                    pager.setCurrentItem(pager.getAdapter().getCount() - 1);
                    settle();
                    show(current);
                    // The click only starts the next activity; the loop builds it on its next tick
                    // from getNextStartedActivity.
                    current.findViewById(R.id.btn_sp_start).performClick();
                }
                if (phone != null && current.getClass().getSimpleName().equals("LoginActivity")) {
                    ((TextView) current.findViewById(R.id.et_phoneNum)).setText(phone);
                    ((TextView) current.findViewById(R.id.et_lockNum)).setText(System.getProperty("launch.pass", ""));
                    current.findViewById(R.id.btn_login).performClick();
                }
            }
            // Advancing the clock lets posted delays and timers fall due; the real sleep gives
            // background threads time.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            // Null when nothing new started; the next tick then only idles and current is kept.
            intent = shadowOf(app).getNextStartedActivity();
        }
        // A last dump shows the newest screen's state after all ticks.
        if (current != null) {
            show(current);
        }
        if (server != null) {
            server.stop();
        }
    }

    /** Gives the app's requests on background threads time to answer. */
    private static void settle() throws InterruptedException {
        // Ten rounds of a 50 ms sleep and an idle, about half a second, let background answers
        // post and run on the main thread.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private void show(Activity a) throws Exception {
        View root = a.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + a.getClass().getName());
        System.out.println("   " + String.join(" | ", texts));
        // createBitmap rejects a zero size, so a screen not yet laid out gets its texts printed
        // but no picture.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(b));
            File dir = new File("target/screens");
            dir.mkdirs();
            // ++shots runs first, so numbering starts at 01; the third shot of LoginActivity
            // becomes 03-LoginActivity.png.
            File f = new File(dir, String.format("%02d-%s.png", ++shots, a.getClass().getSimpleName()));
            try (FileOutputStream out = new FileOutputStream(f)) {
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   " + f.getPath());
        }
    }

    /**
     * Depth-first in tree order; isShown() is false when the view or an ancestor is not visible,
     * so a hidden subtree is skipped whole.
     */
    private static void collect(View v, List<String> texts) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            texts.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }
}
