/*
 * Backs the InteractorContract.Presenter binding with an InteractorPresenter built on an
 * InteractorUseCase from serviceProvider. Because ProvideServiceFactory is a Factory of
 * InteractorUseCase, it can serve as that provider, in which case each get() first wraps a
 * Repository in the use case and then builds the presenter around it.
 */
package io.zalsaza.listener.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * This class can provide {@link io.zalsaza.listener.mvp.contract.InteractorContract.Presenter} from its dependencies
 */
public final class ProvideInteractorFactory implements Factory<io.zalsaza.listener.mvp.contract.InteractorContract.Presenter> {
    private final InteractorModule module;

    /**
     * Invoked once inside each get(), ahead of the presenter constructor.
     */
    private final Provider<io.zalsaza.listener.mvp.usecase.InteractorUseCase> serviceProvider;

    private ProvideInteractorFactory(InteractorModule module, Provider<io.zalsaza.listener.mvp.usecase.InteractorUseCase> serviceProvider) {
        // Enforced only when assertions are on; otherwise a null provider throws at the first
        // get().
        assert module != null;
        this.module = module;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    public static Factory<io.zalsaza.listener.mvp.contract.InteractorContract.Presenter> create(InteractorModule module, Provider<io.zalsaza.listener.mvp.usecase.InteractorUseCase> serviceProvider) {
        return new ProvideInteractorFactory(module, serviceProvider);
    }

    @Override
    public final io.zalsaza.listener.mvp.contract.InteractorContract.Presenter get() {
        // A new InteractorPresenter and a new InteractorUseCase are made on every call.
        return Preconditions.checkNotNull(
                new io.zalsaza.listener.mvp.presenter.InteractorPresenter(serviceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
