/*
 * Base contract for song lists: the PlayRanking, PlaylistDetail and Playqueue interactors extend
 * this Interactor, and SongsPresenter serves several of them.
 */
package io.zalsaza.listener.mvp.contract;

import java.util.List;

public interface SongsContract {
    interface View {
        void showItems(List<?> songs);
    }

    interface Interactor {
        void attachView(View view);

        /** Loads the songs of a list, as data.source.Repository.getSongs gives them. */
        void loadSongs(String action, long id);

        void unsubscribe();
    }
}
