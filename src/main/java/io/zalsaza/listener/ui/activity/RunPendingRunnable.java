/*
 * Runs whatever MainActivity.pendingRunnable holds at the moment run is called, not what it held
 * when this wrapper was built.
 */
package io.zalsaza.listener.ui.activity;

final class RunPendingRunnable implements Runnable {
    final MainActivity activity;
    RunPendingRunnable(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void run() {
        activity.pendingRunnable.run();
    }
}
