/*
 * Interactor adds nothing to SongsContract.Interactor, and PlaylistDetailPresenter implements it.
 */
package io.zalsaza.listener.mvp.contract;

public interface PlaylistDetailContract {
    interface Interactor extends SongsContract.Interactor {
    }
}
