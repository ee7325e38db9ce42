/*
 * When run, asks the main activity to show a newly built folders page, so every run creates a
 * fresh page.
 */
package io.zalsaza.listener.ui.activity;

import io.zalsaza.listener.ui.fragment.FoldersFragment;

final class NavigateFoldersRunnable implements Runnable {
    final MainActivity activity;
    NavigateFoldersRunnable(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void run() {
        activity.showPage(new FoldersFragment());
    }
}
