/*
 * Albums page. On create it builds its component from the app component and a client module,
 * injects the presenter and attaches itself as the view. Every resume reloads the albums, and
 * destroy unsubscribes.
 */
package io.zalsaza.listener.ui.fragment;

import android.os.Bundle;

import io.zalsaza.listener.di.fragment.HomeFragmentComponent;
import io.zalsaza.listener.factory.ClientModule;
import io.zalsaza.listener.mvp.contract.HomeContract;

import javax.inject.Inject;

/**
 * The home page: the albums; a tap opens the album's songs.
 */
public class HomeFragment extends PageFragment implements HomeContract.View {
    @Inject
    HomeContract.Interactor presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HomeFragmentComponent.Builder builder = HomeFragmentComponent.builder();
        builder.component = appComponent();
        builder.module = new ClientModule();
        // Must run before attachView, which needs the injected presenter.
        new HomeFragmentComponent(builder, (byte) 0).inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void load() {
        presenter.loadAlbums();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }
}
