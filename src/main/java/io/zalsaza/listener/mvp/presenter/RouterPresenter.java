package io.zalsaza.listener.mvp.presenter;

import io.zalsaza.listener.mvp.contract.RouterContract;

/**
 * Presenter of the Router set; it has no dependencies.
 */
public class RouterPresenter implements RouterContract.Presenter {
}
