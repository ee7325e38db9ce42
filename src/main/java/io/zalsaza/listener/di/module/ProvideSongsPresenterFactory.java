package io.zalsaza.listener.di.module;

import dagger.internal.Factory;
import io.zalsaza.listener.data.source.Repository;
import io.zalsaza.listener.mvp.presenter.SongsPresenter;
import javax.inject.Provider;

/**
 * Provides a new {@link SongsPresenter} over the repository on every get().
 */
public final class ProvideSongsPresenterFactory implements Factory<SongsPresenter> {
    private final Provider<Repository> repositoryProvider;

    private ProvideSongsPresenterFactory(Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<SongsPresenter> create(SongsModule module, Provider<Repository> repositoryProvider) {
        return new ProvideSongsPresenterFactory(repositoryProvider);
    }

    @Override
    public SongsPresenter get() {
        return new SongsPresenter(repositoryProvider.get());
    }
}
