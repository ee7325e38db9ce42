/*
 * The query runs on the io scheduler, and the results go out through RxBus rather than to the
 * attached view, so whoever subscribes to SearchEvent shows them; no view method is called here.
 */
package io.zalsaza.listener.mvp.presenter;

import io.zalsaza.listener.RxBus;
import io.zalsaza.listener.data.source.Repository;
import io.zalsaza.listener.event.SearchEvent;
import io.zalsaza.listener.mvp.contract.SearchContract;
import io.zalsaza.listener.mvp.contract.search.SearchResultView;

/**
 * Searches the songs, albums and artists and posts what it finds as a SearchEvent.
 */
public class SearchPresenter extends BasePresenter<SearchResultView> implements SearchContract.Interactor {
    final Repository repository;

    public SearchPresenter(Repository repository) {
        this.repository = repository;
    }

    @Override
    public void search(String query) {
        load(() -> repository.search(query), results -> RxBus.getInstance().post(new SearchEvent(results)));
    }
}
