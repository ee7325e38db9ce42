package io.zalsaza.listener.factory;

/**
 * Module for {@link io.zalsaza.listener.mvp.contract.MapperContract.Presenter}; its bindings are built by
 * {@link ProvideMapperFactory} and {@link ProvideStoreFactory}
 */
public final class MapperModule {}
