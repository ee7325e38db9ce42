/*
 * Wraps a Repository provider, so each QuickControlsPresenter it builds starts from the repository
 * that provider returns. ProvideQuickControlsInteractorFactory consumes the result as the quick
 * controls interactor.
 */
package io.zalsaza.listener.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.zalsaza.listener.data.source.Repository;
import io.zalsaza.listener.mvp.presenter.QuickControlsPresenter;
import javax.inject.Provider;

/**
 * Provides a new {@link QuickControlsPresenter} over the repository on every get().
 */
public final class ProvideQuickControlsPresenterFactory implements Factory<QuickControlsPresenter> {
    private final QuickControlsModule module;

    private final Provider<Repository> repositoryProvider;

    /**
     * With assertions off, these checks do nothing and a null provider is stored as is.
     */
    private ProvideQuickControlsPresenterFactory(QuickControlsModule module, Provider<Repository> repositoryProvider) {
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<QuickControlsPresenter> create(QuickControlsModule module, Provider<Repository> repositoryProvider) {
        return new ProvideQuickControlsPresenterFactory(module, repositoryProvider);
    }

    @Override
    public final QuickControlsPresenter get() {
        // The repository lookup happens first; an exception from it or from the constructor passes
        // straight to the caller of get().
        return Preconditions.checkNotNull(
            new QuickControlsPresenter(repositoryProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
