/*
 * Builds a HomePresenter from whatever Repository the repository provider returns, for
 * ProvideHomeInteractorFactory or any other user of Provider<HomePresenter>. Instances come only
 * from create, because the constructor is private.
 */
package io.zalsaza.listener.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.zalsaza.listener.factory.ClientModule;
import io.zalsaza.listener.data.source.Repository;
import io.zalsaza.listener.mvp.presenter.HomePresenter;
import javax.inject.Provider;

/**
 * Provides a new {@link HomePresenter} over the repository on every get().
 */
public final class ProvideHomePresenterFactory implements Factory<HomePresenter> {
    private final ClientModule module;

    private final Provider<Repository> repositoryProvider;

    /**
     * Assertions guard against null arguments only when enabled at runtime; otherwise nulls are
     * stored without any check.
     */
    private ProvideHomePresenterFactory(ClientModule module, Provider<Repository> repositoryProvider) {
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<HomePresenter> create(ClientModule module, Provider<Repository> repositoryProvider) {
        return new ProvideHomePresenterFactory(module, repositoryProvider);
    }

    @Override
    public final HomePresenter get() {
        // The repository provider is called on every get(), so presenters share a Repository only
        // if that provider returns the same one.
        return Preconditions.checkNotNull(
            new HomePresenter(repositoryProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
