/*
 * Creates a HandlerUseCase from a Repository supplied by localRepositoryProvider on each get();
 * ProvideHandlerFactory, which also takes a HandlerModule, accepts a provider of this use case
 * type.
 */
package io.zalsaza.listener.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * This class can provide {@link io.zalsaza.listener.mvp.usecase.HandlerUseCase} with the local repository dependency
 */
public final class ProvideTrackerFactory implements Factory<io.zalsaza.listener.mvp.usecase.HandlerUseCase> {
    private final HandlerModule module;

    /**
     * Typed with the Repository from the data.source package, not the data.repository one used by
     * the other repository-backed factories here, so the binding passed in must be of that type.
     */
    private final Provider<io.zalsaza.listener.data.source.Repository> localRepositoryProvider;

    private ProvideTrackerFactory(HandlerModule module, Provider<io.zalsaza.listener.data.source.Repository> localRepositoryProvider) {
        // Checked only with assertions enabled; otherwise a null provider fails at get().
        assert module != null;
        this.module = module;
        assert localRepositoryProvider != null;
        this.localRepositoryProvider = localRepositoryProvider;
    }

    public static Factory<io.zalsaza.listener.mvp.usecase.HandlerUseCase> create(HandlerModule module, Provider<io.zalsaza.listener.data.source.Repository> localRepositoryProvider) {
        return new ProvideTrackerFactory(module, localRepositoryProvider);
    }

    @Override
    public final io.zalsaza.listener.mvp.usecase.HandlerUseCase get() {
        return Preconditions.checkNotNull(
            new io.zalsaza.listener.mvp.usecase.HandlerUseCase(localRepositoryProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
