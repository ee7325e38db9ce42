package io.zalsaza.listener.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.gomusic.musictube1.R;

final class BackStackChangedListener implements FragmentManager.OnBackStackChangedListener {
    final MainActivity activity;
    BackStackChangedListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void onBackStackChanged() {
        // After every back-stack change, the fragment now in the container, if any, gets onResume
        // called so it refreshes.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment != null)
            fragment.onResume();
    }
}
