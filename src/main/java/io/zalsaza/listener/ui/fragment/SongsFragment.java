/*
 * Builds its Dagger component in onCreate, injects and attaches the presenter, and asks the
 * presenter for songs when the PageFragment base calls load; onDestroy unsubscribes the presenter.
 * withList stores the list's action and id as arguments and returns the fragment as its own
 * subclass type.
 */
package io.zalsaza.listener.ui.fragment;

import android.os.Bundle;

import io.zalsaza.listener.data.repository.Repository;
import io.zalsaza.listener.di.fragment.SongsFragmentComponent;
import io.zalsaza.listener.di.module.SongsModule;
import io.zalsaza.listener.mvp.contract.SongsContract;

import javax.inject.Inject;

/**
 * A list of songs: all songs, or the list that its arguments name (action and id, as
 * Repository.getSongs takes them).
 */
public class SongsFragment extends PageFragment implements SongsContract.View {
    static final String ARG_ACTION = "action";
    static final String ARG_ID = "id";

    @Inject
    SongsContract.Interactor presenter;

    /**
     * Generic in F, so a caller passing a subclass gets that subclass back, ready to chain.
     */
    static <F extends SongsFragment> F withList(F fragment, String action, long id) {
        Bundle args = new Bundle();
        args.putString(ARG_ACTION, action);
        args.putLong(ARG_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inject();
        presenter.attachView(this);
    }

    /**
     * Runs in onCreate before attachView, since presenter is null until the component injects it.
     */
    void inject() {
        SongsFragmentComponent.Builder builder = SongsFragmentComponent.builder();
        builder.component = appComponent();
        builder.module = new SongsModule();
        new SongsFragmentComponent(builder, (byte) 0).inject(this);
    }

    @Override
    protected void load() {
        Bundle args = getArguments();
        // With no arguments this loads Repository.ALL with id 0; when arguments exist but lack the
        // action key, Bundle.getString yields null.
        presenter.loadSongs(args == null ? Repository.ALL : args.getString(ARG_ACTION), args == null ? 0 : args.getLong(ARG_ID));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }
}
