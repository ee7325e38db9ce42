/*
 * Returns the SearchPresenter from its provider, typed as SearchContract.Interactor. The class
 * fits because it implements the search package's SearchPresenter interface, which the contract
 * extends unchanged.
 */
package io.zalsaza.listener.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.zalsaza.listener.mvp.contract.SearchContract;
import io.zalsaza.listener.mvp.presenter.SearchPresenter;
import javax.inject.Provider;

/**
 * Hands on the presenter as the fragment's {@link SearchContract.Interactor}.
 */
public final class ProvideSearchInteractorFactory implements Factory<SearchContract.Interactor> {
    private final SearchModule module;

    private final Provider<SearchPresenter> presenterProvider;

    /**
     * Guarded by asserts, which the JVM skips unless assertions are enabled; create is the only
     * way to reach this constructor.
     */
    private ProvideSearchInteractorFactory(SearchModule module, Provider<SearchPresenter> presenterProvider) {
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static Factory<SearchContract.Interactor> create(SearchModule module, Provider<SearchPresenter> presenterProvider) {
        return new ProvideSearchInteractorFactory(module, presenterProvider);
    }

    @Override
    public final SearchContract.Interactor get() {
        // Passes the provider's result straight through; a null result throws NullPointerException
        // with this message.
        return Preconditions.checkNotNull(
            presenterProvider.get(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
