/*
 * Stores the use case from its constructor as its only state; it has no view and no load methods.
 */
package io.zalsaza.listener.mvp.presenter;

import io.zalsaza.listener.mvp.contract.MainContract;
import io.zalsaza.listener.mvp.usecase.MainUseCase;

/**
 * Presenter of the Main set, over its use case.
 */
public class MainPresenter implements MainContract.Presenter {
    final MainUseCase useCase;

    public MainPresenter(MainUseCase useCase) {
        this.useCase = useCase;
    }
}
