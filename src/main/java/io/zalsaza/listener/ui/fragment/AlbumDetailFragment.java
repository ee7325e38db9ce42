/*
 * Songs page opened with the album list key and the album's id, both passed into the shared
 * songs-page setup.
 */
package io.zalsaza.listener.ui.fragment;

import io.zalsaza.listener.data.repository.Repository;

/**
 * The songs of an album.
 */
public class AlbumDetailFragment extends SongsFragment {
    public static AlbumDetailFragment newInstance(long albumId, String albumName, boolean useTransition, String transitionName) {
        return withList(new AlbumDetailFragment(), Repository.ALBUM, albumId);
    }
}
