/*
 * Returns the app held by an AppModule as an Android Application; nothing is built, so each get()
 * on one factory yields the same stored reference.
 */
package io.zalsaza.listener.factory;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideApplicationFactory implements Factory<Application> {
    private final AppModule module;

    private ProvideApplicationFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<Application> create(AppModule module) {
        return new ProvideApplicationFactory(module);
    }

    @Override
    public final Application get() {
        // Throws a NullPointerException with this message if the AppModule was given a null app.
        return Preconditions.checkNotNull(
            module.app, "Cannot return null from a non-@Nullable @Provides method");
    }
}
