package io.zalsaza.listener.factory;

/**
 * Module for {@link io.zalsaza.listener.mvp.contract.LoaderContract.Presenter}; its bindings are built by
 * {@link ProvideLoaderFactory} and {@link ProvideClientFactory}
 */
public final class LoaderModule {}
