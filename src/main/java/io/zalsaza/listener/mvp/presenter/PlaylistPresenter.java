/*
 * On the io scheduler it builds one Playlist per built-in action, counting each by fetching that
 * action's full song list, then gives all three to the view in a single showItems call.
 */
package io.zalsaza.listener.mvp.presenter;

import io.zalsaza.listener.data.source.Repository;
import io.zalsaza.listener.mvp.contract.PlaylistContract;
import io.zalsaza.listener.mvp.model.Playlist;

import java.util.ArrayList;
import java.util.List;

import static io.zalsaza.listener.data.repository.Repository.FAVOURITES;
import static io.zalsaza.listener.data.repository.Repository.RECENT_ADD;
import static io.zalsaza.listener.data.repository.Repository.RECENT_PLAY;

/**
 * Loads the three built-in playlists with their song counts.
 */
public class PlaylistPresenter extends BasePresenter<PlaylistContract.View> implements PlaylistContract.Interactor {
    /**
     * The order fixes both the order shown and which entry of names labels each action.
     */
    private static final String[] ACTIONS = {FAVOURITES, RECENT_ADD, RECENT_PLAY};
    final Repository repository;

    public PlaylistPresenter(Repository repository) {
        this.repository = repository;
    }

    @Override
    public void loadPlaylists(String[] names) {
        load(() -> {
            List<Playlist> playlists = new ArrayList<>();
            for (int i = 0; i < ACTIONS.length; i++) {
                // names must hold at least three entries in ACTIONS order; a shorter array throws
                // inside the callable, and the error ends in the printed stack trace.
                playlists.add(new Playlist(ACTIONS[i], names[i], repository.getSongs(ACTIONS[i], 0).size()));
            }
            return playlists;
        }, playlists -> view.showItems(playlists));
    }
}
