/*
 * Results also have SearchResultView, which has separate calls for a result list and for no
 * results.
 */
package io.zalsaza.listener.mvp.contract.search;

/**
 * What the search screen asks of its presenter: results come back as a SearchEvent on RxBus.
 */
public interface SearchPresenter {
    void attachView(SearchResultView view);

    void search(String query);

    void unsubscribe();
}
