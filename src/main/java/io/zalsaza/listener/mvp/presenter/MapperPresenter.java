/*
 * Keeps the use case handed to its constructor; it does not extend BasePresenter and starts no
 * background work.
 */
package io.zalsaza.listener.mvp.presenter;

import io.zalsaza.listener.mvp.contract.MapperContract;
import io.zalsaza.listener.mvp.usecase.MapperUseCase;

/**
 * Presenter of the Mapper set, over its use case.
 */
public class MapperPresenter implements MapperContract.Presenter {
    final MapperUseCase useCase;

    public MapperPresenter(MapperUseCase useCase) {
        this.useCase = useCase;
    }
}
