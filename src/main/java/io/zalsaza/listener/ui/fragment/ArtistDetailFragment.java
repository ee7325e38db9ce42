/*
 * Songs page opened with the artist list key and the artist's id, passed into the same setup the
 * album page uses.
 */
package io.zalsaza.listener.ui.fragment;

import io.zalsaza.listener.data.repository.Repository;

/**
 * The songs of an artist.
 */
public class ArtistDetailFragment extends SongsFragment {
    public static ArtistDetailFragment newInstance(long artistId, String artistName, boolean useTransition, String transitionName) {
        return withList(new ArtistDetailFragment(), Repository.ARTIST, artistId);
    }
}
