/*
 * The View shows one song's favourite flag, and the Interactor loads or toggles that flag for a
 * song id.
 */
package io.zalsaza.listener.mvp.contract;

public interface QuickControlsContract {
    interface View {
        void showFavourite(boolean favourite);
    }

    interface Interactor {
        void attachView(View view);

        void loadFavourite(long songId);

        void toggleFavourite(long songId);

        void unsubscribe();
    }
}
