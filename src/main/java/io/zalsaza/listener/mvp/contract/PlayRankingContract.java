/*
 * Interactor adds nothing to SongsContract.Interactor, and ProvidePlayRankingInteractorFactory
 * supplies a SongsPresenter for it.
 */
package io.zalsaza.listener.mvp.contract;

public interface PlayRankingContract {
    interface Interactor extends SongsContract.Interactor {
    }
}
