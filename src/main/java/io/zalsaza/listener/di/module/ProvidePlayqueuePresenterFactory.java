package io.zalsaza.listener.di.module;

import dagger.internal.Factory;
import io.zalsaza.listener.data.source.Repository;
import io.zalsaza.listener.mvp.presenter.SongsPresenter;
import javax.inject.Provider;

/**
 * Provides a new {@link SongsPresenter} over the repository on every get().
 */
public final class ProvidePlayqueuePresenterFactory implements Factory<SongsPresenter> {
    private final Provider<Repository> repositoryProvider;

    private ProvidePlayqueuePresenterFactory(Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<SongsPresenter> create(PlayqueueModule module, Provider<Repository> repositoryProvider) {
        return new ProvidePlayqueuePresenterFactory(repositoryProvider);
    }

    @Override
    public SongsPresenter get() {
        return new SongsPresenter(repositoryProvider.get());
    }
}
