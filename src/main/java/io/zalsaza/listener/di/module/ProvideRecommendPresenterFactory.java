package io.zalsaza.listener.di.module;

import dagger.internal.Factory;
import io.zalsaza.listener.data.source.Repository;
import io.zalsaza.listener.mvp.presenter.RecommendPresenter;
import javax.inject.Provider;

/**
 * Provides a new {@link RecommendPresenter} over the repository on every get().
 */
public final class ProvideRecommendPresenterFactory implements Factory<RecommendPresenter> {
    private final Provider<Repository> repositoryProvider;

    private ProvideRecommendPresenterFactory(Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<RecommendPresenter> create(RecommendModule module, Provider<Repository> repositoryProvider) {
        return new ProvideRecommendPresenterFactory(repositoryProvider);
    }

    @Override
    public RecommendPresenter get() {
        return new RecommendPresenter(repositoryProvider.get());
    }
}
