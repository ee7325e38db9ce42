/*
 * Keeps only the use case passed to its constructor; without BasePresenter it has no view and runs
 * no loads.
 */
package io.zalsaza.listener.mvp.presenter;

import io.zalsaza.listener.mvp.contract.LoaderContract;
import io.zalsaza.listener.mvp.usecase.LoaderUseCase;

/**
 * Presenter of the Loader set, over its use case.
 */
public class LoaderPresenter implements LoaderContract.Presenter {
    final LoaderUseCase useCase;

    public LoaderPresenter(LoaderUseCase useCase) {
        this.useCase = useCase;
    }
}
