/*
 * Interactor adds no methods to the search package's SearchPresenter interface.
 */
package io.zalsaza.listener.mvp.contract;

public interface SearchContract {
    interface Interactor extends io.zalsaza.listener.mvp.contract.search.SearchPresenter {
    }
}
