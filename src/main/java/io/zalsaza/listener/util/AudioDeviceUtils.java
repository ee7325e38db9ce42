/*
 * isSupported refreshes the shared device list that callers then pass to apply. apply loads the
 * stored settings through PreferenceStore, binds EqualizerActivity's settings object to the store,
 * and rebuilds an Equalizer, BassBoost and PresetReverb on MusicPlayer's current audio session.
 * The three effects are static and replaced together, and each apply releases the previous set
 * first, so only one set exists at a time.
 */
package io.zalsaza.listener.util;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.PresetReverb;

import io.zalsaza.listener.MusicPlayer;
import io.zalsaza.listener.mvp.model.EqualizerSettings;
import io.zalsaza.listener.ui.activity.EqualizerActivity;

import java.util.Arrays;
import java.util.List;

/**
 * The audio output devices that the equalizer's settings apply to, and the effects that keep
 * those settings on the player's audio session outside the equalizer screen.
 */
public class AudioDeviceUtils {
    /** The output devices as last read by isSupported. */
    public static List<AudioDeviceInfo> supportedDevices = Arrays.asList();
    /**
     * Null until the first apply; bassBoost and reverb are created alongside it, so the null check
     * on equalizer covers all three.
     */
    public static Equalizer equalizer;
    private static BassBoost bassBoost;
    private static PresetReverb reverb;

    /**
     * Reads the output devices again; the equalizer is supported while there is one.
     */
    public static boolean isSupported(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Replaces the shared list on every call, so a device that went away drops out.
        supportedDevices = Arrays.asList(audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS));
        return !supportedDevices.isEmpty();
    }

    /**
     * Applies the stored equalizer settings to the player's audio session, when there are devices
     * to play them.
     */
    public static void apply(Context context, List<AudioDeviceInfo> devices) {
        // With no devices, the stored settings are not applied and any effects built earlier stay
        // in place.
        if (devices.isEmpty()) {
            return;
        }
        // Opens the preferences and reads them into the store's bound settings, which the next
        // load then copies across.
        PreferenceStore.load(context);
        // The equalizer screen's settings stay the ones that the store saves.
        EqualizerSettings settings = EqualizerActivity.equalizerSettings;
        // Copies into EqualizerActivity.equalizerSettings and binds it to the store, so that
        // object must be non-null here, since copyFrom is called on it.
        PreferenceStore.load(settings);
        // Frees the effects from an earlier apply before building new ones, which may be on a
        // different session.
        if (equalizer != null) {
            equalizer.release();
            bassBoost.release();
            reverb.release();
        }
        int session = MusicPlayer.getAudioSessionId();
        // Priority 0 on the player's session.
        equalizer = new Equalizer(0, session);
        bassBoost = new BassBoost(0, session);
        reverb = new PresetReverb(0, session);
        // One stored flag enables or disables all three effects.
        equalizer.setEnabled(settings.isEqualizerEnabled());
        bassBoost.setEnabled(settings.isEqualizerEnabled());
        reverb.setEnabled(settings.isEqualizerEnabled());
        // presetPos 0 means custom band levels; any other value n picks preset n - 1, so presetPos
        // 3 calls usePreset(2).
        if (settings.getPresetPos() != 0) {
            equalizer.usePreset((short) (settings.getPresetPos() - 1));
        } else {
            // The array index is the band number, and each stored level is cast to short.
            for (short band = 0; band < settings.getSeekbarpos().length; band++) {
                equalizer.setBandLevel(band, (short) settings.getSeekbarpos()[band]);
            }
        }
        // A stored -1 means unset, which leaves the effect at its default; the same holds for the
        // reverb.
        if (settings.getBassStrength() != -1) {
            bassBoost.setStrength((short) settings.getBassStrength());
        }
        if (settings.getReverbPreset() != -1) {
            reverb.setPreset((short) settings.getReverbPreset());
        }
    }
}
