/*
 * Gives the songs screen its SongsContract.Interactor by returning a SongsPresenter. The same
 * presenter class is also served for the play ranking and play queue interactors, which extend
 * this contract.
 */
package io.zalsaza.listener.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.zalsaza.listener.mvp.contract.SongsContract;
import io.zalsaza.listener.mvp.presenter.SongsPresenter;
import javax.inject.Provider;

/**
 * Hands on the presenter as the fragment's {@link SongsContract.Interactor}.
 */
public final class ProvideSongsInteractorFactory implements Factory<SongsContract.Interactor> {
    private final SongsModule module;

    private final Provider<SongsPresenter> presenterProvider;

    /**
     * Private constructor behind create; the null checks are asserts and run only with assertions
     * enabled.
     */
    private ProvideSongsInteractorFactory(SongsModule module, Provider<SongsPresenter> presenterProvider) {
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static Factory<SongsContract.Interactor> create(SongsModule module, Provider<SongsPresenter> presenterProvider) {
        return new ProvideSongsInteractorFactory(module, presenterProvider);
    }

    @Override
    public final SongsContract.Interactor get() {
        // One provider call per get(); null is rejected with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(
            presenterProvider.get(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
