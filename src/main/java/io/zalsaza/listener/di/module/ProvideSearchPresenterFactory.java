package io.zalsaza.listener.di.module;

import dagger.internal.Factory;
import io.zalsaza.listener.data.source.Repository;
import io.zalsaza.listener.mvp.presenter.SearchPresenter;
import javax.inject.Provider;

/**
 * Provides a new {@link SearchPresenter} over the repository on every get().
 */
public final class ProvideSearchPresenterFactory implements Factory<SearchPresenter> {
    private final Provider<Repository> repositoryProvider;

    private ProvideSearchPresenterFactory(Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<SearchPresenter> create(SearchModule module, Provider<Repository> repositoryProvider) {
        return new ProvideSearchPresenterFactory(repositoryProvider);
    }

    @Override
    public SearchPresenter get() {
        return new SearchPresenter(repositoryProvider.get());
    }
}
