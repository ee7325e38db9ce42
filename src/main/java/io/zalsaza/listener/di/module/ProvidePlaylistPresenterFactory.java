/*
 * Turns a Repository provider into PlaylistPresenter instances, which
 * ProvidePlaylistInteractorFactory can then hand out as the playlist interactor.
 */
package io.zalsaza.listener.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.zalsaza.listener.data.source.Repository;
import io.zalsaza.listener.mvp.presenter.PlaylistPresenter;
import javax.inject.Provider;

/**
 * Provides a new {@link PlaylistPresenter} over the repository on every get().
 */
public final class ProvidePlaylistPresenterFactory implements Factory<PlaylistPresenter> {
    private final PlaylistModule module;

    private final Provider<Repository> repositoryProvider;

    /**
     * create is the only caller; the asserts guard against null only when assertions are enabled
     * at runtime.
     */
    private ProvidePlaylistPresenterFactory(PlaylistModule module, Provider<Repository> repositoryProvider) {
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<PlaylistPresenter> create(PlaylistModule module, Provider<Repository> repositoryProvider) {
        return new ProvidePlaylistPresenterFactory(module, repositoryProvider);
    }

    @Override
    public final PlaylistPresenter get() {
        // The repository is fetched before the presenter is built, so an exception from the
        // repository provider propagates and no presenter is made.
        return Preconditions.checkNotNull(
            new PlaylistPresenter(repositoryProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
