/*
 * Robolectric tests of the quick-controls fragment inside MainActivity. Before each test the queue
 * Blue, Red, Green (ids 1, 2, 3) is playing from id 1. Tests press the fragment's views through
 * click, which idles afterwards before any assertion. They then check both MusicPlayer and what
 * the fragment shows.
 */
package io.zalsaza.listener.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.widget.PopupMenu;

import com.gomusic.musictube1.R;

import io.zalsaza.listener.MusicPlayer;
import io.zalsaza.listener.TestHost;
import io.zalsaza.listener.provider.DatabaseHelper;
import io.zalsaza.listener.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuickControlsFragmentTest {
    MainActivity activity;
    QuickControlsFragment controls;

    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
        TestHost.addLibrary();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        TestHost.bindService();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestHost.idle();
        // The controls live in their own container, separate from the page container that the
        // drawer swaps.
        controls = (QuickControlsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.quickcontrols_container);
        MusicPlayer.playAll(new long[]{1, 2, 3}, 0);
        TestHost.idle();
    }

    @After
    public void tearDown() {
        TestHost.tearDown();
    }

    void click(int id) {
        controls.getView().findViewById(id).performClick();
        TestHost.idle();
    }

    @Test
    public void showsThePlayingTrackAndFollowsAChange() {
        assertEquals("Blue", controls.mTitle.getText().toString());
        assertEquals("Ann", controls.mArtist.getText().toString());
        MusicPlayer.next();
        TestHost.idle();
        assertEquals("Red", controls.mTitle.getText().toString());
    }

    @Test
    public void playPauseNextAndPreviousActOnTheService() {
        // Playback started in setUp, so the first press pauses and the second resumes. Next and
        // previous then move between ids 2 and 1 in queue order.
        click(R.id.play_pause);
        assertFalse(MusicPlayer.isPlaying());
        assertFalse(controls.mPlayPauseView.isPlaying());
        click(R.id.play_pause);
        assertTrue(controls.mPlayPauseView.isPlaying());
        click(R.id.next);
        assertEquals(2, MusicPlayer.getCurrentAudioId());
        click(R.id.previous);
        assertEquals(1, MusicPlayer.getCurrentAudioId());
        assertTrue(MusicPlayer.isPlaying());
    }

    @Test
    public void heartStoresAndRemovesTheFavourite() {
        // The heart acts on the current song, id 1, so two presses add and then remove its
        // favourite mark.
        click(R.id.heart);
        assertTrue(DatabaseHelper.getInstance(activity).isFavourite(1));
        click(R.id.heart);
        assertFalse(DatabaseHelper.getInstance(activity).isFavourite(1));
    }

    @Test
    public void queueDialogListsTheQueueAndATapPlaysThatSong() {
        click(R.id.ic_play_queue);
        DialogFragment queue = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("playqueue");
        assertEquals(Arrays.asList("Blue", "Red", "Green"), TestHost.shownTitles(queue.getView()));
        // Row 2 of the queue list is Green, id 3, matching the queue order set in setUp.
        TestHost.list(queue.getView()).getChildAt(2).performClick();
        assertEquals(3, MusicPlayer.getCurrentAudioId());
        assertTrue(MusicPlayer.isPlaying());
    }

    @Test
    public void goToAlbumOpensTheAlbumPage() {
        click(R.id.popup_menu);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Item 0 of the popup is taken as the album entry. The intent it starts must open a
        // MainActivity listing Colours, which holds Blue and Red, the album of the playing Blue.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(0));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        MainActivity album = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        TestHost.idle();
        assertEquals(Arrays.asList("Blue", "Red"), TestHost.shownTitles(album));
    }

    @Test
    public void seekingMovesPlaybackAndTheElapsedTimeFollows() {
        // fromUser is true, as for a drag, with 45000 ms. The half-second idle lets the
        // elapsed-time views update.
        controls.onProgressChanged(controls.mSeekBar, 45000, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(45, MusicPlayer.position() / 1000);
        // The four digit views and the colon spell mm:ss. 45000 ms is 0 minutes 45 seconds, which
        // gives 0, 0, :, 4, 5.
        String shown = "" + controls.timelyView12.getText() + controls.timelyView13.getText()
                + controls.minuteColon.getText() + controls.timelyView14.getText() + controls.timelyView15.getText();
        assertEquals("00:45", shown);
    }
}
