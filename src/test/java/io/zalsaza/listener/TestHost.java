/*
 * Static helpers shared by the app tests. setUp must run before addSong or addLibrary, and
 * bindService before any activity binds. tearDown undoes the Rx hook and the static service
 * reference. list, tap and shownTitles lay a RecyclerView out at a fixed 1000 by 3000 pixels so
 * its rows exist as children without a real window.
 */
package io.zalsaza.listener;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.gomusic.musictube1.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;

import io.zalsaza.listener.provider.DatabaseHelper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part in the tests: a MediaStore holding the songs a test adds, the music service
 * bound as the system binds it, and background work run at once.
 */
public final class TestHost {
    /**
     * Serves every query under the "media" authority from the one audio table, whatever the URI.
     * Writes through the resolver change nothing and report nothing changed.
     */
    public static class MediaProvider extends ContentProvider {
        /**
         * Static and replaced by each setUp, so query needs setUp to have run first.
         */
        static SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Selection, arguments and sort order pass straight through, with no grouping or
            // having clause.
            return db.query("audio", projection, selection, args, null, null, order);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    public static void setUp() throws ReflectiveOperationException {
        // Empties DatabaseHelper's static instance field by reflection, so no helper from an
        // earlier test is left in it.
        Field database = DatabaseHelper.class.getDeclaredField("instance");
        database.setAccessible(true);
        database.set(null, null);
        // Work subscribed on Rx's io scheduler now runs at once on the calling thread. tearDown
        // resets this.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        // AsyncTask background work runs inline on the thread that executes the task.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // A null path gives an in-memory database that is new for each setUp.
        MediaProvider.db = SQLiteDatabase.create(null);
        // addSong inserts by position, so its argument order has to match this column order.
        MediaProvider.db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, title TEXT, artist TEXT, album TEXT,"
                + " album_id INTEGER, artist_id INTEGER, _data TEXT, date_added INTEGER)");
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        // Clears any service connection a previous test left in MusicPlayer.
        MusicPlayer.service = null;
    }

    /** A playable song of a minute, added at the time given. */
    public static void addSong(long id, String title, String artist, String album, long albumId, long artistId,
                               String path, long dateAdded) {
        // _id is the primary key, so adding the same id twice, for example by calling addLibrary
        // twice, fails the insert.
        MediaProvider.db.execSQL("INSERT INTO audio VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[]{id, title, artist, album, albumId, artistId, path, dateAdded});
        // The media info is 60000 ms long with no preparation delay. A path given no info is how
        // BaseActivityTest makes playback fail.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /** Blue and Red by Ann on Colours, in /music, and Green by Bob on Nature, in /other. */
    public static void addLibrary() {
        // The date_added values are 100, 300 and 200, so newest first the order is Red, Green,
        // Blue. The first two songs share album 10 and artist 20.
        addSong(1, "Blue", "Ann", "Colours", 10, 20, "/music/blue.mp3", 100);
        addSong(2, "Red", "Ann", "Colours", 10, 20, "/music/red.mp3", 300);
        addSong(3, "Green", "Bob", "Nature", 11, 21, "/other/green.mp3", 200);
    }

    /** Hands the real service's binder to the next bindService, as the system does. */
    public static MusicService bindService() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicService.class);
        // The real service is created and its onBind binder is registered for the component, so
        // later bindService calls from the app receive this instance's binder.
        MusicService service = Robolectric.buildService(MusicService.class, intent).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MusicService.class), service.onBind(intent));
        return service;
    }

    /** The list in the view, laid out now. */
    public static RecyclerView list(View view) {
        return layOut(view.findViewById(R.id.recyclerview));
    }

    public static RecyclerView layOut(RecyclerView list) {
        // The exact 1000 by 3000 size decides how many rows get created, so only rows that fit in
        // 3000 pixels count as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    /** Taps the row of the list in the activity's fragment_container. */
    public static void tap(Activity activity, int row) {
        // Children are numbered from the top of the laid-out list. The idle afterwards runs the
        // work the click posts.
        list(activity.findViewById(R.id.fragment_container)).getChildAt(row).performClick();
        idle();
    }

    /** The titles that the list in the view shows. */
    public static List<String> shownTitles(View view) {
        RecyclerView list = list(view);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every row must contain a TextView with id title.
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    public static List<String> shownTitles(Activity activity) {
        return shownTitles(activity.findViewById(R.id.fragment_container));
    }

    /** Chooses the drawer item and waits for the drawer to close. */
    public static void select(Activity activity, int item) {
        ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(item, 0);
        // idleFor moves the looper clock forward by a second and runs delayed tasks too, which
        // plain idle would leave waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    public static void idle() {
        // Runs only tasks due now, without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tearDown() {
        RxJavaHooks.reset();
        MusicPlayer.service = null;
    }
}
