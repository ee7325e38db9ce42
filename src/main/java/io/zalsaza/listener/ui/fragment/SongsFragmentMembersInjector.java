/*
 * Dagger members injector for the songs list. create wraps a presenter provider, and injectMembers
 * writes what that provider returns into the fragment's package-visible presenter field.
 */
package io.zalsaza.listener.ui.fragment;

import dagger.MembersInjector;
import io.zalsaza.listener.mvp.contract.SongsContract;
import javax.inject.Provider;

/**
 * Injects the SongsFragment's presenter.
 */
public final class SongsFragmentMembersInjector implements MembersInjector<SongsFragment> {
    /**
     * Provider of the presenter; injectMembers asks it once per injection.
     */
    private final Provider<SongsContract.Interactor> presenterProvider;

    private SongsFragmentMembersInjector(Provider<SongsContract.Interactor> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SongsFragment> create(Provider<SongsContract.Interactor> presenterProvider) {
        return new SongsFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SongsFragment instance) {
        instance.presenter = presenterProvider.get();
    }
}
