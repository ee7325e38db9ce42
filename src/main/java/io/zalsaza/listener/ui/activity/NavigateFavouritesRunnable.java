/*
 * Checks the nav_favourate drawer entry and replaces the fragment in fragment_container with a
 * MainFragment for the navigate_playlist_favourate key, with no back-stack entry; commit() throws
 * if run after the state was saved.
 */
package io.zalsaza.listener.ui.activity;

import com.gomusic.musictube1.R;

import io.zalsaza.listener.ui.fragment.MainFragment;

final class NavigateFavouritesRunnable implements Runnable {
    final MainActivity activity;
    NavigateFavouritesRunnable(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void run() {
        activity.navigationView.getMenu().findItem(R.id.nav_favourate).setChecked(true);
        MainFragment fragment = MainFragment.newInstance("navigate_playlist_favourate");
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}
