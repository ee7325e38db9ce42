/*
 * Tests of the shared activity behaviour, run through SettingActivity and HomeListActivity over
 * the three-song library: service connection, track events on RxBus, the playback error toast, the
 * options menu and the theme key. Each test starts from a fresh TestHost.setUp and ends with
 * tearDown.
 */
package io.zalsaza.listener.ui.activity;

import android.media.AudioManager;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.view.Menu;

import com.gomusic.musictube1.R;

import io.zalsaza.listener.MusicPlayer;
import io.zalsaza.listener.RxBus;
import io.zalsaza.listener.TestHost;
import io.zalsaza.listener.event.MetaChangedEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
        TestHost.addLibrary();
    }

    @After
    public void tearDown() {
        TestHost.tearDown();
    }

    @Test
    public void boundActivityPlaysAFileAndPostsTheTrackOnRxBus() {
        // The bind must come before the activity is built, and the idle lets the connection
        // complete before isConnected is checked.
        TestHost.bindService();
        Robolectric.buildActivity(SettingActivity.class).setup();
        TestHost.idle();
        assertTrue(MusicPlayer.isConnected());

        List<MetaChangedEvent> events = new ArrayList<>();
        // The subscription is keyed by this test object, so unSubscribe(this) removes it before
        // the assertions.
        RxBus.getInstance().addSubscription(this, RxBus.getInstance().toObservable(MetaChangedEvent.class).subscribe(events::add));
        MusicPlayer.openFile("/music/blue.mp3");
        MusicPlayer.play();
        TestHost.idle();
        RxBus.getInstance().unSubscribe(this);
        assertTrue(MusicPlayer.isPlaying());
        // Opening and playing produce exactly one event, and its fields come from the media table
        // row for blue.mp3.
        assertEquals(1, events.size());
        assertEquals("Blue", events.get(0).trackName);
        assertEquals("Ann", events.get(0).artistName);
        assertEquals("Colours", events.get(0).albumName);
    }

    @Test
    public void unplayableTrackShowsTheErrorToast() {
        TestHost.bindService();
        Robolectric.buildActivity(SettingActivity.class).setup();
        TestHost.idle();
        // This path is neither in the media table nor registered with ShadowMediaPlayer, so
        // playback cannot start.
        MusicPlayer.openFile("/music/missing.mp3");
        MusicPlayer.play();
        TestHost.idle();
        assertFalse(MusicPlayer.isPlaying());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_playing_track), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void optionsMenuOpensSettingsAndEqualizerAndHomeGoesBack() {
        // An output device must exist for the equalizer item to appear. The end of this test
        // removes all devices and expects the item to be gone.
        EqualizerActivityTest.setOutputDevice();
        HomeListActivity activity = Robolectric.buildActivity(HomeListActivity.class).setup().get();
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(R.id.action_settings));
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // An effect panel is made resolvable before the equalizer item is chosen. The started
        // activity must still be EqualizerActivity.
        EqualizerActivityTest.installEffectPanel();
        activity.onOptionsItemSelected(menu.findItem(R.id.action_equalizer));
        assertEquals(EqualizerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());

        // With an empty output device list, onCreateOptionsMenu leaves the equalizer item out.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(AudioManager.class)).setOutputDevices(Collections.emptyList());
        Menu unsupported = new RoboMenu(activity);
        activity.onCreateOptionsMenu(unsupported);
        assertNull(unsupported.findItem(R.id.action_equalizer));
    }

    @Test
    public void themeChosenInSettingsIsTheActivitysKey() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // "light_theme" is the key before any theme has been chosen.
        assertEquals("light_theme", activity.getATEKey());
        PreferenceFragment settings = (PreferenceFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
        ((ListPreference) settings.findPreference("theme")).setValue("dark_theme");
        assertEquals("dark_theme", activity.getATEKey());
        assertEquals("dark_theme", Robolectric.buildActivity(SettingActivity.class).setup().get().getATEKey());
    }
}
