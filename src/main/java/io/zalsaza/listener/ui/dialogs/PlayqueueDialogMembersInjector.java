/*
 * Sets the dialog's presenter field from a provider; whether each call gives a new presenter or a
 * shared one depends on the provider it was created with.
 */
package io.zalsaza.listener.ui.dialogs;

import dagger.MembersInjector;
import io.zalsaza.listener.mvp.contract.PlayqueueContract;
import javax.inject.Provider;

/**
 * Injects the PlayqueueDialog's presenter.
 */
public final class PlayqueueDialogMembersInjector implements MembersInjector<PlayqueueDialog> {
    private final Provider<PlayqueueContract.Interactor> presenterProvider;

    private PlayqueueDialogMembersInjector(Provider<PlayqueueContract.Interactor> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PlayqueueDialog> create(Provider<PlayqueueContract.Interactor> presenterProvider) {
        return new PlayqueueDialogMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PlayqueueDialog instance) {
        // Writes the package-visible field directly, so no setter is needed; this runs on every
        // inject call.
        instance.presenter = presenterProvider.get();
    }
}
