package io.zalsaza.listener.di.module;

/**
 * Module for {@link io.zalsaza.listener.mvp.contract.PlayRankingContract.Interactor}; its bindings are built by
 * {@link ProvidePlayRankingPresenterFactory} and {@link ProvidePlayRankingInteractorFactory}
 */
public final class PlayRankingModule {}
