/*
 * Returns the PlaylistPresenter from its provider, typed as PlaylistContract.Interactor. The
 * playlist screen then reaches the presenter only through attachView, loadPlaylists and
 * unsubscribe.
 */
package io.zalsaza.listener.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.zalsaza.listener.mvp.contract.PlaylistContract;
import io.zalsaza.listener.mvp.presenter.PlaylistPresenter;
import javax.inject.Provider;

/**
 * Hands on the presenter as the fragment's {@link PlaylistContract.Interactor}.
 */
public final class ProvidePlaylistInteractorFactory implements Factory<PlaylistContract.Interactor> {
    private final PlaylistModule module;

    private final Provider<PlaylistPresenter> presenterProvider;

    /**
     * Arguments are checked with assert, which is skipped unless the JVM enables assertions.
     */
    private ProvidePlaylistInteractorFactory(PlaylistModule module, Provider<PlaylistPresenter> presenterProvider) {
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static Factory<PlaylistContract.Interactor> create(PlaylistModule module, Provider<PlaylistPresenter> presenterProvider) {
        return new ProvidePlaylistInteractorFactory(module, presenterProvider);
    }

    @Override
    public final PlaylistContract.Interactor get() {
        // One presenter lookup per get(); a null lookup becomes a NullPointerException with the
        // message below.
        return Preconditions.checkNotNull(
            presenterProvider.get(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
