package io.zalsaza.listener.factory;

/**
 * Module for {@link io.zalsaza.listener.mvp.contract.ScreenContract.Presenter}; its bindings are built by
 * {@link ProvideViewFactory} and {@link ProvideRepositoryFactory}
 */
public final class ScreenModule {}
