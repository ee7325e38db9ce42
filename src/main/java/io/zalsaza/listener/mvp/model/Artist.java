/*
 * An immutable artist record of id and name, fixed at construction.
 */
package io.zalsaza.listener.mvp.model;

public class Artist {
    public final long id;
    public final String name;

    public Artist(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
