/*
 * Both calls run on the io scheduler and report the resulting favourite state to showFavourite, so
 * the view changes only after the database has.
 */
package io.zalsaza.listener.mvp.presenter;

import io.zalsaza.listener.data.source.Repository;
import io.zalsaza.listener.mvp.contract.QuickControlsContract;

/**
 * Reads and toggles whether the playing song is a favourite.
 */
public class QuickControlsPresenter extends BasePresenter<QuickControlsContract.View>
        implements QuickControlsContract.Interactor {
    final Repository repository;

    public QuickControlsPresenter(Repository repository) {
        this.repository = repository;
    }

    @Override
    public void loadFavourite(long songId) {
        load(() -> repository.isFavourite(songId), favourite -> view.showFavourite(favourite));
    }

    @Override
    public void toggleFavourite(long songId) {
        load(() -> {
            // Reads, then writes in one background call and returns the new value; for example, a
            // song that is not yet a favourite is stored and the view is told true.
            boolean favourite = !repository.isFavourite(songId);
            repository.setFavourite(songId, favourite);
            return favourite;
        }, favourite -> view.showFavourite(favourite));
    }
}
