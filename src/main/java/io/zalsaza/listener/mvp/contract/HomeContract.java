/*
 * Pairs a View that shows a list of albums with the Interactor that ProvideHomeInteractorFactory
 * supplies.
 */
package io.zalsaza.listener.mvp.contract;

import java.util.List;

public interface HomeContract {
    interface View {
        void showItems(List<?> albums);
    }

    interface Interactor {
        void attachView(View view);

        void loadAlbums();

        void unsubscribe();
    }
}
