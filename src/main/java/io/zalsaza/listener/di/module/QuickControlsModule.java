package io.zalsaza.listener.di.module;

/**
 * Module for {@link io.zalsaza.listener.mvp.contract.QuickControlsContract.Interactor}; its bindings are built by
 * {@link ProvideQuickControlsPresenterFactory} and {@link ProvideQuickControlsInteractorFactory}
 */
public final class QuickControlsModule {}
