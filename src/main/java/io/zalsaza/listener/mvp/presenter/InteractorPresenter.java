/*
 * Holds the use case given to its constructor and nothing else; it does not extend BasePresenter,
 * so it starts no loads.
 */
package io.zalsaza.listener.mvp.presenter;

import io.zalsaza.listener.mvp.contract.InteractorContract;
import io.zalsaza.listener.mvp.usecase.InteractorUseCase;

/**
 * Presenter of the Interactor set, over its use case.
 */
public class InteractorPresenter implements InteractorContract.Presenter {
    final InteractorUseCase useCase;

    public InteractorPresenter(InteractorUseCase useCase) {
        this.useCase = useCase;
    }
}
