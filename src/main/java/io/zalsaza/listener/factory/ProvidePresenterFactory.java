/*
 * Builds the MainContract.Presenter binding as a MainPresenter over a MainUseCase from
 * providserInteractorProvider. ProvideModelFactory produces that use case type and can be supplied
 * here, so that each get() then goes from repository to use case to presenter.
 */
package io.zalsaza.listener.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * This class can provide {@link io.zalsaza.listener.mvp.contract.MainContract.Presenter} from its dependencies
 */
public final class ProvidePresenterFactory implements Factory<io.zalsaza.listener.mvp.contract.MainContract.Presenter> {
    private final MainModule module;

    /**
     * Called once per get(); the presenter receives whatever MainUseCase this provider returns.
     */
    private final Provider<io.zalsaza.listener.mvp.usecase.MainUseCase> providserInteractorProvider;

    private ProvidePresenterFactory(MainModule module, Provider<io.zalsaza.listener.mvp.usecase.MainUseCase> providserInteractorProvider) {
        // Enforced only when assertions are enabled; otherwise a null provider throws on the first
        // get().
        assert module != null;
        this.module = module;
        assert providserInteractorProvider != null;
        this.providserInteractorProvider = providserInteractorProvider;
    }

    public static Factory<io.zalsaza.listener.mvp.contract.MainContract.Presenter> create(MainModule module, Provider<io.zalsaza.listener.mvp.usecase.MainUseCase> providserInteractorProvider) {
        return new ProvidePresenterFactory(module, providserInteractorProvider);
    }

    @Override
    public final io.zalsaza.listener.mvp.contract.MainContract.Presenter get() {
        return Preconditions.checkNotNull(
                new io.zalsaza.listener.mvp.presenter.MainPresenter(providserInteractorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
