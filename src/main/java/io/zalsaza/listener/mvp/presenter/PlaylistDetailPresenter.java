/*
 * Everything comes from SongsPresenter: loadSongs with a playlist's action fills the view, and the
 * constructor only passes the repository up.
 */
package io.zalsaza.listener.mvp.presenter;

import io.zalsaza.listener.data.source.Repository;
import io.zalsaza.listener.mvp.contract.PlaylistDetailContract;

/**
 * Loads the songs of a built-in playlist.
 */
public class PlaylistDetailPresenter extends SongsPresenter implements PlaylistDetailContract.Interactor {
    public PlaylistDetailPresenter(Repository repository) {
        super(repository);
    }
}
