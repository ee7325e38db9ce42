/*
 * Provides RecommendContract.Interactor by returning the mvp.presenter RecommendPresenter from its
 * provider. That class must implement the recommend package's RecommendPresenter interface, which
 * the contract extends without additions.
 */
package io.zalsaza.listener.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.zalsaza.listener.mvp.contract.RecommendContract;
import io.zalsaza.listener.mvp.presenter.RecommendPresenter;
import javax.inject.Provider;

/**
 * Hands on the presenter as the fragment's {@link RecommendContract.Interactor}.
 */
public final class ProvideRecommendInteractorFactory implements Factory<RecommendContract.Interactor> {
    private final RecommendModule module;

    private final Provider<RecommendPresenter> presenterProvider;

    /**
     * The asserts verify non-null arguments only when assertions are enabled; create is the sole
     * caller.
     */
    private ProvideRecommendInteractorFactory(RecommendModule module, Provider<RecommendPresenter> presenterProvider) {
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static Factory<RecommendContract.Interactor> create(RecommendModule module, Provider<RecommendPresenter> presenterProvider) {
        return new ProvideRecommendInteractorFactory(module, presenterProvider);
    }

    @Override
    public final RecommendContract.Interactor get() {
        // Delegates on every call; if the provider returns null, a NullPointerException with this
        // message is thrown instead.
        return Preconditions.checkNotNull(
            presenterProvider.get(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
