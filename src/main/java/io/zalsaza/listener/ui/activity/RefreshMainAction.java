package io.zalsaza.listener.ui.activity;

final class RefreshMainAction implements rx.functions.Action1 {
    final MainActivity activity;
    RefreshMainAction(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void call(Object object) {
        // The emitted value is ignored. Any emission refreshes the content.
        activity.refreshContent();
    }
}
