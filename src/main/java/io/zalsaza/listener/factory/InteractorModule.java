package io.zalsaza.listener.factory;

/**
 * Module for {@link io.zalsaza.listener.mvp.contract.InteractorContract.Presenter}; its bindings are built by
 * {@link ProvideInteractorFactory} and {@link ProvideServiceFactory}
 */
public final class InteractorModule {}
