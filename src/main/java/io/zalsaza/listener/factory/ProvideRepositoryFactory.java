/*
 * Creates a ScreenUseCase holding a Repository from localRepositoryProvider on each get();
 * ProvideViewFactory, which also takes a ScreenModule, consumes a provider of this use case type.
 */
package io.zalsaza.listener.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * This class can provide {@link io.zalsaza.listener.mvp.usecase.ScreenUseCase} from its dependencies
 */
public final class ProvideRepositoryFactory implements Factory<io.zalsaza.listener.mvp.usecase.ScreenUseCase> {
    private final ScreenModule module;

    /**
     * Whether ScreenUseCase objects from separate get() calls share a Repository depends on this
     * provider's scoping.
     */
    private final Provider<io.zalsaza.listener.data.repository.Repository> localRepositoryProvider;

    private ProvideRepositoryFactory(ScreenModule module, Provider<io.zalsaza.listener.data.repository.Repository> localRepositoryProvider) {
        // The asserts hold only when assertions are enabled; otherwise a null provider fails
        // inside get().
        assert module != null;
        this.module = module;
        assert localRepositoryProvider != null;
        this.localRepositoryProvider = localRepositoryProvider;
    }

    public static Factory<io.zalsaza.listener.mvp.usecase.ScreenUseCase> create(ScreenModule module, Provider<io.zalsaza.listener.data.repository.Repository> localRepositoryProvider) {
        return new ProvideRepositoryFactory(module, localRepositoryProvider);
    }

    @Override
    public final io.zalsaza.listener.mvp.usecase.ScreenUseCase get() {
        // Every call returns a distinct use case object.
        return Preconditions.checkNotNull(
            new io.zalsaza.listener.mvp.usecase.ScreenUseCase(localRepositoryProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
