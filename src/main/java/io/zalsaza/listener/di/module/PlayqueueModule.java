package io.zalsaza.listener.di.module;

/**
 * Module for {@link io.zalsaza.listener.mvp.contract.PlayqueueContract.Interactor}; its bindings are built by
 * {@link ProvidePlayqueuePresenterFactory} and {@link ProvidePlayqueueInteractorFactory}
 */
public final class PlayqueueModule {}
