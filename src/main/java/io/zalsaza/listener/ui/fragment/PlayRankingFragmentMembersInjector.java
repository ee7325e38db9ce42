/*
 * Fills a PlayRankingFragment's inherited presenter field with a ranking presenter from the
 * provider; it is built only through create, since the constructor is private.
 */
package io.zalsaza.listener.ui.fragment;

import dagger.MembersInjector;
import io.zalsaza.listener.mvp.contract.PlayRankingContract;
import javax.inject.Provider;

/**
 * Injects the PlayRankingFragment's presenter.
 */
public final class PlayRankingFragmentMembersInjector implements MembersInjector<PlayRankingFragment> {
    private final Provider<PlayRankingContract.Interactor> presenterProvider;

    private PlayRankingFragmentMembersInjector(Provider<PlayRankingContract.Interactor> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PlayRankingFragment> create(Provider<PlayRankingContract.Interactor> presenterProvider) {
        return new PlayRankingFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PlayRankingFragment instance) {
        // Calls get every time, so whether the presenter is fresh or shared depends on the
        // provider's scope.
        instance.presenter = presenterProvider.get();
    }
}
