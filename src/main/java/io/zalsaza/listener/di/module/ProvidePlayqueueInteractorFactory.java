package io.zalsaza.listener.di.module;

import dagger.internal.Factory;
import io.zalsaza.listener.mvp.contract.PlayqueueContract;
import io.zalsaza.listener.mvp.presenter.SongsPresenter;
import javax.inject.Provider;

/**
 * Hands on the presenter as the fragment's {@link PlayqueueContract.Interactor}.
 */
public final class ProvidePlayqueueInteractorFactory implements Factory<PlayqueueContract.Interactor> {
    private final Provider<SongsPresenter> presenterProvider;

    private ProvidePlayqueueInteractorFactory(Provider<SongsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static Factory<PlayqueueContract.Interactor> create(PlayqueueModule module, Provider<SongsPresenter> presenterProvider) {
        return new ProvidePlayqueueInteractorFactory(presenterProvider);
    }

    @Override
    public PlayqueueContract.Interactor get() {
        return presenterProvider.get();
    }
}
