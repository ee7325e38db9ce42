/*
 * Serves the NavigatorContract.Presenter binding by building a NavigatorPresenter on the
 * NavigatorUseCase from providserCacheProvider. ProvideCacheFactory is a Factory of that use case
 * and so can be passed here, making each get() obtain a Repository, wrap it in the use case, then
 * wrap that in the presenter.
 */
package io.zalsaza.listener.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * This class can provide {@link io.zalsaza.listener.mvp.contract.NavigatorContract.Presenter} from its dependencies
 */
public final class ProvideNavigatorFactory implements Factory<io.zalsaza.listener.mvp.contract.NavigatorContract.Presenter> {
    private final NavigatorModule module;

    /**
     * Queried once per get(), ahead of the presenter constructor.
     */
    private final Provider<io.zalsaza.listener.mvp.usecase.NavigatorUseCase> providserCacheProvider;

    private ProvideNavigatorFactory(NavigatorModule module, Provider<io.zalsaza.listener.mvp.usecase.NavigatorUseCase> providserCacheProvider) {
        // Only enforced with assertions enabled; otherwise a null provider fails at the first
        // get().
        assert module != null;
        this.module = module;
        assert providserCacheProvider != null;
        this.providserCacheProvider = providserCacheProvider;
    }

    public static Factory<io.zalsaza.listener.mvp.contract.NavigatorContract.Presenter> create(NavigatorModule module, Provider<io.zalsaza.listener.mvp.usecase.NavigatorUseCase> providserCacheProvider) {
        return new ProvideNavigatorFactory(module, providserCacheProvider);
    }

    @Override
    public final io.zalsaza.listener.mvp.contract.NavigatorContract.Presenter get() {
        return Preconditions.checkNotNull(
            new io.zalsaza.listener.mvp.presenter.NavigatorPresenter(providserCacheProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
