/*
 * Interactor adds no methods to the recommend package's RecommendPresenter interface.
 */
package io.zalsaza.listener.mvp.contract;

public interface RecommendContract {
    interface Interactor extends io.zalsaza.listener.mvp.contract.recommend.RecommendPresenter {
    }
}
