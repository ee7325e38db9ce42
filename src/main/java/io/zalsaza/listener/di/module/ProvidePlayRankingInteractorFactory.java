/*
 * Supplies the PlayRanking screen's interactor by returning a SongsPresenter from the given
 * provider. This works because SongsPresenter is assignable to PlayRankingContract.Interactor,
 * which only extends SongsContract.Interactor.
 */
package io.zalsaza.listener.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.zalsaza.listener.mvp.contract.PlayRankingContract;
import io.zalsaza.listener.mvp.presenter.SongsPresenter;
import javax.inject.Provider;

/**
 * Hands on the presenter as the fragment's {@link PlayRankingContract.Interactor}.
 */
public final class ProvidePlayRankingInteractorFactory implements Factory<PlayRankingContract.Interactor> {
    private final PlayRankingModule module;

    private final Provider<SongsPresenter> presenterProvider;

    /**
     * The asserts reject null arguments only when the JVM runs with assertions enabled; otherwise
     * a null provider surfaces later, at get().
     */
    private ProvidePlayRankingInteractorFactory(PlayRankingModule module, Provider<SongsPresenter> presenterProvider) {
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static Factory<PlayRankingContract.Interactor> create(PlayRankingModule module, Provider<SongsPresenter> presenterProvider) {
        return new ProvidePlayRankingInteractorFactory(module, presenterProvider);
    }

    @Override
    public final PlayRankingContract.Interactor get() {
        // Each call delegates straight to the presenter provider; a null result throws
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(
            presenterProvider.get(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
