package io.zalsaza.listener.di.module;

import dagger.internal.Factory;
import io.zalsaza.listener.mvp.contract.PlaylistContract;
import io.zalsaza.listener.mvp.presenter.PlaylistPresenter;
import javax.inject.Provider;

/**
 * Hands on the presenter as the fragment's {@link PlaylistContract.Interactor}.
 */
public final class ProvidePlaylistInteractorFactory implements Factory<PlaylistContract.Interactor> {
    private final Provider<PlaylistPresenter> presenterProvider;

    private ProvidePlaylistInteractorFactory(Provider<PlaylistPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static Factory<PlaylistContract.Interactor> create(PlaylistModule module, Provider<PlaylistPresenter> presenterProvider) {
        return new ProvidePlaylistInteractorFactory(presenterProvider);
    }

    @Override
    public PlaylistContract.Interactor get() {
        return presenterProvider.get();
    }
}
