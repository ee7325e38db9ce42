/*
 * Variant of the folders page that keeps a folder path in its arguments and, on each resume, loads
 * that folder's songs instead of the folder list.
 */
package io.zalsaza.listener.ui.fragment;

import android.os.Bundle;

import io.zalsaza.listener.di.fragment.FoldersFragmentComponent;

/**
 * The songs of one folder.
 */
public class FolderSongsFragment extends FoldersFragment {
    private static final String ARG_PATH = "path";

    public static FolderSongsFragment newInstance(String path) {
        FolderSongsFragment fragment = new FolderSongsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PATH, path);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    void inject(FoldersFragmentComponent component) {
        // Here this is typed as FolderSongsFragment, so the component's most specific inject
        // overload is chosen.
        component.inject(this);
    }

    @Override
    protected void load() {
        presenter.loadFolderSongs(getArguments().getString(ARG_PATH));
    }
}
