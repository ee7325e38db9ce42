/*
 * When run, loads PreferenceStore first with the activity's context and then with the shared
 * static equalizerSettings object, in that order.
 */
package io.zalsaza.listener.ui.activity;

import io.zalsaza.listener.util.PreferenceStore;

final class InitEqualizerRunnable implements Runnable {
    final EqualizerActivity activity;
    InitEqualizerRunnable(EqualizerActivity equalizerActivity) {
        activity = equalizerActivity;
    }

    @Override
    public final void run() {
        PreferenceStore.load(activity.context);
        PreferenceStore.load(EqualizerActivity.equalizerSettings);
    }
}
