/*
 * Dagger members injector for the quick controls. create wraps a presenter provider, and each
 * injectMembers call asks that provider for a presenter and writes it into the fragment's
 * package-visible field.
 */
package io.zalsaza.listener.ui.fragment;

import dagger.MembersInjector;
import io.zalsaza.listener.mvp.contract.QuickControlsContract;
import javax.inject.Provider;

/**
 * Injects the QuickControlsFragment's presenter.
 */
public final class QuickControlsFragmentMembersInjector implements MembersInjector<QuickControlsFragment> {
    private final Provider<QuickControlsContract.Interactor> presenterProvider;

    private QuickControlsFragmentMembersInjector(Provider<QuickControlsContract.Interactor> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<QuickControlsFragment> create(Provider<QuickControlsContract.Interactor> presenterProvider) {
        return new QuickControlsFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(QuickControlsFragment instance) {
        // Whether every call gets a new presenter depends on how the provider is scoped.
        instance.presenter = presenterProvider.get();
    }
}
