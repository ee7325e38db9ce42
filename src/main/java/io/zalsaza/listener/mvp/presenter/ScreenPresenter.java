/*
 * Keeps the use case given to its constructor as its only state; it has no view and starts no
 * loads.
 */
package io.zalsaza.listener.mvp.presenter;

import io.zalsaza.listener.mvp.contract.ScreenContract;
import io.zalsaza.listener.mvp.usecase.ScreenUseCase;

/**
 * Presenter of the Screen set, over its use case.
 */
public class ScreenPresenter implements ScreenContract.Presenter {
    final ScreenUseCase useCase;

    public ScreenPresenter(ScreenUseCase useCase) {
        this.useCase = useCase;
    }
}
