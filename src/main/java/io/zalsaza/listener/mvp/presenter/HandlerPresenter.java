/*
 * Sends each folder query through HandlerUseCase on the io scheduler and passes the list to the
 * same showItems, so one view shows both the folders and a folder's songs.
 */
package io.zalsaza.listener.mvp.presenter;

import io.zalsaza.listener.mvp.contract.HandlerContract;
import io.zalsaza.listener.mvp.usecase.HandlerUseCase;

/**
 * Presenter of the folders pages, over their use case.
 */
public class HandlerPresenter extends BasePresenter<HandlerContract.View> implements HandlerContract.Presenter {
    final HandlerUseCase useCase;

    public HandlerPresenter(HandlerUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void loadFolders() {
        load(useCase::getFolders, folders -> view.showItems(folders));
    }

    @Override
    public void loadFolderSongs(String path) {
        load(() -> useCase.getFolderSongs(path), songs -> view.showItems(songs));
    }
}
