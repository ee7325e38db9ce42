/*
 * When run, has the main activity show a new list of the built-in playlists; each run builds its
 * own page.
 */
package io.zalsaza.listener.ui.activity;

import io.zalsaza.listener.ui.fragment.PlaylistFragment;

final class NavigatePlaylistsRunnable implements Runnable {
    final MainActivity activity;
    NavigatePlaylistsRunnable(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void run() {
        activity.showPage(new PlaylistFragment());
    }
}
