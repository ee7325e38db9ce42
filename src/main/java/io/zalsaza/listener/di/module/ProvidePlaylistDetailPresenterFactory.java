package io.zalsaza.listener.di.module;

import dagger.internal.Factory;
import io.zalsaza.listener.data.source.Repository;
import io.zalsaza.listener.mvp.presenter.PlaylistDetailPresenter;
import javax.inject.Provider;

/**
 * Provides a new {@link PlaylistDetailPresenter} over the repository on every get().
 */
public final class ProvidePlaylistDetailPresenterFactory implements Factory<PlaylistDetailPresenter> {
    private final Provider<Repository> repositoryProvider;

    private ProvidePlaylistDetailPresenterFactory(Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<PlaylistDetailPresenter> create(PlaylistDetailModule module, Provider<Repository> repositoryProvider) {
        return new ProvidePlaylistDetailPresenterFactory(repositoryProvider);
    }

    @Override
    public PlaylistDetailPresenter get() {
        return new PlaylistDetailPresenter(repositoryProvider.get());
    }
}
