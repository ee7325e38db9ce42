/*
 * Its single field is the repository passed to its constructor.
 */
package io.zalsaza.listener.mvp.usecase;

import io.zalsaza.listener.data.repository.Repository;

/**
 * Use case of the Router set, over the repository.
 */
public class RouterUseCase {
    final Repository repository;

    public RouterUseCase(Repository repository) {
        this.repository = repository;
    }
}
