/*
 * One entry point for equalizer buttons: the calling context decides between the app's equalizer
 * screen and the device's effect panel.
 */
package io.zalsaza.listener.util;

import android.content.Context;
import android.content.Intent;
import android.media.audiofx.AudioEffect;

import io.zalsaza.listener.MusicPlayer;
import io.zalsaza.listener.ui.activity.EqualizerActivity;

public class EqualizerLauncher {
    /**
     * From another screen, opens the app's EqualizerActivity. From the equalizer (its Help), opens
     * the device's own audio effect panel for the player's session when one is installed.
     */
    public static void launch(Context context) {
        if (!(context instanceof EqualizerActivity)) {
            context.startActivity(new Intent(context, EqualizerActivity.class));
            return;
        }
        // The panel gets the player's audio session and the music content type, so it acts on that
        // session.
        Intent panel = new Intent(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL)
                .putExtra(AudioEffect.EXTRA_AUDIO_SESSION, MusicPlayer.getAudioSessionId())
                .putExtra(AudioEffect.EXTRA_CONTENT_TYPE, AudioEffect.CONTENT_TYPE_MUSIC);
        // With no activity to handle the intent, the call does nothing rather than throwing
        // ActivityNotFoundException.
        if (panel.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(panel);
        }
    }
}
