package io.zalsaza.listener.factory;

/**
 * Module for {@link io.zalsaza.listener.mvp.contract.MainContract.Presenter}; its bindings are built by
 * {@link ProvidePresenterFactory} and {@link ProvideModelFactory}
 */
public final class MainModule {}
