/*
 * Builds the mvp.presenter RecommendPresenter, the class behind the recommended videos page, from
 * a Repository taken from the given provider. ProvideRecommendInteractorFactory receives these
 * presenters.
 */
package io.zalsaza.listener.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.zalsaza.listener.data.source.Repository;
import io.zalsaza.listener.mvp.presenter.RecommendPresenter;
import javax.inject.Provider;

/**
 * Provides a new {@link RecommendPresenter} over the repository on every get().
 */
public final class ProvideRecommendPresenterFactory implements Factory<RecommendPresenter> {
    private final RecommendModule module;

    private final Provider<Repository> repositoryProvider;

    /**
     * Null arguments are caught here only if assertions are enabled at runtime.
     */
    private ProvideRecommendPresenterFactory(RecommendModule module, Provider<Repository> repositoryProvider) {
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<RecommendPresenter> create(RecommendModule module, Provider<Repository> repositoryProvider) {
        return new ProvideRecommendPresenterFactory(module, repositoryProvider);
    }

    @Override
    public final RecommendPresenter get() {
        // The repository is obtained first, so an exception from its provider leaves no presenter
        // built.
        return Preconditions.checkNotNull(
            new RecommendPresenter(repositoryProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
