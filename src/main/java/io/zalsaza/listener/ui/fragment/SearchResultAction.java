/*
 * Routes each SearchEvent to the search screen: an empty result list shows the empty view, and any
 * other list is handed to showResults as it is.
 */
package io.zalsaza.listener.ui.fragment;

import io.zalsaza.listener.event.SearchEvent;

import rx.functions.Action1;

final class SearchResultAction implements Action1<SearchEvent> {
    final SearchFragment fragment;
    SearchResultAction(SearchFragment searchFragment) {
        fragment = searchFragment;
    }

    @Override
    public final void call(SearchEvent event) {
        // No results show the empty view instead of an empty list.
        if (event.results.isEmpty()) {
            fragment.showEmpty();
        } else {
            fragment.showResults(event.results);
        }
    }
}
