/*
 * Songs page for one built-in playlist: the action string is the list key and the id is 0, and
 * injection uses its own component and module.
 */
package io.zalsaza.listener.ui.fragment;

import io.zalsaza.listener.di.fragment.PlaylistDetailFragmentComponent;
import io.zalsaza.listener.di.module.PlaylistDetailModule;

/**
 * The songs of a built-in playlist: favourites, recently added or recently played.
 */
public class PlaylistDetailFragment extends SongsFragment {
    public static PlaylistDetailFragment newInstance(String action) {
        return withList(new PlaylistDetailFragment(), action, 0);
    }

    @Override
    void inject() {
        PlaylistDetailFragmentComponent.Builder builder = PlaylistDetailFragmentComponent.builder();
        builder.component = appComponent();
        builder.module = new PlaylistDetailModule();
        // Replaces the songs page's injection so that the presenter is of the playlist-detail
        // kind.
        new PlaylistDetailFragmentComponent(builder, (byte) 0).inject(this);
    }
}
