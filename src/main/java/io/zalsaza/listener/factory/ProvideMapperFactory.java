/*
 * Provides the MapperContract.Presenter binding as a MapperPresenter over a MapperUseCase from
 * providserStoreProvider. A ProvideStoreFactory matches that provider type, so wiring it in makes
 * each get() build a repository-backed use case and then the presenter.
 */
package io.zalsaza.listener.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * This class can provide {@link io.zalsaza.listener.mvp.contract.MapperContract.Presenter} from its dependencies
 */
public final class ProvideMapperFactory implements Factory<io.zalsaza.listener.mvp.contract.MapperContract.Presenter> {
    private final MapperModule module;

    /**
     * Invoked exactly once per get(), before the presenter is constructed.
     */
    private final Provider<io.zalsaza.listener.mvp.usecase.MapperUseCase> providserStoreProvider;

    private ProvideMapperFactory(MapperModule module, Provider<io.zalsaza.listener.mvp.usecase.MapperUseCase> providserStoreProvider) {
        // Runs only with assertions enabled; otherwise a null provider surfaces as a
        // NullPointerException on the first get().
        assert module != null;
        this.module = module;
        assert providserStoreProvider != null;
        this.providserStoreProvider = providserStoreProvider;
    }

    public static Factory<io.zalsaza.listener.mvp.contract.MapperContract.Presenter> create(MapperModule module, Provider<io.zalsaza.listener.mvp.usecase.MapperUseCase> providserStoreProvider) {
        return new ProvideMapperFactory(module, providserStoreProvider);
    }

    @Override
    public final io.zalsaza.listener.mvp.contract.MapperContract.Presenter get() {
        // Every call yields a new MapperPresenter backed by a new MapperUseCase.
        return Preconditions.checkNotNull(
            new io.zalsaza.listener.mvp.presenter.MapperPresenter(providserStoreProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
