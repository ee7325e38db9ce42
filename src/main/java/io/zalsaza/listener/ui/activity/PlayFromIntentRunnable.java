/*
 * Plays the file at the path of MainActivity's intent data URI, which must be set: current
 * playback is stopped, then the file is opened, then play starts.
 */
package io.zalsaza.listener.ui.activity;

import io.zalsaza.listener.MusicPlayer;

final class PlayFromIntentRunnable implements Runnable {
    final MainActivity activity;
    PlayFromIntentRunnable(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void run() {
        MusicPlayer.stop();
        MusicPlayer.openFile(activity.getIntent().getData().getPath());
        MusicPlayer.play();
    }
}
