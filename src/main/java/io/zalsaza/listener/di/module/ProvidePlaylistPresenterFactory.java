package io.zalsaza.listener.di.module;

import dagger.internal.Factory;
import io.zalsaza.listener.data.source.Repository;
import io.zalsaza.listener.mvp.presenter.PlaylistPresenter;
import javax.inject.Provider;

/**
 * Provides a new {@link PlaylistPresenter} over the repository on every get().
 */
public final class ProvidePlaylistPresenterFactory implements Factory<PlaylistPresenter> {
    private final Provider<Repository> repositoryProvider;

    private ProvidePlaylistPresenterFactory(Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<PlaylistPresenter> create(PlaylistModule module, Provider<Repository> repositoryProvider) {
        return new ProvidePlaylistPresenterFactory(repositoryProvider);
    }

    @Override
    public PlaylistPresenter get() {
        return new PlaylistPresenter(repositoryProvider.get());
    }
}
