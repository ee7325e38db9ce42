/*
 * When run, hands the main activity a newly built home page to show; no page object is reused
 * between runs.
 */
package io.zalsaza.listener.ui.activity;

import io.zalsaza.listener.ui.fragment.HomeFragment;

final class NavigateHomeRunnable implements Runnable {
    final MainActivity activity;
    NavigateHomeRunnable(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void run() {
        activity.showPage(new HomeFragment());
    }
}
