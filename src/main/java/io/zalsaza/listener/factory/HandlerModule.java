package io.zalsaza.listener.factory;

/**
 * Module for {@link io.zalsaza.listener.mvp.contract.HandlerContract.Presenter}; its bindings are built by
 * {@link ProvideHandlerFactory} and {@link ProvideTrackerFactory}
 */
public final class HandlerModule {}
