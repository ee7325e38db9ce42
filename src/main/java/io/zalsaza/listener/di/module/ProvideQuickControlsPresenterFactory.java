package io.zalsaza.listener.di.module;

import dagger.internal.Factory;
import io.zalsaza.listener.data.source.Repository;
import io.zalsaza.listener.mvp.presenter.QuickControlsPresenter;
import javax.inject.Provider;

/**
 * Provides a new {@link QuickControlsPresenter} over the repository on every get().
 */
public final class ProvideQuickControlsPresenterFactory implements Factory<QuickControlsPresenter> {
    private final Provider<Repository> repositoryProvider;

    private ProvideQuickControlsPresenterFactory(Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<QuickControlsPresenter> create(QuickControlsModule module, Provider<Repository> repositoryProvider) {
        return new ProvideQuickControlsPresenterFactory(repositoryProvider);
    }

    @Override
    public QuickControlsPresenter get() {
        return new QuickControlsPresenter(repositoryProvider.get());
    }
}
