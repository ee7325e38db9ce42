/*
 * Hands the QuickControlsPresenter from its provider on as the QuickControlsContract.Interactor.
 * The quick controls use that interactor to load and toggle a song's favourite flag by id.
 */
package io.zalsaza.listener.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.zalsaza.listener.mvp.contract.QuickControlsContract;
import io.zalsaza.listener.mvp.presenter.QuickControlsPresenter;
import javax.inject.Provider;

/**
 * Hands on the presenter as the fragment's {@link QuickControlsContract.Interactor}.
 */
public final class ProvideQuickControlsInteractorFactory implements Factory<QuickControlsContract.Interactor> {
    private final QuickControlsModule module;

    private final Provider<QuickControlsPresenter> presenterProvider;

    /**
     * Reached only through create; the null checks are asserts, active only when assertions are
     * enabled at runtime.
     */
    private ProvideQuickControlsInteractorFactory(QuickControlsModule module, Provider<QuickControlsPresenter> presenterProvider) {
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static Factory<QuickControlsContract.Interactor> create(QuickControlsModule module, Provider<QuickControlsPresenter> presenterProvider) {
        return new ProvideQuickControlsInteractorFactory(module, presenterProvider);
    }

    @Override
    public final QuickControlsContract.Interactor get() {
        // Nothing is cached here: every call asks the presenter provider again, and a null answer
        // throws NullPointerException with this message.
        return Preconditions.checkNotNull(
            presenterProvider.get(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
