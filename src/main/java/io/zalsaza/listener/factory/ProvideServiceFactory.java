/*
 * Wraps a Repository from clientProvider in an InteractorUseCase on each get();
 * ProvideInteractorFactory, which also takes an InteractorModule, consumes a provider of this use
 * case type.
 */
package io.zalsaza.listener.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideServiceFactory implements Factory<io.zalsaza.listener.mvp.usecase.InteractorUseCase> {
    private final InteractorModule module;

    /**
     * Supplies the Repository and is called once per use case built here, so its scoping governs
     * sharing.
     */
    private final Provider<io.zalsaza.listener.data.repository.Repository> clientProvider;

    private ProvideServiceFactory(InteractorModule module, Provider<io.zalsaza.listener.data.repository.Repository> clientProvider) {
        // Effective only with assertions enabled; otherwise a null provider first fails in get().
        assert module != null;
        this.module = module;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
    }

    public static Factory<io.zalsaza.listener.mvp.usecase.InteractorUseCase> create(InteractorModule module, Provider<io.zalsaza.listener.data.repository.Repository> clientProvider) {
        return new ProvideServiceFactory(module, clientProvider);
    }

    @Override
    public final io.zalsaza.listener.mvp.usecase.InteractorUseCase get() {
        return Preconditions.checkNotNull(
                new io.zalsaza.listener.mvp.usecase.InteractorUseCase(clientProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
