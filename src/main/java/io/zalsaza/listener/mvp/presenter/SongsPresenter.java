/*
 * loadSongs passes the action and id unchanged to Repository.getSongs on the io scheduler and
 * sends the list to showItems; the same code serves the ranking and queue pages and, through its
 * subclass, the playlist pages.
 */
package io.zalsaza.listener.mvp.presenter;

import io.zalsaza.listener.data.source.Repository;
import io.zalsaza.listener.mvp.contract.PlayRankingContract;
import io.zalsaza.listener.mvp.contract.PlayqueueContract;
import io.zalsaza.listener.mvp.contract.SongsContract;

/**
 * Loads song lists for the songs, play ranking and play queue pages.
 */
public class SongsPresenter extends BasePresenter<SongsContract.View>
        implements PlayRankingContract.Interactor, PlayqueueContract.Interactor {
    final Repository repository;

    public SongsPresenter(Repository repository) {
        this.repository = repository;
    }

    @Override
    public void loadSongs(String action, long id) {
        load(() -> repository.getSongs(action, id), songs -> view.showItems(songs));
    }
}
