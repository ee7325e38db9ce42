package io.zalsaza.listener.factory;

/**
 * Module for {@link io.zalsaza.listener.mvp.contract.RouterContract.Presenter}; its bindings are built by
 * {@link ProvideRouterFactory} and {@link ProvideControllerFactory}
 */
public final class RouterModule {}
