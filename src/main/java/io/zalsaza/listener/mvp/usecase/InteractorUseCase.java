/*
 * Keeps the data.repository Repository given to its constructor as its only state.
 */
package io.zalsaza.listener.mvp.usecase;

import io.zalsaza.listener.data.repository.Repository;

/**
 * Use case of the Interactor set, over the repository.
 */
public class InteractorUseCase {
    final Repository repository;

    public InteractorUseCase(Repository repository) {
        this.repository = repository;
    }
}
