/*
 * Its only state is the repository handed to the constructor.
 */
package io.zalsaza.listener.mvp.usecase;

import io.zalsaza.listener.data.repository.Repository;

/**
 * Use case of the Main set, over the repository.
 */
public class MainUseCase {
    final Repository repository;

    public MainUseCase(Repository repository) {
        this.repository = repository;
    }
}
