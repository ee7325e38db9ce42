/*
 * Stores the repository passed to its constructor; it holds no other state.
 */
package io.zalsaza.listener.mvp.usecase;

import io.zalsaza.listener.data.repository.Repository;

/**
 * Use case of the Loader set, over the repository.
 */
public class LoaderUseCase {
    final Repository repository;

    public LoaderUseCase(Repository repository) {
        this.repository = repository;
    }
}
