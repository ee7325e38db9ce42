package io.zalsaza.listener.di.module;

import dagger.internal.Factory;
import io.zalsaza.listener.mvp.contract.PlayRankingContract;
import io.zalsaza.listener.mvp.presenter.SongsPresenter;
import javax.inject.Provider;

/**
 * Hands on the presenter as the fragment's {@link PlayRankingContract.Interactor}.
 */
public final class ProvidePlayRankingInteractorFactory implements Factory<PlayRankingContract.Interactor> {
    private final Provider<SongsPresenter> presenterProvider;

    private ProvidePlayRankingInteractorFactory(Provider<SongsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static Factory<PlayRankingContract.Interactor> create(PlayRankingModule module, Provider<SongsPresenter> presenterProvider) {
        return new ProvidePlayRankingInteractorFactory(presenterProvider);
    }

    @Override
    public PlayRankingContract.Interactor get() {
        return presenterProvider.get();
    }
}
