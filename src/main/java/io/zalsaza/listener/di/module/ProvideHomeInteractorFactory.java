package io.zalsaza.listener.di.module;

import dagger.internal.Factory;
import io.zalsaza.listener.factory.ClientModule;
import io.zalsaza.listener.mvp.contract.HomeContract;
import io.zalsaza.listener.mvp.presenter.HomePresenter;
import javax.inject.Provider;

/**
 * Hands on the presenter as the fragment's {@link HomeContract.Interactor}.
 */
public final class ProvideHomeInteractorFactory implements Factory<HomeContract.Interactor> {
    private final Provider<HomePresenter> presenterProvider;

    private ProvideHomeInteractorFactory(Provider<HomePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static Factory<HomeContract.Interactor> create(ClientModule module, Provider<HomePresenter> presenterProvider) {
        return new ProvideHomeInteractorFactory(presenterProvider);
    }

    @Override
    public HomeContract.Interactor get() {
        return presenterProvider.get();
    }
}
