/*
 * Songs page that uses its own component and module for injection and, on each resume, asks for
 * the ranking list with id 0.
 */
package io.zalsaza.listener.ui.fragment;

import io.zalsaza.listener.data.repository.Repository;
import io.zalsaza.listener.di.fragment.PlayRankingFragmentComponent;
import io.zalsaza.listener.di.module.PlayRankingModule;

/**
 * The played songs, the most played first.
 */
public class PlayRankingFragment extends SongsFragment {
    @Override
    void inject() {
        PlayRankingFragmentComponent.Builder builder = PlayRankingFragmentComponent.builder();
        builder.component = appComponent();
        builder.module = new PlayRankingModule();
        new PlayRankingFragmentComponent(builder, (byte) 0).inject(this);
    }

    @Override
    protected void load() {
        presenter.loadSongs(Repository.RANKING, 0);
    }
}
