/*
 * Produces a RouterUseCase on each get() by handing it a Repository fetched from
 * localRepositoryProvider; ProvideRouterFactory, which also takes a RouterModule, needs no such
 * dependency.
 */
package io.zalsaza.listener.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * This class can provide {@link io.zalsaza.listener.mvp.usecase.RouterUseCase} from its dependencies
 */
public final class ProvideControllerFactory implements Factory<io.zalsaza.listener.mvp.usecase.RouterUseCase> {
    private final RouterModule module;

    /**
     * Its get() runs for every RouterUseCase built here, so its scoping controls whether a
     * Repository is shared.
     */
    private final Provider<io.zalsaza.listener.data.repository.Repository> localRepositoryProvider;

    private ProvideControllerFactory(RouterModule module, Provider<io.zalsaza.listener.data.repository.Repository> localRepositoryProvider) {
        // These asserts fire only when assertions are enabled; otherwise a null provider leads to
        // a NullPointerException at the first get().
        assert module != null;
        this.module = module;
        assert localRepositoryProvider != null;
        this.localRepositoryProvider = localRepositoryProvider;
    }

    public static Factory<io.zalsaza.listener.mvp.usecase.RouterUseCase> create(RouterModule module, Provider<io.zalsaza.listener.data.repository.Repository> localRepositoryProvider) {
        return new ProvideControllerFactory(module, localRepositoryProvider);
    }

    @Override
    public final io.zalsaza.listener.mvp.usecase.RouterUseCase get() {
        return Preconditions.checkNotNull(
            new io.zalsaza.listener.mvp.usecase.RouterUseCase(localRepositoryProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
