/*
 * Adapts a HomePresenter provider into a provider of HomeContract.Interactor, so code that needs
 * the interactor receives the presenter itself. create builds the factory, and each get() asks the
 * presenter provider once.
 */
package io.zalsaza.listener.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.zalsaza.listener.factory.ClientModule;
import io.zalsaza.listener.mvp.contract.HomeContract;
import io.zalsaza.listener.mvp.presenter.HomePresenter;
import javax.inject.Provider;

/**
 * Hands on the presenter as the fragment's {@link HomeContract.Interactor}.
 */
public final class ProvideHomeInteractorFactory implements Factory<HomeContract.Interactor> {
    private final ClientModule module;

    private final Provider<HomePresenter> presenterProvider;

    /**
     * The asserts only run when the JVM has assertions enabled; without them a null provider is
     * stored and fails at get().
     */
    private ProvideHomeInteractorFactory(ClientModule module, Provider<HomePresenter> presenterProvider) {
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static Factory<HomeContract.Interactor> create(ClientModule module, Provider<HomePresenter> presenterProvider) {
        return new ProvideHomeInteractorFactory(module, presenterProvider);
    }

    @Override
    public final HomeContract.Interactor get() {
        // Throws NullPointerException with this message if the presenter provider yields null.
        return Preconditions.checkNotNull(
            presenterProvider.get(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
