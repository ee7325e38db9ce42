/*
 * Pairs a list View with the Interactor that PlaylistPresenter implements. loadPlaylists expects
 * its names array in a fixed order of three entries.
 */
package io.zalsaza.listener.mvp.contract;

import java.util.List;

public interface PlaylistContract {
    interface View {
        void showItems(List<?> playlists);
    }

    interface Interactor {
        void attachView(View view);

        /** Loads the built-in playlists, named in the order favourites, recently added, recently played. */
        void loadPlaylists(String[] names);

        void unsubscribe();
    }
}
