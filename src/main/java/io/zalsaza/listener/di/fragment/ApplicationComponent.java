/*
 * A single accessor, repository, which AppComponent implements with its one cached instance.
 */
package io.zalsaza.listener.di.fragment;

import io.zalsaza.listener.data.source.Repository;

/**
 * What the fragment components take from the application: its repository.
 */
public interface ApplicationComponent {
    Repository repository();
}
