/*
 * Immutable value; action is the key that Repository.getSongs takes, so opening the playlist can
 * load its songs with it.
 */
package io.zalsaza.listener.mvp.model;

/**
 * A built-in playlist: the action that lists its songs, its name and how many it holds.
 */
public class Playlist {
    public final String action;
    public final String name;
    public final int songCount;

    public Playlist(String action, String name, int songCount) {
        this.action = action;
        this.name = name;
        this.songCount = songCount;
    }
}
