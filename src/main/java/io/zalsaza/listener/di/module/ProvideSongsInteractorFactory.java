package io.zalsaza.listener.di.module;

import dagger.internal.Factory;
import io.zalsaza.listener.mvp.contract.SongsContract;
import io.zalsaza.listener.mvp.presenter.SongsPresenter;
import javax.inject.Provider;

/**
 * Hands on the presenter as the fragment's {@link SongsContract.Interactor}.
 */
public final class ProvideSongsInteractorFactory implements Factory<SongsContract.Interactor> {
    private final Provider<SongsPresenter> presenterProvider;

    private ProvideSongsInteractorFactory(Provider<SongsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static Factory<SongsContract.Interactor> create(SongsModule module, Provider<SongsPresenter> presenterProvider) {
        return new ProvideSongsInteractorFactory(presenterProvider);
    }

    @Override
    public SongsContract.Interactor get() {
        return presenterProvider.get();
    }
}
