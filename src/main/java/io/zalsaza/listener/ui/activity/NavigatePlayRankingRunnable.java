/*
 * Checks the nav_play_ranking drawer entry and replaces the fragment in fragment_container with a
 * new PlayRankingFragment, with no back-stack entry; commit() throws if run after the activity's
 * state was saved.
 */
package io.zalsaza.listener.ui.activity;

import com.gomusic.musictube1.R;

import io.zalsaza.listener.ui.fragment.PlayRankingFragment;

final class NavigatePlayRankingRunnable implements Runnable {
    final MainActivity activity;
    NavigatePlayRankingRunnable(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void run() {
        activity.navigationView.getMenu().findItem(R.id.nav_play_ranking).setChecked(true);
        PlayRankingFragment fragment = new PlayRankingFragment();
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}
