/*
 * Creates SearchPresenter instances, each built on the Repository its provider returns at call
 * time, for ProvideSearchInteractorFactory and any other user of Provider<SearchPresenter>.
 */
package io.zalsaza.listener.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.zalsaza.listener.data.source.Repository;
import io.zalsaza.listener.mvp.presenter.SearchPresenter;
import javax.inject.Provider;

/**
 * Provides a new {@link SearchPresenter} over the repository on every get().
 */
public final class ProvideSearchPresenterFactory implements Factory<SearchPresenter> {
    private final SearchModule module;

    private final Provider<Repository> repositoryProvider;

    /**
     * The assert checks are inactive unless assertions are enabled, so nulls can be stored.
     */
    private ProvideSearchPresenterFactory(SearchModule module, Provider<Repository> repositoryProvider) {
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<SearchPresenter> create(SearchModule module, Provider<Repository> repositoryProvider) {
        return new ProvideSearchPresenterFactory(module, repositoryProvider);
    }

    @Override
    public final SearchPresenter get() {
        // The repository is fetched before construction, so a failing repository provider means no
        // presenter.
        return Preconditions.checkNotNull(
            new SearchPresenter(repositoryProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
