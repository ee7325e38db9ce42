package io.zalsaza.listener.di.module;

import dagger.internal.Factory;
import io.zalsaza.listener.mvp.contract.SearchContract;
import io.zalsaza.listener.mvp.presenter.SearchPresenter;
import javax.inject.Provider;

/**
 * Hands on the presenter as the fragment's {@link SearchContract.Interactor}.
 */
public final class ProvideSearchInteractorFactory implements Factory<SearchContract.Interactor> {
    private final Provider<SearchPresenter> presenterProvider;

    private ProvideSearchInteractorFactory(Provider<SearchPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static Factory<SearchContract.Interactor> create(SearchModule module, Provider<SearchPresenter> presenterProvider) {
        return new ProvideSearchInteractorFactory(presenterProvider);
    }

    @Override
    public SearchContract.Interactor get() {
        return presenterProvider.get();
    }
}
