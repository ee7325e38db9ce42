/*
 * Posted by RefreshHomeClickListener onto listView's queue, it calls AudioDeviceUtils.apply with
 * the app instance and supportedDevices after the click handler has returned.
 */
package io.zalsaza.listener.ui.activity;

import io.zalsaza.listener.ListenerApp;
import io.zalsaza.listener.util.AudioDeviceUtils;

final class PostRefreshRunnable implements Runnable {
    final RefreshHomeClickListener clickListener;
    PostRefreshRunnable(RefreshHomeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void run() {
        AudioDeviceUtils.apply(ListenerApp.instance, AudioDeviceUtils.supportedDevices);
    }
}
