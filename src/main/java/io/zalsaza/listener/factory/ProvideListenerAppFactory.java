/*
 * Exposes the ListenerApp stored in an AppModule under its own type, next to
 * ProvideApplicationFactory, which returns the same object typed as Application.
 */
package io.zalsaza.listener.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.zalsaza.listener.ListenerApp;

public final class ProvideListenerAppFactory implements Factory<ListenerApp> {
    private final AppModule module;

    private ProvideListenerAppFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<ListenerApp> create(AppModule module) {
        return new ProvideListenerAppFactory(module);
    }

    @Override
    public final ListenerApp get() {
        // A null app surfaces here as a NullPointerException with this message.
        return Preconditions.checkNotNull(
            module.app, "Cannot return null from a non-@Nullable @Provides method");
    }
}
