package io.zalsaza.listener.di.module;

/**
 * Module for {@link io.zalsaza.listener.mvp.contract.PlaylistContract.Interactor}; its bindings are built by
 * {@link ProvidePlaylistPresenterFactory} and {@link ProvidePlaylistInteractorFactory}
 */
public final class PlaylistModule {}
