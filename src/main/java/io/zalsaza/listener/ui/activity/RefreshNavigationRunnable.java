/*
 * Rebuilds the drawer from navigationView, running setupDrawerContent first and
 * setupNavigationIcons second, both on MainActivity.
 */
package io.zalsaza.listener.ui.activity;

final class RefreshNavigationRunnable implements Runnable {
    final MainActivity activity;
    RefreshNavigationRunnable(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void run() {
        activity.setupDrawerContent(activity.navigationView);
        activity.setupNavigationIcons(activity.navigationView);
    }
}
