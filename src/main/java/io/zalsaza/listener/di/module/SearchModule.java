package io.zalsaza.listener.di.module;

/**
 * Module for {@link io.zalsaza.listener.mvp.contract.SearchContract.Interactor}; its bindings are built by
 * {@link ProvideSearchPresenterFactory} and {@link ProvideSearchInteractorFactory}
 */
public final class SearchModule {}
