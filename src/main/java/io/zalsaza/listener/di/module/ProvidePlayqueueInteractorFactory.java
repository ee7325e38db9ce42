/*
 * Supplies the play queue's interactor by passing through a SongsPresenter. Since
 * PlayqueueContract.Interactor only extends SongsContract.Interactor, the queue is driven by the
 * same attachView, loadSongs and unsubscribe calls as the other song lists.
 */
package io.zalsaza.listener.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.zalsaza.listener.mvp.contract.PlayqueueContract;
import io.zalsaza.listener.mvp.presenter.SongsPresenter;
import javax.inject.Provider;

/**
 * Hands on the presenter as the fragment's {@link PlayqueueContract.Interactor}.
 */
public final class ProvidePlayqueueInteractorFactory implements Factory<PlayqueueContract.Interactor> {
    private final PlayqueueModule module;

    private final Provider<SongsPresenter> presenterProvider;

    /**
     * assert checks run only with assertions enabled; otherwise a null provider shows up as an
     * exception in get().
     */
    private ProvidePlayqueueInteractorFactory(PlayqueueModule module, Provider<SongsPresenter> presenterProvider) {
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static Factory<PlayqueueContract.Interactor> create(PlayqueueModule module, Provider<SongsPresenter> presenterProvider) {
        return new ProvidePlayqueueInteractorFactory(module, presenterProvider);
    }

    @Override
    public final PlayqueueContract.Interactor get() {
        // A null from the presenter provider is turned into a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(
            presenterProvider.get(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
