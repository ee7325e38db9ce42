/*
 * Popup menu handler on the quick controls that opens the main activity with extras naming the
 * playing song's album or artist.
 */
package io.zalsaza.listener.ui.fragment;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.gomusic.musictube1.R;

import io.zalsaza.listener.MusicPlayer;
import io.zalsaza.listener.ui.activity.MainActivity;

final class GoToPageItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final QuickControlsFragment fragment;
    GoToPageItemClickListener(QuickControlsFragment quickControlsFragment) {
        fragment = quickControlsFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // MainActivity opens on the playing song's album or artist page.
        Intent intent = new Intent(fragment.getActivity(), MainActivity.class);
        // The item id is compared with the album string resource; any other item falls to the
        // artist branch.
        if (item.getItemId() == R.string.go_to_album) {
            intent.putExtra("album_id", MusicPlayer.getCurrentAlbumId()).putExtra("album_name", MusicPlayer.getAlbumName());
        } else {
            intent.putExtra("artist_id", MusicPlayer.getCurrentArtistId()).putExtra("artist_name", MusicPlayer.getArtistName());
        }
        fragment.startActivity(intent);
        // Returning true marks the click as handled.
        return true;
    }
}
