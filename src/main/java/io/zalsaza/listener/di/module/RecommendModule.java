package io.zalsaza.listener.di.module;

/**
 * Module for {@link io.zalsaza.listener.mvp.contract.RecommendContract.Interactor}; its bindings are built by
 * {@link ProvideRecommendPresenterFactory} and {@link ProvideRecommendInteractorFactory}
 */
public final class RecommendModule {}
