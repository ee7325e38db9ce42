package io.zalsaza.listener.factory;

/**
 * Module for {@link io.zalsaza.listener.mvp.contract.NavigatorContract.Presenter}; its bindings are built by
 * {@link ProvideNavigatorFactory} and {@link ProvideCacheFactory}
 */
public final class NavigatorModule {}
