/*
 * An immutable album record of id, title and artist name, fixed at construction.
 */
package io.zalsaza.listener.mvp.model;

public class Album {
    public final long id;
    public final String name;
    public final String artist;

    public Album(long id, String name, String artist) {
        this.id = id;
        this.name = name;
        this.artist = artist;
    }
}
