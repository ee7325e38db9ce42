/*
 * Constructs a MainUseCase around a Repository from localRepositoryProvider each time get() is
 * called; ProvidePresenterFactory, which also takes a MainModule, consumes a provider of this same
 * type.
 */
package io.zalsaza.listener.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * This class can provide {@link io.zalsaza.listener.mvp.usecase.MainUseCase} from its dependencies
 */
public final class ProvideModelFactory implements Factory<io.zalsaza.listener.mvp.usecase.MainUseCase> {
    private final MainModule module;

    /**
     * Its scoping decides whether MainUseCase objects from successive get() calls share one
     * Repository.
     */
    private final Provider<io.zalsaza.listener.data.repository.Repository> localRepositoryProvider;

    private ProvideModelFactory(MainModule module, Provider<io.zalsaza.listener.data.repository.Repository> localRepositoryProvider) {
        // Checked only when assertions are enabled; without them a null provider first fails
        // inside get().
        assert module != null;
        this.module = module;
        assert localRepositoryProvider != null;
        this.localRepositoryProvider = localRepositoryProvider;
    }

    public static Factory<io.zalsaza.listener.mvp.usecase.MainUseCase> create(MainModule module, Provider<io.zalsaza.listener.data.repository.Repository> localRepositoryProvider) {
        return new ProvideModelFactory(module, localRepositoryProvider);
    }

    @Override
    public final io.zalsaza.listener.mvp.usecase.MainUseCase get() {
        // Each call returns a distinct MainUseCase.
        return Preconditions.checkNotNull(
            new io.zalsaza.listener.mvp.usecase.MainUseCase(localRepositoryProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
