/*
 * An RxJava Action1 tied to MainActivity whose call ignores the emitted value and does nothing.
 */
package io.zalsaza.listener.ui.activity;

import rx.functions.Action1;

final class NoOpMainAction implements Action1 {
    final MainActivity activity;
    NoOpMainAction(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void call(Object object) {
    }
}
