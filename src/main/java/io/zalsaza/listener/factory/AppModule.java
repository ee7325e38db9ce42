package io.zalsaza.listener.factory;

import io.zalsaza.listener.ListenerApp;

/**
 * Holds the application instance handed out by {@link ProvideApplicationFactory} and {@link ProvideListenerAppFactory}
 */
public class AppModule {
    /**
     * Not null-checked here. The factories reject a null app only when get() runs.
     */
    final ListenerApp app;

    public AppModule(ListenerApp app) {
        this.app = app;
    }
}
