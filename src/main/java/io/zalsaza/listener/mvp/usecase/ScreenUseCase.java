/*
 * Stores the repository it is given and has no other state.
 */
package io.zalsaza.listener.mvp.usecase;

import io.zalsaza.listener.data.repository.Repository;

/**
 * Use case of the Screen set, over the repository.
 */
public class ScreenUseCase {
    final Repository repository;

    public ScreenUseCase(Repository repository) {
        this.repository = repository;
    }
}
