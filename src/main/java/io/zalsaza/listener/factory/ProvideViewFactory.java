/*
 * Provides the ScreenContract.Presenter binding as a ScreenPresenter built on a ScreenUseCase from
 * repositoryProvider. ProvideRepositoryFactory is a Factory of that use case and can be passed in,
 * in which case each get() fetches a Repository, wraps it in the use case, then wraps that in the
 * presenter.
 */
package io.zalsaza.listener.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * This class can provide {@link io.zalsaza.listener.mvp.contract.ScreenContract.Presenter} from its dependencies
 */
public final class ProvideViewFactory implements Factory<io.zalsaza.listener.mvp.contract.ScreenContract.Presenter> {
    private final ScreenModule module;

    /**
     * Yields the ScreenUseCase and is called once per get(), before the presenter is built.
     */
    private final Provider<io.zalsaza.listener.mvp.usecase.ScreenUseCase> repositoryProvider;

    private ProvideViewFactory(ScreenModule module, Provider<io.zalsaza.listener.mvp.usecase.ScreenUseCase> repositoryProvider) {
        // Enforced only when assertions are enabled; otherwise a null provider throws at the first
        // get().
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<io.zalsaza.listener.mvp.contract.ScreenContract.Presenter> create(ScreenModule module, Provider<io.zalsaza.listener.mvp.usecase.ScreenUseCase> repositoryProvider) {
        return new ProvideViewFactory(module, repositoryProvider);
    }

    @Override
    public final io.zalsaza.listener.mvp.contract.ScreenContract.Presenter get() {
        // Builds a new ScreenPresenter per call from a new ScreenUseCase.
        return Preconditions.checkNotNull(
            new io.zalsaza.listener.mvp.presenter.ScreenPresenter(repositoryProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
