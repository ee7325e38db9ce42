/*
 * Treats a failed search like a search with no results: the error is dropped and the fragment
 * shows its empty view.
 */
package io.zalsaza.listener.ui.fragment;

import rx.functions.Action1;

final class SearchErrorAction implements Action1<Throwable> {
    final SearchFragment fragment;
    SearchErrorAction(SearchFragment searchFragment) {
        fragment = searchFragment;
    }

    @Override
    public final void call(Throwable error) {
        fragment.showEmpty();
    }
}
