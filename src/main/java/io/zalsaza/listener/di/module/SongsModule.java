package io.zalsaza.listener.di.module;

/**
 * Module for {@link io.zalsaza.listener.mvp.contract.SongsContract.Interactor}; its bindings are built by
 * {@link ProvideSongsPresenterFactory} and {@link ProvideSongsInteractorFactory}
 */
public final class SongsModule {}
