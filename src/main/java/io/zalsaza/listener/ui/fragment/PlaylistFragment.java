/*
 * Page of the built-in playlists. On create it builds its component from the app component and a
 * playlist module, then injects and attaches the presenter. Every resume reloads, and destroy
 * unsubscribes.
 */
package io.zalsaza.listener.ui.fragment;

import android.os.Bundle;

import com.gomusic.musictube1.R;

import io.zalsaza.listener.di.fragment.PlaylistFragmentComponent;
import io.zalsaza.listener.di.module.PlaylistModule;
import io.zalsaza.listener.mvp.contract.PlaylistContract;

import javax.inject.Inject;

/**
 * The built-in playlists; a tap opens the playlist's songs.
 */
public class PlaylistFragment extends PageFragment implements PlaylistContract.View {
    @Inject
    PlaylistContract.Interactor presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlaylistFragmentComponent.Builder builder = PlaylistFragmentComponent.builder();
        builder.component = appComponent();
        builder.module = new PlaylistModule();
        new PlaylistFragmentComponent(builder, (byte) 0).inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void load() {
        // The names are read from resources on every load, so the presenter gets them in the
        // current language, in the order of the resource array.
        presenter.loadPlaylists(getResources().getStringArray(R.array.playlist_names));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }
}
