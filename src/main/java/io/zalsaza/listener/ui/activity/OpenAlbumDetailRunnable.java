/*
 * Opens an AlbumDetailFragment in fragment_container for the album_id and album_name extras of
 * MainActivity's intent; getExtras() is null when the intent has none, and a missing album_id
 * reads as 0.
 */
package io.zalsaza.listener.ui.activity;

import com.gomusic.musictube1.R;

import io.zalsaza.listener.ui.fragment.AlbumDetailFragment;

final class OpenAlbumDetailRunnable implements Runnable {
    final MainActivity activity;
    OpenAlbumDetailRunnable(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void run() {
        AlbumDetailFragment fragment = AlbumDetailFragment.newInstance(activity.getIntent().getExtras().getLong("album_id"), activity.getIntent().getExtras().getString("album_name"), false, null);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}
