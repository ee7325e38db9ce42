/*
 * The View receives lists through showItems. The Presenter takes its View in attachView and loads
 * either the folder list or the songs under one path.
 */
package io.zalsaza.listener.mvp.contract;

import java.util.List;

/**
 * The folders pages: the folders that hold music, and the songs of one.
 */
public interface HandlerContract {
    interface View {
        void showItems(List<?> items);
    }

    interface Presenter {
        void attachView(View view);

        void loadFolders();

        void loadFolderSongs(String path);

        void unsubscribe();
    }
}
