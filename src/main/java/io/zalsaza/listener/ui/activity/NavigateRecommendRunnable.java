/*
 * When run, shows a recommendations page on the main activity, built through the fragment's
 * factory method rather than its constructor.
 */
package io.zalsaza.listener.ui.activity;

import io.zalsaza.listener.ui.fragment.RecommendFragment;

final class NavigateRecommendRunnable implements Runnable {
    final MainActivity activity;
    NavigateRecommendRunnable(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void run() {
        activity.showPage(RecommendFragment.newInstance());
    }
}
