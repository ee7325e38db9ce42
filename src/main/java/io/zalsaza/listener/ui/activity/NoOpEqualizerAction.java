package io.zalsaza.listener.ui.activity;

final class NoOpEqualizerAction implements rx.functions.Action1 {
    final EqualizerActivity activity;
    NoOpEqualizerAction(EqualizerActivity equalizerActivity) {
        activity = equalizerActivity;
    }

    /**
     * Deliberately empty. The value is discarded.
     */
    @Override
    public final void call(Object object) {
    }
}
