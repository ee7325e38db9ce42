/*
 * Passes each drawer selection to MainActivity.selectDrawerItem and returns true, which tells
 * NavigationView to show the tapped item as selected.
 */
package io.zalsaza.listener.ui.activity;

import android.support.design.widget.NavigationView;
import android.view.MenuItem;

final class NavigationItemSelectedListener implements NavigationView.OnNavigationItemSelectedListener {
    final MainActivity activity;
    NavigationItemSelectedListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        activity.selectDrawerItem(item);
        return true;
    }
}
