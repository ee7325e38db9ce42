package io.zalsaza.listener.di.module;

/**
 * Module for {@link io.zalsaza.listener.mvp.contract.PlaylistDetailContract.Interactor}; its bindings are built by
 * {@link ProvidePlaylistDetailPresenterFactory} and {@link ProvidePlaylistDetailInteractorFactory}
 */
public final class PlaylistDetailModule {}
