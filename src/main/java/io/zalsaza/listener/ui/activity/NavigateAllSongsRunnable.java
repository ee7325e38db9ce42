/*
 * Checks the nav_library drawer entry and replaces the fragment in fragment_container with a
 * MainFragment for the navigate_all_song key, with no back-stack entry; commitAllowingStateLoss
 * lets it run after the state was saved.
 */
package io.zalsaza.listener.ui.activity;

import com.gomusic.musictube1.R;

import io.zalsaza.listener.ui.fragment.MainFragment;

final class NavigateAllSongsRunnable implements Runnable {
    final MainActivity activity;
    NavigateAllSongsRunnable(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void run() {
        activity.navigationView.getMenu().findItem(R.id.nav_library).setChecked(true);
        MainFragment fragment = MainFragment.newInstance("navigate_all_song");
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
    }
}
