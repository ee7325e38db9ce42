/*
 * Writes a presenter from the provider into the HomeFragment's field each time injectMembers runs;
 * instances come only from create, since the constructor is private.
 */
package io.zalsaza.listener.ui.fragment;

import dagger.MembersInjector;
import io.zalsaza.listener.mvp.contract.HomeContract;
import javax.inject.Provider;

/**
 * Injects the HomeFragment's presenter.
 */
public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
    private final Provider<HomeContract.Interactor> presenterProvider;

    private HomeFragmentMembersInjector(Provider<HomeContract.Interactor> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<HomeFragment> create(Provider<HomeContract.Interactor> presenterProvider) {
        return new HomeFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        // Whether the presenter is fresh or shared depends on the provider's scope.
        instance.presenter = presenterProvider.get();
    }
}
