/*
 * After each back-stack push or pop, checks the page now in the fragment container and restores
 * the main toolbar unless search is showing.
 */
package io.zalsaza.listener.ui.activity;

import android.support.v4.app.FragmentManager;

import com.gomusic.musictube1.R;

import io.zalsaza.listener.ui.fragment.SearchFragment;

final class RestoreToolbarListener implements FragmentManager.OnBackStackChangedListener {
    final MainActivity activity;
    RestoreToolbarListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void onBackStackChanged() {
        // The search screen sets its own toolbar as the action bar; the main one, with its drawer
        // button, is set again once another page shows.
        if (!(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SearchFragment)) {
            // An empty container gives null, which also counts as not search, so the toolbar is
            // restored then too.
            activity.setUpToolbar();
        }
    }
}
