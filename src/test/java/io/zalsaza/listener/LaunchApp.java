/*
 * One test that launches the app through its real entry point and prints what the user would read.
 * The order of steps matters. The preference URL and TestHost.setUp come before the songs, the
 * service is bound before any activity is built, and two seconds of main-looper time pass before
 * the splash is printed. Six more seconds must pass so the splash starts its successor, whose
 * class is then read from that recorded intent, built, idled and printed.
 */
package io.zalsaza.listener;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.zalsaza.listener.data.repository.Repository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import standin.YouTubeApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: launches the app from its launch intent under Robolectric, with the stand-ins and
 * the YouTube stand-in server, on a device whose music library holds three songs and whose user
 * allows reading it, and prints what the splash and then the main screen show.
 * Run: mvn -q test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        YouTubeApiServer youtube = new YouTubeApiServer(new String(
                Files.readAllBytes(Paths.get("stubs/standin/youtube-videos.json")), StandardCharsets.UTF_8));
        // commit writes synchronously, so the URL is stored before any activity or repository
        // reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(Repository.KEY_API_URL, youtube.url()).commit();
        // Must run before addSong, because setUp creates the in-memory table that addSong inserts
        // into.
        TestHost.setUp();
        TestHost.addSong(1, "Morning Light", "The Harbours", "Tides", 1, 1, "/sdcard/Music/morning_light.mp3", 100);
        TestHost.addSong(2, "Paper Boats", "The Harbours", "Tides", 1, 1, "/sdcard/Music/paper_boats.mp3", 200);
        TestHost.addSong(3, "Night Drive", "June Avenue", "Lights", 2, 2, "/sdcard/Music/night_drive.mp3", 300);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Registers the service's binder before the activity exists, so the activity's bindService
        // connects to this instance.
        TestHost.bindService();

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The activity class comes from the manifest's launch intent, so the test follows whatever
        // the app declares as its launcher.
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        print(splash);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // This is null if the splash has not started anything within the eight seconds of looper
        // time, and the next line would then throw.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        TestHost.idle();
        print(main);
        youtube.stop();
        TestHost.tearDown();
    }

    static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "");
    }

    /** Each text on the screen, indented by its depth in the view tree. */
    static void print(View view, String indent) {
        // Returning here skips the whole subtree of a hidden, fully transparent or off-screen
        // view, since the recursion below is never reached.
        if (view.getVisibility() != View.VISIBLE || view.getAlpha() == 0 || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Empty texts are skipped. Each level adds one space, so a TextView three levels below the
        // decor view prints after three spaces.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + " ");
            }
        }
    }
}
