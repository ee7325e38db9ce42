/*
 * Tests of the equalizer screen and the device list, which share static state.
 * EqualizerActivity.equalizerSettings is reset before each test, AudioDeviceUtils.equalizer holds
 * the effect applied outside the activity, and PreferenceStore keeps settings across activity
 * instances. open binds the service before building the activity and idles afterwards, so the
 * effects are attached to a connected player's audio session before a test inspects them.
 */
package io.zalsaza.listener.ui.activity;

import android.media.AudioDeviceInfo;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.media.audiofx.AudioEffect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.gomusic.musictube1.R;

import io.zalsaza.listener.MusicPlayer;
import io.zalsaza.listener.TestHost;
import io.zalsaza.listener.mvp.model.EqualizerSettings;
import io.zalsaza.listener.util.AudioDeviceUtils;
import io.zalsaza.listener.util.PreferenceStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EqualizerActivityTest {
    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
        // The static settings are replaced so that values set in one test cannot reach the next.
        EqualizerActivity.equalizerSettings = new EqualizerSettings();
    }

    @After
    public void tearDown() {
        TestHost.tearDown();
        // Removes the hook that gives new players audio session 0, so later tests get ordinary
        // sessions.
        ShadowMediaPlayer.setCreateListener(null);
    }

    static ActivityController<EqualizerActivity> open() {
        TestHost.bindService();
        ActivityController<EqualizerActivity> controller = Robolectric.buildActivity(EqualizerActivity.class).setup();
        TestHost.idle();
        return controller;
    }

    static void storeEnabled() {
        // The store is loaded from the application before the settings are read from it, then the
        // changes are saved back. The result is the equalizer enabled and band 4 at 420, which
        // homeListRefresh expects to see applied.
        PreferenceStore.load(RuntimeEnvironment.getApplication());
        EqualizerSettings settings = new EqualizerSettings();
        PreferenceStore.load(settings);
        settings.setEqualizerEnabled(true);
        settings.getSeekbarpos()[4] = 420;
        PreferenceStore.save();
    }

    /**
     * Sends a single ACTION_DOWN offset by dx, dy from the knob's centre, with no move or up
     * event. On the bass knob, 10, 10 gives strength 1000. On the reverb knob, 1.25, -10 gives
     * preset 3 and reverbValue 10.
     */
    static void turn(EqualizerActivity activity, int knob, float dx, float dy) {
        View view = activity.findViewById(knob);
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, view.getWidth() / 2f + dx, view.getHeight() / 2f + dy, 0));
    }

    @Test
    public void bandPresetAndKnobsSetTheEffectsAndTheSettings() {
        EqualizerActivity activity = open().get();
        SeekBar band = activity.bandSeekBars[2];
        // Calls the listener directly with fromUser true. Level 700 for band 2 must reach the
        // effect, the seek bar positions and the points.
        shadowOf(band).getOnSeekBarChangeListener().onProgressChanged(band, 700, true);
        assertEquals(700, activity.equalizer.getBandLevel((short) 2));
        assertEquals(700, EqualizerActivity.equalizerSettings.getSeekbarpos()[2]);
        assertEquals(700, EqualizerActivity.equalizerSettings.getPoints()[2]);

        EqualizerActivity.equalizerSettings.setPresetPos(3);
        // Starting to touch a band resets the preset from 3 to position 0 in both the settings and
        // the spinner.
        shadowOf(band).getOnSeekBarChangeListener().onStartTrackingTouch(band);
        assertEquals(0, EqualizerActivity.equalizerSettings.getPresetPos());
        assertEquals(0, activity.presetSpinner.getSelectedItemPosition());

        turn(activity, R.id.controller_bass, 10, 10);
        assertEquals(1000, activity.bassBoost.getRoundedStrength());
        assertEquals(1000, EqualizerActivity.equalizerSettings.getBassStrength());
        turn(activity, R.id.controller_reverb, 1.25f, -10);
        assertEquals(3, activity.reverb.getPreset());
        assertEquals(10, activity.reverbValue);
    }

    @Test
    public void toggleUncoversTheControlsAndEnablesTheEffects() {
        EqualizerActivity activity = open().get();
        // The first click hides the covering panel, shows the band seek bars and enables all three
        // effects. The second click brings the panel back and disables the equalizer.
        activity.findViewById(R.id.equalizer_switch).performClick();
        assertEquals(View.GONE, activity.equalizerPanel.getVisibility());
        assertTrue(activity.bandSeekBars[0].isShown());
        assertTrue(activity.equalizer.getEnabled() && activity.bassBoost.getEnabled() && activity.reverb.getEnabled());
        activity.findViewById(R.id.equalizer_switch).performClick();
        assertEquals(View.VISIBLE, activity.equalizerPanel.getVisibility());
        assertFalse(activity.equalizer.getEnabled());
    }

    @Test
    public void editsAfterTheDeviceListAreSavedStayAppliedAfterCloseAndShowAfterARestart() {
        setOutputDevice();
        ActivityController<EqualizerActivity> first = open();
        // The device list is opened from the equalizer's devices button, built from the intent it
        // started, and refreshed before the edits are made.
        first.get().findViewById(R.id.equalizer_devices).performClick();
        HomeListActivity devices = Robolectric.buildActivity(HomeListActivity.class,
                shadowOf(first.get()).getNextStartedActivity()).setup().get();
        devices.findViewById(R.id.refresh_button).performClick();
        TestHost.idle();
        first.get().findViewById(R.id.equalizer_switch).performClick();
        SeekBar band = first.get().bandSeekBars[1];
        shadowOf(band).getOnSeekBarChangeListener().onProgressChanged(band, 250, true);
        turn(first.get(), R.id.controller_bass, 10, 10);
        turn(first.get(), R.id.controller_reverb, 1.25f, -10);
        first.get().findViewById(R.id.equalizer_close).performClick();
        assertTrue(first.get().isFinishing());
        // Drives the activity all the way to destroy, so the next two checks show the device
        // equalizer keeps the enabled state and band 1 at 250 after the screen is gone.
        first.pause().stop().destroy();
        assertTrue(AudioDeviceUtils.equalizer.getEnabled());
        assertEquals(250, AudioDeviceUtils.equalizer.getBandLevel((short) 1));

        // With the static settings emptied, everything the new activity shows below has to come
        // from storage.
        EqualizerActivity.equalizerSettings = new EqualizerSettings();
        EqualizerActivity activity = open().get();
        assertTrue(((CompoundButton) activity.findViewById(R.id.equalizer_switch)).isChecked());
        assertTrue(activity.equalizer.getEnabled());
        assertEquals(View.GONE, activity.equalizerPanel.getVisibility());
        assertEquals(250, activity.equalizer.getBandLevel((short) 1));
        assertEquals(1000, activity.bassBoost.getRoundedStrength());
        assertEquals(3, activity.reverb.getPreset());
    }

    @Test
    public void helpOpensOnlyTheDevicesOwnPanel() {
        EqualizerActivity activity = open().get();
        activity.findViewById(R.id.equalizer_help).performClick();
        // With no activity able to take the panel intent, help starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        installEffectPanel();
        activity.findViewById(R.id.equalizer_help).performClick();
        Intent panel = shadowOf(activity).getNextStartedActivity();
        assertEquals(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL, panel.getAction());
        // The -1 default makes the check fail if the extra is missing.
        assertEquals(MusicPlayer.getAudioSessionId(), panel.getIntExtra(AudioEffect.EXTRA_AUDIO_SESSION, -1));
    }

    static void setOutputDevice() {
        AudioManager audioManager = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        // A single wired-headphone output. BaseActivityTest also uses this so that the equalizer
        // menu item appears.
        shadowOf(audioManager).setOutputDevices(Collections.singletonList(
                AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADPHONES).build()));
    }

    /** A device effect panel that the equalizer's Help can hand the session to. */
    static void installEffectPanel() {
        // Any activity registered for the panel action counts as the device's own panel.
        ResolveInfo panel = new ResolveInfo();
        panel.activityInfo = new ActivityInfo();
        panel.activityInfo.packageName = "device.effects";
        panel.activityInfo.name = "device.effects.Panel";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL), panel);
    }

    @Test
    public void withoutAnAudioSessionTheScreenClosesWithTheToast() {
        // Every MediaPlayer created gets audio session 0. Even with stored settings enabled, the
        // activity must finish at once and show no_audio_ID.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> player.setAudioSessionId(0));
        storeEnabled();
        EqualizerActivity activity = open().get();
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.no_audio_ID), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeListRefreshReloadsTheDevicesAndReappliesTheSettings() {
        storeEnabled();
        TestHost.bindService();
        HomeListActivity activity = Robolectric.buildActivity(HomeListActivity.class).setup().get();
        // No output device is set yet, so the list starts empty.
        assertEquals(0, activity.listView.getCount());
        setOutputDevice();
        // After a device is added, refresh must list it and re-apply the stored settings to
        // AudioDeviceUtils.equalizer, enabled with band 4 at 420.
        activity.findViewById(R.id.refresh_button).performClick();
        TestHost.idle();
        assertEquals(1, activity.listView.getCount());
        assertTrue(AudioDeviceUtils.equalizer.getEnabled());
        assertEquals(420, AudioDeviceUtils.equalizer.getBandLevel((short) 4));
    }
}
