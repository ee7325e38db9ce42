/*
 * Immutable value; its path is what getFolderSongs takes to list the folder's songs, and songCount
 * is fixed when it is built.
 */
package io.zalsaza.listener.mvp.model;

/**
 * A folder that holds music, by its path.
 */
public class Folder {
    public final String path;
    public final int songCount;

    public Folder(String path, int songCount) {
        this.path = path;
        this.songCount = songCount;
    }
}
