/*
 * Robolectric tests that build MainActivity over a three-song library, read back the titles it
 * lists and check what MusicPlayer queues and plays. setUp grants read access and binds the
 * service first, and start builds each activity, so TestHost.idle has run before any assertion.
 * Songs are told apart by id: the first test shows that id 1 is Blue, 3 is Green and 2 is Red, and
 * the queue and favourite checks below rely on that.
 */
package io.zalsaza.listener.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.widget.ImageButton;

import com.gomusic.musictube1.R;

import io.zalsaza.listener.MusicPlayer;
import io.zalsaza.listener.TestHost;
import io.zalsaza.listener.data.repository.Repository;
import io.zalsaza.listener.provider.DatabaseHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
        TestHost.addLibrary();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        TestHost.bindService();
    }

    @After
    public void tearDown() {
        TestHost.tearDown();
    }

    /**
     * Runs the activity through create, start, resume and visible with the given intent, then
     * calls TestHost.idle, so work posted during startup can run before the caller reads the
     * lists.
     */
    static MainActivity start(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        TestHost.idle();
        return activity;
    }

    @Test
    public void startsOnAllSongsAndATapPlaysTheListFromThatSong() {
        MainActivity activity = start(new Intent());
        assertTrue(activity.navigationView.getMenu().findItem(R.id.nav_library).isChecked());
        assertEquals(Arrays.asList("Blue", "Green", "Red"), TestHost.shownTitles(activity));
        // Position 1 is Green. The expected queue is the whole shown list in its order (Blue,
        // Green, Red as ids 1, 3, 2), and playback starts at id 3, not at the head of the list.
        TestHost.tap(activity, 1);
        assertArrayEquals(new long[]{1, 3, 2}, MusicPlayer.getQueue());
        assertEquals(3, MusicPlayer.getCurrentAudioId());
        assertTrue(MusicPlayer.isPlaying());
    }

    @Test
    public void drawerItemsShowTheirPagesChecked() {
        MainActivity activity = start(new Intent());
        // Only Green (id 3) is marked, so the favourites page shows just Green.
        DatabaseHelper.getInstance(activity).setFavourite(3, true);
        // Starting id 1 twice and then moving to id 3 once makes Blue rank above Green. It also
        // makes Green the most recently played song, so Green comes first on that page.
        MusicPlayer.playAll(new long[]{1, 3}, 0);
        MusicPlayer.playAll(new long[]{1, 3}, 0);
        MusicPlayer.next();
        // items and shown are parallel arrays: shown[i] lists the titles expected on the page of
        // items[i].
        int[] items = {R.id.nav_favourate, R.id.nav_recent_add, R.id.nav_recent_play, R.id.nav_play_ranking};
        String[][] shown = {{"Green"}, {"Red", "Green", "Blue"}, {"Green", "Blue"}, {"Blue", "Green"}};
        for (int i = 0; i < items.length; i++) {
            TestHost.select(activity, items[i]);
            assertTrue(activity.navigationView.getMenu().findItem(items[i]).isChecked());
            assertEquals(Arrays.asList(shown[i]), TestHost.shownTitles(activity));
        }
        TestHost.select(activity, R.id.nav_playlists);
        assertEquals(Arrays.asList("Favourites", "Recently added", "Recently played"), TestHost.shownTitles(activity));
        TestHost.select(activity, R.id.nav_settings);
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void albumAndFolderPagesListTheirSongs() {
        MainActivity activity = start(new Intent());
        TestHost.select(activity, R.id.nav_home);
        assertEquals(Arrays.asList("Colours", "Nature"), TestHost.shownTitles(activity));
        TestHost.tap(activity, 0);
        assertEquals(Arrays.asList("Blue", "Red"), TestHost.shownTitles(activity));
        // The loop clicks every ImageButton child of the toolbar rather than looking one up by id;
        // the drawer must be open afterwards.
        for (int i = 0; i < activity.toolbar.getChildCount(); i++) {
            if (activity.toolbar.getChildAt(i) instanceof ImageButton) {
                activity.toolbar.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The drawer slides on draws, which don't run here: one frame's step after the slide's time.
        activity.drawerLayout.computeScroll();
        TestHost.idle();
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        TestHost.select(activity, R.id.nav_folders);
        assertEquals(Arrays.asList("music", "other"), TestHost.shownTitles(activity));
        TestHost.tap(activity, 1);
        assertEquals(Arrays.asList("Green"), TestHost.shownTitles(activity));
        activity.onBackPressed();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void intentOpensItsAlbumArtistOrList() {
        MainActivity recent = start(new Intent(Repository.RECENT_ADD));
        assertEquals(Arrays.asList("Red", "Green", "Blue"), TestHost.shownTitles(recent));
        // Albums and artists are picked by long ids alone: album 10 is expected to list Blue and
        // Red, and artist 21 only Green.
        MainActivity album = start(new Intent().putExtra("album_id", 10L).putExtra("album_name", "Colours"));
        assertEquals(Arrays.asList("Blue", "Red"), TestHost.shownTitles(album));
        MainActivity artist = start(new Intent().putExtra("artist_id", 21L).putExtra("artist_name", "Bob"));
        assertEquals(Arrays.asList("Green"), TestHost.shownTitles(artist));
    }

    @Test
    public void viewIntentPlaysItsFile() {
        // A file Uri for the library's red.mp3. The activity must start it with no tap, so the
        // track becomes Red and plays.
        start(new Intent(Intent.ACTION_VIEW, Uri.fromFile(new java.io.File("/music/red.mp3"))));
        assertEquals("Red", MusicPlayer.getTrackName());
        assertTrue(MusicPlayer.isPlaying());
    }

    @Test
    public void backStackChangeReloadsThePage() {
        MainActivity activity = start(new Intent());
        // Added after the page was first shown, so only the reload triggered below can bring Amber
        // in. Amber coming first means the reloaded list is alphabetical.
        TestHost.addSong(4, "Amber", "Cy", "Stones", 12, 22, "/music/amber.mp3", 400);
        new BackStackChangedListener(activity).onBackStackChanged();
        TestHost.idle();
        assertEquals(Arrays.asList("Amber", "Blue", "Green", "Red"), TestHost.shownTitles(activity));
    }

    @Test
    public void withoutPermissionTheButtonRequestsItAndTheGrantShowsSongsAndPlaysTheFile() {
        // Revokes the grant made in setUp before the activity exists, so it starts without read
        // access.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.fromFile(new java.io.File("/music/red.mp3"))));
        // Without access the search action must not push a page: the back stack stays empty.
        shadowOf(activity).clickMenuItem(R.id.action_search);
        TestHost.idle();
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        activity.findViewById(R.id.permission_button).performClick();
        assertEquals(activity.permissionRequestCode, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Delivering the grant by hand, with the code the activity asked for, must both load the
        // library and play the file from the starting view intent.
        activity.onRequestPermissionsResult(activity.permissionRequestCode,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        TestHost.idle();
        assertEquals(Arrays.asList("Blue", "Green", "Red"), TestHost.shownTitles(activity));
        assertEquals("Red", MusicPlayer.getTrackName());
    }
}
