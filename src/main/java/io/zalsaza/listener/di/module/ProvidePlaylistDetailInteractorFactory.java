/*
 * Exposes a PlaylistDetailPresenter as the PlaylistDetailContract.Interactor, and get() passes
 * through whatever the presenter provider yields. The assignment compiles only because that
 * presenter implements the interface, which adds nothing to SongsContract.Interactor.
 */
package io.zalsaza.listener.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.zalsaza.listener.mvp.contract.PlaylistDetailContract;
import io.zalsaza.listener.mvp.presenter.PlaylistDetailPresenter;
import javax.inject.Provider;

/**
 * Hands on the presenter as the fragment's {@link PlaylistDetailContract.Interactor}.
 */
public final class ProvidePlaylistDetailInteractorFactory implements Factory<PlaylistDetailContract.Interactor> {
    private final PlaylistDetailModule module;

    private final Provider<PlaylistDetailPresenter> presenterProvider;

    /**
     * The constructor is private, so instances come only from create; the asserts check arguments
     * only when assertions are enabled.
     */
    private ProvidePlaylistDetailInteractorFactory(PlaylistDetailModule module, Provider<PlaylistDetailPresenter> presenterProvider) {
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static Factory<PlaylistDetailContract.Interactor> create(PlaylistDetailModule module, Provider<PlaylistDetailPresenter> presenterProvider) {
        return new ProvidePlaylistDetailInteractorFactory(module, presenterProvider);
    }

    @Override
    public final PlaylistDetailContract.Interactor get() {
        // If the presenter provider returns null, checkNotNull throws NullPointerException with
        // this message instead of handing null on.
        return Preconditions.checkNotNull(
            presenterProvider.get(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
