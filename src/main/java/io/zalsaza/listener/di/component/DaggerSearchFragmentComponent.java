/*
 * Offers a fluent builder for SearchFragmentComponent: appComponent and searchModule are stored in
 * the component's own Builder, and build hands that builder to the component's constructor.
 */
package io.zalsaza.listener.di.component;

import io.zalsaza.listener.di.fragment.SearchFragmentComponent;
import io.zalsaza.listener.di.module.SearchModule;

/**
 * Builds a SearchFragmentComponent from the app component and a SearchModule.
 */
public final class DaggerSearchFragmentComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * The setters may be called in any order, because nothing is read until build.
         */
        private final SearchFragmentComponent.Builder builder = SearchFragmentComponent.builder();

        public Builder appComponent(AppComponent appComponent) {
            builder.component = appComponent;
            return this;
        }

        public Builder searchModule(SearchModule searchModule) {
            builder.module = searchModule;
            return this;
        }

        public SearchFragmentComponent build() {
            return new SearchFragmentComponent(builder, (byte) 0);
        }
    }
}
