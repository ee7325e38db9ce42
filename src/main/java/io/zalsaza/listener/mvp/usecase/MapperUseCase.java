/*
 * Holds the repository given at construction and nothing else.
 */
package io.zalsaza.listener.mvp.usecase;

import io.zalsaza.listener.data.repository.Repository;

/**
 * Use case of the Mapper set, over the repository.
 */
public class MapperUseCase {
    final Repository repository;

    public MapperUseCase(Repository repository) {
        this.repository = repository;
    }
}
