/*
 * Writes a presenter from the provider into a PlaylistFragment's field on each injectMembers call;
 * create is the only way to build one, the constructor being private.
 */
package io.zalsaza.listener.ui.fragment;

import dagger.MembersInjector;
import io.zalsaza.listener.mvp.contract.PlaylistContract;
import javax.inject.Provider;

/**
 * Injects the PlaylistFragment's presenter.
 */
public final class PlaylistFragmentMembersInjector implements MembersInjector<PlaylistFragment> {
    private final Provider<PlaylistContract.Interactor> presenterProvider;

    private PlaylistFragmentMembersInjector(Provider<PlaylistContract.Interactor> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PlaylistFragment> create(Provider<PlaylistContract.Interactor> presenterProvider) {
        return new PlaylistFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PlaylistFragment instance) {
        // Whether each call gives a fresh or shared presenter depends on the provider's scope.
        instance.presenter = presenterProvider.get();
    }
}
