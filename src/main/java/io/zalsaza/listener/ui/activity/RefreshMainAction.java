/*
 * An RxJava Action1 that ignores the emitted value and calls MainActivity.refreshContent on each
 * emission.
 */
package io.zalsaza.listener.ui.activity;

import rx.functions.Action1;

final class RefreshMainAction implements Action1 {
    final MainActivity activity;
    RefreshMainAction(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void call(Object object) {
        activity.refreshContent();
    }
}
