package io.zalsaza.listener.di.module;

import dagger.internal.Factory;
import io.zalsaza.listener.mvp.contract.RecommendContract;
import io.zalsaza.listener.mvp.presenter.RecommendPresenter;
import javax.inject.Provider;

/**
 * Hands on the presenter as the fragment's {@link RecommendContract.Interactor}.
 */
public final class ProvideRecommendInteractorFactory implements Factory<RecommendContract.Interactor> {
    private final Provider<RecommendPresenter> presenterProvider;

    private ProvideRecommendInteractorFactory(Provider<RecommendPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static Factory<RecommendContract.Interactor> create(RecommendModule module, Provider<RecommendPresenter> presenterProvider) {
        return new ProvideRecommendInteractorFactory(presenterProvider);
    }

    @Override
    public RecommendContract.Interactor get() {
        return presenterProvider.get();
    }
}
