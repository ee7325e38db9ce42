/*
 * Keeps the Activity it is given in a package-private final field, unchanged after construction.
 */
package io.zalsaza.listener.di.module;

import android.app.Activity;

/**
 * Holds the activity of the fragment being built.
 */
public final class ActivityModule {
    final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }
}
