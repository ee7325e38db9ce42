/*
 * Makes SongsPresenter instances for the play queue module from the Repository the provider
 * returns. ProvidePlayqueueInteractorFactory takes these through Provider<SongsPresenter>.
 */
package io.zalsaza.listener.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.zalsaza.listener.data.source.Repository;
import io.zalsaza.listener.mvp.presenter.SongsPresenter;
import javax.inject.Provider;

/**
 * Provides a new {@link SongsPresenter} over the repository on every get().
 */
public final class ProvidePlayqueuePresenterFactory implements Factory<SongsPresenter> {
    private final PlayqueueModule module;

    private final Provider<Repository> repositoryProvider;

    /**
     * Nulls pass unchecked here unless the JVM enables assertions, because the guards are assert
     * statements.
     */
    private ProvidePlayqueuePresenterFactory(PlayqueueModule module, Provider<Repository> repositoryProvider) {
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<SongsPresenter> create(PlayqueueModule module, Provider<Repository> repositoryProvider) {
        return new ProvidePlayqueuePresenterFactory(module, repositoryProvider);
    }

    @Override
    public final SongsPresenter get() {
        // Calls repositoryProvider.get() each time, so each presenter gets whatever repository the
        // provider returns then, shared or not.
        return Preconditions.checkNotNull(
            new SongsPresenter(repositoryProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
