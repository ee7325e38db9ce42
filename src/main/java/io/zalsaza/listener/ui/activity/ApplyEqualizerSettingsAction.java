/*
 * Pushes the shared static EqualizerActivity.equalizerSettings into the activity's bassBoost,
 * reverb, equalizer and visualizer objects when run as an RxJava Action1, and ignores the emitted
 * value. The work is split into three separate try blocks for effects, bands and visualizer, so a
 * failure in one is printed and the later blocks still run. Stored values use -1 for an unset bass
 * strength or reverb preset, and a preset position of 0 means the stored band levels are written
 * instead of a preset.
 */
package io.zalsaza.listener.ui.activity;

import android.media.audiofx.BassBoost;
import android.media.audiofx.Visualizer;
import android.widget.Toast;

import com.gomusic.musictube1.R;

import io.zalsaza.listener.MusicPlayer;

import rx.functions.Action1;

/**
 * Shows the loaded settings, then reapplies stored bass boost, reverb, band and visualizer
 * settings. The reapplying does nothing unless settings exist, the equalizer is enabled and the
 * player is connected.
 */
final class ApplyEqualizerSettingsAction implements Action1 {
    final EqualizerActivity activity;
    ApplyEqualizerSettingsAction(EqualizerActivity equalizerActivity) {
        activity = equalizerActivity;
    }

    @Override
    public final void call(Object object) {
        activity.showSettings();
        // All three conditions must hold, or only showSettings has run and no audio effect is
        // touched; the null check comes first so the getter calls after it never see a null.
        if (EqualizerActivity.equalizerSettings != null && EqualizerActivity.equalizerSettings.isEqualizerEnabled() && MusicPlayer.isConnected()) {
            if (!activity.hasAudioSession()) {
                // Without an audio session the activity closes.
                Toast.makeText(activity, activity.getResources().getString(R.string.no_audio_ID), Toast.LENGTH_LONG).show();
                activity.finish();
            } else {
                try {
                    activity.bassBoost.setEnabled(true);
                    BassBoost.Settings bassboostSettingTemp = activity.bassBoost.getProperties();
                    // BassBoost.Settings can be rebuilt from its toString form, which gives an
                    // editable copy of the current properties whose strength is set before it is
                    // written back.
                    BassBoost.Settings bassboostSetting = new BassBoost.Settings(bassboostSettingTemp.toString());
                    // -1 means no bass strength has been stored yet
                    if (EqualizerActivity.equalizerSettings.getBassStrength() == -1) {
                        bassboostSetting.strength = 52;
                    } else {
                        bassboostSetting.strength = (short) EqualizerActivity.equalizerSettings.getBassStrength();
                    }
                    activity.bassBoost.setProperties(bassboostSetting);
                    activity.reverb.setPreset((short) EqualizerActivity.equalizerSettings.getReverbPreset());
                    activity.reverb.setEnabled(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    int nPresetPos = EqualizerActivity.equalizerSettings.getPresetPos();
                    // A stored position above 0 is a spinner position whose preset index is one
                    // lower, so position 3 uses preset 2, matching PresetSpinnerListener; 0 writes
                    // the stored absolute band levels instead.
                    if (nPresetPos != 0) {
                        activity.equalizer.usePreset((short) (nPresetPos - 1));
                    } else {
                        // Exactly five bands are written, so getSeekbarpos() must hold at least
                        // five values.
                        for (int band = 0; band < 5; band++) {
                            activity.equalizer.setBandLevel((short) band, (short) EqualizerActivity.equalizerSettings.getSeekbarpos()[band]);
                        }
                    }
                    // When both stored values are set, strength and preset are written again after
                    // the bands, this time through setStrength rather than the Settings copy; a -1
                    // in either skips it.
                    if (EqualizerActivity.equalizerSettings.getBassStrength() != -1 && EqualizerActivity.equalizerSettings.getReverbPreset() != -1) {
                        activity.bassBoost.setEnabled(true);
                        activity.bassBoost.setStrength(EqualizerActivity.equalizerSettings.getBassStrength());
                        activity.reverb.setEnabled(true);
                        activity.reverb.setPreset((short) EqualizerActivity.equalizerSettings.getReverbPreset());
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                try {
                    // Made here, where a device that refuses it (it needs RECORD_AUDIO) is caught.
                    activity.visualizer = new Visualizer(MusicPlayer.getAudioSessionId());
                    // getCaptureSizeRange returns the minimum and maximum, so index 1 picks the
                    // largest capture size.
                    activity.visualizer.setCaptureSize(Visualizer.getCaptureSizeRange()[1]);
                    // Capture runs at half the maximum rate with waveform off and FFT on; the FFT
                    // data goes to NoOpVisualizerListener, which drops it.
                    activity.visualizer.setDataCaptureListener(new NoOpVisualizerListener(activity), Visualizer.getMaxCaptureRate() / 2, false, true);
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
        }
    }
}
