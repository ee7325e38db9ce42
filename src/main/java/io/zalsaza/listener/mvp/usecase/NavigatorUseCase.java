/*
 * Keeps the data.repository Repository from its constructor as its only field.
 */
package io.zalsaza.listener.mvp.usecase;

import io.zalsaza.listener.data.repository.Repository;

/**
 * Use case of the Navigator set, over the repository.
 */
public class NavigatorUseCase {
    final Repository repository;

    public NavigatorUseCase(Repository repository) {
        this.repository = repository;
    }
}
