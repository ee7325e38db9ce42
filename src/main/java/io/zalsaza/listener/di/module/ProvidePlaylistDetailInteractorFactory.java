package io.zalsaza.listener.di.module;

import dagger.internal.Factory;
import io.zalsaza.listener.mvp.contract.PlaylistDetailContract;
import io.zalsaza.listener.mvp.presenter.PlaylistDetailPresenter;
import javax.inject.Provider;

/**
 * Hands on the presenter as the fragment's {@link PlaylistDetailContract.Interactor}.
 */
public final class ProvidePlaylistDetailInteractorFactory implements Factory<PlaylistDetailContract.Interactor> {
    private final Provider<PlaylistDetailPresenter> presenterProvider;

    private ProvidePlaylistDetailInteractorFactory(Provider<PlaylistDetailPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static Factory<PlaylistDetailContract.Interactor> create(PlaylistDetailModule module, Provider<PlaylistDetailPresenter> presenterProvider) {
        return new ProvidePlaylistDetailInteractorFactory(presenterProvider);
    }

    @Override
    public PlaylistDetailContract.Interactor get() {
        return presenterProvider.get();
    }
}
