/*
 * Sets the presenter field of a PlaylistDetailFragment from a provider each time injectMembers
 * runs; the private constructor leaves create as the only way to build one.
 */
package io.zalsaza.listener.ui.fragment;

import dagger.MembersInjector;
import io.zalsaza.listener.mvp.contract.PlaylistDetailContract;
import javax.inject.Provider;

/**
 * Injects the PlaylistDetailFragment's presenter.
 */
public final class PlaylistDetailFragmentMembersInjector implements MembersInjector<PlaylistDetailFragment> {
    private final Provider<PlaylistDetailContract.Interactor> presenterProvider;

    private PlaylistDetailFragmentMembersInjector(Provider<PlaylistDetailContract.Interactor> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PlaylistDetailFragment> create(Provider<PlaylistDetailContract.Interactor> presenterProvider) {
        return new PlaylistDetailFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PlaylistDetailFragment instance) {
        // Each call takes a new get, so whether the presenter is shared or fresh depends on how
        // the provider is scoped.
        instance.presenter = presenterProvider.get();
    }
}
