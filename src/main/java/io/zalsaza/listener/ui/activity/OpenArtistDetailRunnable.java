/*
 * Opens an ArtistDetailFragment in fragment_container for the artist_id and artist_name extras of
 * MainActivity's intent; getExtras() is null when the intent has none, and a missing artist_id
 * reads as 0.
 */
package io.zalsaza.listener.ui.activity;

import com.gomusic.musictube1.R;

import io.zalsaza.listener.ui.fragment.ArtistDetailFragment;

final class OpenArtistDetailRunnable implements Runnable {
    final MainActivity activity;
    OpenArtistDetailRunnable(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void run() {
        ArtistDetailFragment fragment = ArtistDetailFragment.newInstance(activity.getIntent().getExtras().getLong("artist_id"), activity.getIntent().getExtras().getString("artist_name"), false, null);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}
