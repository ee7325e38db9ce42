/*
 * Creates a LoaderPresenter for the LoaderContract.Presenter binding on each get(), passing it the
 * LoaderUseCase returned by clientProvider; a ProvideClientFactory can fill that role, since it is
 * a Factory of LoaderUseCase.
 */
package io.zalsaza.listener.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * This class can provide {@link io.zalsaza.listener.mvp.contract.LoaderContract.Presenter} from its dependencies
 */
public final class ProvideLoaderFactory implements Factory<io.zalsaza.listener.mvp.contract.LoaderContract.Presenter> {
    private final LoaderModule module;

    /**
     * Its get() runs before the presenter constructor, so any failure in building the use case
     * surfaces from this factory's get().
     */
    private final Provider<io.zalsaza.listener.mvp.usecase.LoaderUseCase> clientProvider;

    private ProvideLoaderFactory(LoaderModule module, Provider<io.zalsaza.listener.mvp.usecase.LoaderUseCase> clientProvider) {
        assert module != null;
        this.module = module;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
    }

    public static Factory<io.zalsaza.listener.mvp.contract.LoaderContract.Presenter> create(LoaderModule module, Provider<io.zalsaza.listener.mvp.usecase.LoaderUseCase> clientProvider) {
        return new ProvideLoaderFactory(module, clientProvider);
    }

    @Override
    public final io.zalsaza.listener.mvp.contract.LoaderContract.Presenter get() {
        // Each call returns a distinct presenter object.
        return Preconditions.checkNotNull(
            new io.zalsaza.listener.mvp.presenter.LoaderPresenter(clientProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
