/*
 * Container page that, the first time its view exists, puts a child page chosen by the action
 * argument into its own container, and that passes its own resume on to that child. The factory
 * stores the action in the arguments, where the view setup reads it.
 */
package io.zalsaza.listener.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gomusic.musictube1.R;

import io.zalsaza.listener.data.repository.Repository;

/**
 * Holds the page of a navigate action: all songs for "navigate_all_song", else the playlist that
 * the action names.
 */
public class MainFragment extends Fragment {
    private static final String ARG_ACTION = "action";

    public static MainFragment newInstance(String action) {
        MainFragment fragment = new MainFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ACTION, action);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child manager restores the child page after recreation, so a page is added only when
        // the container is still empty.
        if (getChildFragmentManager().findFragmentById(R.id.main_container) == null) {
            String action = getArguments().getString(ARG_ACTION);
            // A null action does not equal the all-songs key, so it goes to the playlist page.
            Fragment page = Repository.ALL.equals(action) ? new SongsFragment() : PlaylistDetailFragment.newInstance(action);
            getChildFragmentManager().beginTransaction().replace(R.id.main_container, page).commit();
        }
    }

    /**
     * Called again by MainActivity to reload: the page inside reloads too. The page is not resumed
     * yet when the lifecycle calls this, and resumes by itself then.
     */
    @Override
    public void onResume() {
        super.onResume();
        for (Fragment page : getChildFragmentManager().getFragments()) {
            if (page.isResumed()) {
                page.onResume();
            }
        }
    }
}
