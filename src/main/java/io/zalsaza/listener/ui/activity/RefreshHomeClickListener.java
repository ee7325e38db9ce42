/*
 * On a click, refreshes the home listView, loads PreferenceStore with the app instance and saves
 * it, then posts PostRefreshRunnable so the AudioDeviceUtils step runs after this handler.
 */
package io.zalsaza.listener.ui.activity;

import android.view.View;

import io.zalsaza.listener.ListenerApp;
import io.zalsaza.listener.util.PreferenceStore;

final class RefreshHomeClickListener implements View.OnClickListener {
    final HomeListActivity activity;
    RefreshHomeClickListener(HomeListActivity homeListActivity) {
        activity = homeListActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.listView.refresh(null, true);
        PreferenceStore.load(ListenerApp.instance);
        PreferenceStore.save();
        activity.listView.post(new PostRefreshRunnable(this));
    }
}
