/*
 * Wraps a Repository from the injected provider in a fresh LoaderUseCase on each get(); obtain the
 * factory through create(), as its constructor is private.
 */
package io.zalsaza.listener.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * This class can provide {@link io.zalsaza.listener.mvp.usecase.LoaderUseCase} with the local repository dependency
 */
public final class ProvideClientFactory implements Factory<io.zalsaza.listener.mvp.usecase.LoaderUseCase> {
    private final LoaderModule module;

    /**
     * Called once per get(); its scoping decides whether separate LoaderUseCase objects end up
     * with one shared Repository.
     */
    private final Provider<io.zalsaza.listener.data.repository.Repository> localRepositoryProvider;

    private ProvideClientFactory(LoaderModule module, Provider<io.zalsaza.listener.data.repository.Repository> localRepositoryProvider) {
        // Assertions here are active only when the JVM runs with them enabled, so otherwise a null
        // provider goes unnoticed until get() calls it.
        assert module != null;
        this.module = module;
        assert localRepositoryProvider != null;
        this.localRepositoryProvider = localRepositoryProvider;
    }

    public static Factory<io.zalsaza.listener.mvp.usecase.LoaderUseCase> create(LoaderModule module, Provider<io.zalsaza.listener.data.repository.Repository> localRepositoryProvider) {
        return new ProvideClientFactory(module, localRepositoryProvider);
    }

    @Override
    public final io.zalsaza.listener.mvp.usecase.LoaderUseCase get() {
        return Preconditions.checkNotNull(
            new io.zalsaza.listener.mvp.usecase.LoaderUseCase(localRepositoryProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
