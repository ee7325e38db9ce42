/*
 * An RxJava Action1 tied to EqualizerActivity whose call ignores the emitted value and does
 * nothing.
 */
package io.zalsaza.listener.ui.activity;

import rx.functions.Action1;

final class NoOpEqualizerAction implements Action1 {
    final EqualizerActivity activity;
    NoOpEqualizerAction(EqualizerActivity equalizerActivity) {
        activity = equalizerActivity;
    }

    @Override
    public final void call(Object object) {
    }
}
