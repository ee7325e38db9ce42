/*
 * Builds each PlaylistDetailPresenter around a Repository fetched from the injected provider.
 * create wraps the module and the provider, and get() does the construction, so nothing is built
 * until get() is called.
 */
package io.zalsaza.listener.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.zalsaza.listener.data.source.Repository;
import io.zalsaza.listener.mvp.presenter.PlaylistDetailPresenter;
import javax.inject.Provider;

/**
 * Provides a new {@link PlaylistDetailPresenter} over the repository on every get().
 */
public final class ProvidePlaylistDetailPresenterFactory implements Factory<PlaylistDetailPresenter> {
    private final PlaylistDetailModule module;

    private final Provider<Repository> repositoryProvider;

    /**
     * Assert statements only run with assertions enabled, so otherwise a null repository provider
     * would fail on the first get().
     */
    private ProvidePlaylistDetailPresenterFactory(PlaylistDetailModule module, Provider<Repository> repositoryProvider) {
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<PlaylistDetailPresenter> create(PlaylistDetailModule module, Provider<Repository> repositoryProvider) {
        return new ProvidePlaylistDetailPresenterFactory(module, repositoryProvider);
    }

    @Override
    public final PlaylistDetailPresenter get() {
        // A constructor expression never evaluates to null, so this check passes whenever the
        // constructor returns normally.
        return Preconditions.checkNotNull(
            new PlaylistDetailPresenter(repositoryProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
