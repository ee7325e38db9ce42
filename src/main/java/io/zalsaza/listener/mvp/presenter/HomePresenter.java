/*
 * Fetches the albums from the repository off the main thread and gives them to showItems;
 * attachView must come first, since the callback reads view.
 */
package io.zalsaza.listener.mvp.presenter;

import io.zalsaza.listener.data.source.Repository;
import io.zalsaza.listener.mvp.contract.HomeContract;

/**
 * Loads the albums for the home page.
 */
public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Interactor {
    final Repository repository;

    public HomePresenter(Repository repository) {
        this.repository = repository;
    }

    @Override
    public void loadAlbums() {
        load(repository::getAlbums, albums -> view.showItems(albums));
    }
}
