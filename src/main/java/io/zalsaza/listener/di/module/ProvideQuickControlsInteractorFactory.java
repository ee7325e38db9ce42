package io.zalsaza.listener.di.module;

import dagger.internal.Factory;
import io.zalsaza.listener.mvp.contract.QuickControlsContract;
import io.zalsaza.listener.mvp.presenter.QuickControlsPresenter;
import javax.inject.Provider;

/**
 * Hands on the presenter as the fragment's {@link QuickControlsContract.Interactor}.
 */
public final class ProvideQuickControlsInteractorFactory implements Factory<QuickControlsContract.Interactor> {
    private final Provider<QuickControlsPresenter> presenterProvider;

    private ProvideQuickControlsInteractorFactory(Provider<QuickControlsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static Factory<QuickControlsContract.Interactor> create(QuickControlsModule module, Provider<QuickControlsPresenter> presenterProvider) {
        return new ProvideQuickControlsInteractorFactory(presenterProvider);
    }

    @Override
    public QuickControlsContract.Interactor get() {
        return presenterProvider.get();
    }
}
