package io.zalsaza.listener.ui.activity;

final class NoOpMainAction implements rx.functions.Action1 {
    final MainActivity activity;
    NoOpMainAction(MainActivity mainActivity) {
        activity = mainActivity;
    }

    /**
     * Deliberately empty. The value is accepted and discarded.
     */
    @Override
    public final void call(Object object) {
    }
}
