/*
 * Page listing the play queue. On create it builds its own injection component from the app
 * component, gets a presenter and attaches itself as the view. Each resume asks for the queue
 * songs, and destroy unsubscribes the presenter.
 */
package io.zalsaza.listener.ui.dialogs;

import android.os.Bundle;

import io.zalsaza.listener.data.repository.Repository;
import io.zalsaza.listener.di.fragment.PlayqueueDialogComponent;
import io.zalsaza.listener.di.module.PlayqueueModule;
import io.zalsaza.listener.mvp.contract.PlayqueueContract;
import io.zalsaza.listener.mvp.contract.SongsContract;
import io.zalsaza.listener.ui.fragment.PageFragment;

import javax.inject.Inject;

/**
 * The play queue: the playing song is marked, and a tap plays the queue from that song.
 */
public class PlayqueueDialog extends PageFragment implements SongsContract.View {
    @Inject
    PlayqueueContract.Interactor presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlayqueueDialogComponent.Builder builder = PlayqueueDialogComponent.builder();
        builder.component = appComponent();
        builder.module = new PlayqueueModule();
        // Injection must come before attachView, which uses the presenter field that only this
        // call fills.
        new PlayqueueDialogComponent(builder, (byte) 0).inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void load() {
        presenter.loadSongs(Repository.QUEUE, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }
}
