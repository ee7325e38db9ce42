/*
 * Dagger members injector for the search screen. create wraps a presenter provider, and
 * injectMembers writes what that provider returns into the fragment's package-visible presenter
 * field.
 */
package io.zalsaza.listener.ui.fragment;

import dagger.MembersInjector;
import io.zalsaza.listener.mvp.contract.SearchContract;
import javax.inject.Provider;

/**
 * Injects the SearchFragment's presenter.
 */
public final class SearchFragmentMembersInjector implements MembersInjector<SearchFragment> {
    private final Provider<SearchContract.Interactor> presenterProvider;

    private SearchFragmentMembersInjector(Provider<SearchContract.Interactor> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SearchFragment> create(Provider<SearchContract.Interactor> presenterProvider) {
        return new SearchFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SearchFragment instance) {
        // Whether every call gets a new presenter depends on how the provider is scoped.
        instance.presenter = presenterProvider.get();
    }
}
