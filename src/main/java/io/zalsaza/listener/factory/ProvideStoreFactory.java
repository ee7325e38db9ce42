/*
 * Builds a MapperUseCase around a Repository taken from localRepositoryProvider on every get();
 * ProvideMapperFactory, which also takes a MapperModule, accepts a provider of this use case type.
 */
package io.zalsaza.listener.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * This class can provide {@link io.zalsaza.listener.mvp.usecase.MapperUseCase} with the local repository dependency
 */
public final class ProvideStoreFactory implements Factory<io.zalsaza.listener.mvp.usecase.MapperUseCase> {
    private final MapperModule module;

    /**
     * Asked once per get(), so its scoping controls whether MapperUseCase objects share a
     * Repository.
     */
    private final Provider<io.zalsaza.listener.data.repository.Repository> localRepositoryProvider;

    private ProvideStoreFactory(MapperModule module, Provider<io.zalsaza.listener.data.repository.Repository> localRepositoryProvider) {
        // Active only with assertions enabled; otherwise a null provider throws on the first
        // get().
        assert module != null;
        this.module = module;
        assert localRepositoryProvider != null;
        this.localRepositoryProvider = localRepositoryProvider;
    }

    public static Factory<io.zalsaza.listener.mvp.usecase.MapperUseCase> create(MapperModule module, Provider<io.zalsaza.listener.data.repository.Repository> localRepositoryProvider) {
        return new ProvideStoreFactory(module, localRepositoryProvider);
    }

    @Override
    public final io.zalsaza.listener.mvp.usecase.MapperUseCase get() {
        // Each call yields a distinct use case object.
        return Preconditions.checkNotNull(
            new io.zalsaza.listener.mvp.usecase.MapperUseCase(localRepositoryProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
