/*
 * Wires the app's single Repository: the constructor gets an Application provider from
 * ProvideApplicationFactory and wraps the repository's construction in DoubleCheck.
 */
package io.zalsaza.listener.di.component;

import android.app.Application;

import dagger.internal.DoubleCheck;
import io.zalsaza.listener.data.source.Repository;
import io.zalsaza.listener.di.fragment.ApplicationComponent;
import io.zalsaza.listener.factory.AppModule;
import io.zalsaza.listener.factory.ProvideApplicationFactory;
import javax.inject.Provider;

/**
 * The application's component: one repository for the app, over the module's application.
 */
public final class AppComponent implements ApplicationComponent {
    private final Provider<Repository> repositoryProvider;

    public AppComponent(AppModule module) {
        Provider<Application> applicationProvider = ProvideApplicationFactory.create(module);
        // DoubleCheck builds the repository on the first repository() call and returns that same
        // instance afterwards, across threads.
        repositoryProvider = DoubleCheck.provider(
                () -> new io.zalsaza.listener.data.repository.Repository(applicationProvider.get()));
    }

    @Override
    public Repository repository() {
        return repositoryProvider.get();
    }
}
