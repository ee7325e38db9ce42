/*
 * Gives a fluent builder whose setters write straight into RecommendFragmentComponent's own
 * Builder; build passes that builder to the component's constructor.
 */
package io.zalsaza.listener.di.component;

import io.zalsaza.listener.di.fragment.RecommendFragmentComponent;
import io.zalsaza.listener.di.module.ActivityModule;
import io.zalsaza.listener.di.module.RecommendModule;

/**
 * Builds a RecommendFragmentComponent from the app component and a RecommendModule; the
 * activity module is taken and not needed.
 */
public final class DaggerRecommendFragmentComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Each Builder owns one inner builder, so calling build twice gives two components over
         * the same app component and module.
         */
        private final RecommendFragmentComponent.Builder builder = RecommendFragmentComponent.builder();

        public Builder appComponent(AppComponent appComponent) {
            builder.component = appComponent;
            return this;
        }

        /**
         * Returns this so that the call can sit in the chain.
         */
        public Builder activityModule(ActivityModule activityModule) {
            return this;
        }

        public Builder recommendModule(RecommendModule recommendModule) {
            builder.module = recommendModule;
            return this;
        }

        public RecommendFragmentComponent build() {
            return new RecommendFragmentComponent(builder, (byte) 0);
        }
    }
}
