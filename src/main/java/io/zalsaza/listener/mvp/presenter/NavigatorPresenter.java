/*
 * Holds the use case passed in at construction as its only field; it extends no base presenter and
 * triggers no loads.
 */
package io.zalsaza.listener.mvp.presenter;

import io.zalsaza.listener.mvp.contract.NavigatorContract;
import io.zalsaza.listener.mvp.usecase.NavigatorUseCase;

/**
 * Presenter of the Navigator set, over its use case.
 */
public class NavigatorPresenter implements NavigatorContract.Presenter {
    final NavigatorUseCase useCase;

    public NavigatorPresenter(NavigatorUseCase useCase) {
        this.useCase = useCase;
    }
}
