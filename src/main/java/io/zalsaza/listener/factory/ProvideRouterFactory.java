/*
 * Supplies the RouterContract.Presenter binding with a RouterPresenter built from no arguments, so
 * unlike the other presenter factories here it takes no provider and depends on nothing beyond its
 * module.
 */
package io.zalsaza.listener.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This class can provide {@link io.zalsaza.listener.mvp.contract.RouterContract.Presenter}
 */
public final class ProvideRouterFactory implements Factory<io.zalsaza.listener.mvp.contract.RouterContract.Presenter> {
    private final RouterModule module;

    private ProvideRouterFactory(RouterModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<io.zalsaza.listener.mvp.contract.RouterContract.Presenter> create(RouterModule module) {
        return new ProvideRouterFactory(module);
    }

    @Override
    public final io.zalsaza.listener.mvp.contract.RouterContract.Presenter get() {
        // A new presenter is made on every call, and none is cached.
        return Preconditions.checkNotNull(
            new io.zalsaza.listener.mvp.presenter.RouterPresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
