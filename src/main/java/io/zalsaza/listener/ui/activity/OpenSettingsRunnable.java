/*
 * Starts SettingActivity from MainActivity with an explicit intent, the same screen BaseActivity
 * opens from its settings menu item.
 */
package io.zalsaza.listener.ui.activity;

import android.content.Intent;

final class OpenSettingsRunnable implements Runnable {
    final MainActivity activity;
    OpenSettingsRunnable(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void run() {
        Intent startSettings = new Intent(activity, SettingActivity.class);
        activity.startActivity(startSettings);
    }
}
