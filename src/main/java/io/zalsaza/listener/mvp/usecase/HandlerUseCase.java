/*
 * Passes calls through to Repository with no caching or changes; HandlerPresenter calls both
 * methods inside load, so they run on the io scheduler.
 */
package io.zalsaza.listener.mvp.usecase;

import io.zalsaza.listener.data.source.Repository;
import io.zalsaza.listener.mvp.model.Folder;
import io.zalsaza.listener.mvp.model.Song;

import java.util.List;

/**
 * Use case of the folders pages, over the repository.
 */
public class HandlerUseCase {
    final Repository repository;

    public HandlerUseCase(Repository repository) {
        this.repository = repository;
    }

    public List<Folder> getFolders() {
        return repository.getFolders();
    }

    public List<Song> getFolderSongs(String path) {
        return repository.getFolderSongs(path);
    }
}
