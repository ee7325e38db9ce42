package io.zalsaza.listener.di.module;

import dagger.internal.Factory;
import io.zalsaza.listener.factory.ClientModule;
import io.zalsaza.listener.data.source.Repository;
import io.zalsaza.listener.mvp.presenter.HomePresenter;
import javax.inject.Provider;

/**
 * Provides a new {@link HomePresenter} over the repository on every get().
 */
public final class ProvideHomePresenterFactory implements Factory<HomePresenter> {
    private final Provider<Repository> repositoryProvider;

    private ProvideHomePresenterFactory(Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<HomePresenter> create(ClientModule module, Provider<Repository> repositoryProvider) {
        return new ProvideHomePresenterFactory(repositoryProvider);
    }

    @Override
    public HomePresenter get() {
        return new HomePresenter(repositoryProvider.get());
    }
}
