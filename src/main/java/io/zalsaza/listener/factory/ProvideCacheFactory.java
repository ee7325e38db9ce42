/*
 * Builds a NavigatorUseCase around a Repository taken from the injected provider on every get()
 * call; instances come only from create(), since the constructor is private.
 */
package io.zalsaza.listener.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * This class can provide {@link io.zalsaza.listener.mvp.usecase.NavigatorUseCase} with the local repository dependency
 */
public final class ProvideCacheFactory implements Factory<io.zalsaza.listener.mvp.usecase.NavigatorUseCase> {
    private final NavigatorModule module;

    /**
     * Queried once per get(), so whether successive NavigatorUseCase objects share a Repository
     * depends on how this provider is scoped.
     */
    private final Provider<io.zalsaza.listener.data.repository.Repository> localRepositoryProvider;

    private ProvideCacheFactory(NavigatorModule module, Provider<io.zalsaza.listener.data.repository.Repository> localRepositoryProvider) {
        // The assert checks run only when JVM assertions are enabled; otherwise a null provider is
        // accepted and first fails with a NullPointerException inside get().
        assert module != null;
        this.module = module;
        assert localRepositoryProvider != null;
        this.localRepositoryProvider = localRepositoryProvider;
    }

    public static Factory<io.zalsaza.listener.mvp.usecase.NavigatorUseCase> create(NavigatorModule module, Provider<io.zalsaza.listener.data.repository.Repository> localRepositoryProvider) {
        return new ProvideCacheFactory(module, localRepositoryProvider);
    }

    @Override
    public final io.zalsaza.listener.mvp.usecase.NavigatorUseCase get() {
        return Preconditions.checkNotNull(
            new io.zalsaza.listener.mvp.usecase.NavigatorUseCase(localRepositoryProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
