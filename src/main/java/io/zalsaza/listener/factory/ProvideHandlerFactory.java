/*
 * Supplies the HandlerContract.Presenter binding as a HandlerPresenter over a HandlerUseCase from
 * trackerProvider. Any Provider of HandlerUseCase fits here, including a ProvideTrackerFactory,
 * which is itself a Factory of that type; when wired that way, each get() first builds a
 * repository-backed use case and then the presenter around it.
 */
package io.zalsaza.listener.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * This class can provide {@link io.zalsaza.listener.mvp.contract.HandlerContract.Presenter} from its dependencies
 */
public final class ProvideHandlerFactory implements Factory<io.zalsaza.listener.mvp.contract.HandlerContract.Presenter> {
    private final HandlerModule module;

    /**
     * Asked for a use case inside every get(), before the presenter is constructed.
     */
    private final Provider<io.zalsaza.listener.mvp.usecase.HandlerUseCase> trackerProvider;

    private ProvideHandlerFactory(HandlerModule module, Provider<io.zalsaza.listener.mvp.usecase.HandlerUseCase> trackerProvider) {
        // Checked only with assertions enabled; otherwise a null provider fails at the first
        // get().
        assert module != null;
        this.module = module;
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
    }

    public static Factory<io.zalsaza.listener.mvp.contract.HandlerContract.Presenter> create(HandlerModule module, Provider<io.zalsaza.listener.mvp.usecase.HandlerUseCase> trackerProvider) {
        return new ProvideHandlerFactory(module, trackerProvider);
    }

    @Override
    public final io.zalsaza.listener.mvp.contract.HandlerContract.Presenter get() {
        // Builds a new HandlerPresenter per call from a new HandlerUseCase.
        return Preconditions.checkNotNull(
            new io.zalsaza.listener.mvp.presenter.HandlerPresenter(trackerProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
