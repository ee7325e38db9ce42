/*
 * Takes a presenter from the provider on each injectMembers call and writes it into the
 * package-visible field; because the constructor is private, instances come only from create.
 */
package io.zalsaza.listener.ui.fragment;

import dagger.MembersInjector;
import io.zalsaza.listener.mvp.contract.HandlerContract;
import javax.inject.Provider;

/**
 * Injects the presenter of FoldersFragment, and so of FolderSongsFragment.
 */
public final class FoldersFragmentMembersInjector implements MembersInjector<FoldersFragment> {
    private final Provider<HandlerContract.Presenter> presenterProvider;

    private FoldersFragmentMembersInjector(Provider<HandlerContract.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FoldersFragment> create(Provider<HandlerContract.Presenter> presenterProvider) {
        return new FoldersFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FoldersFragment instance) {
        // Each call does a new get; whether that yields a fresh presenter depends on the
        // provider's scope.
        instance.presenter = presenterProvider.get();
    }
}
