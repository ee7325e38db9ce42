/*
 * Dagger members injector for the recommend page. create wraps a presenter provider, and
 * injectMembers writes what that provider returns into the fragment's package-visible presenter
 * field.
 */
package io.zalsaza.listener.ui.fragment;

import dagger.MembersInjector;
import io.zalsaza.listener.mvp.contract.RecommendContract;
import javax.inject.Provider;

/**
 * Injects the RecommendFragment's presenter.
 */
public final class RecommendFragmentMembersInjector implements MembersInjector<RecommendFragment> {
    private final Provider<RecommendContract.Interactor> presenterProvider;

    private RecommendFragmentMembersInjector(Provider<RecommendContract.Interactor> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RecommendFragment> create(Provider<RecommendContract.Interactor> presenterProvider) {
        return new RecommendFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RecommendFragment instance) {
        // Whether every call gets a new presenter depends on how the provider is scoped.
        instance.presenter = presenterProvider.get();
    }
}
