/*
 * Interactor adds nothing to SongsContract.Interactor, and ProvidePlayqueueInteractorFactory
 * supplies a SongsPresenter for it.
 */
package io.zalsaza.listener.mvp.contract;

public interface PlayqueueContract {
    interface Interactor extends SongsContract.Interactor {
    }
}
