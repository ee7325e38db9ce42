/*
 * Immutable record set once by the constructor: the song's MediaStore id, its display texts, the
 * ids of its album and artist, and its file path.
 */
package io.zalsaza.listener.mvp.model;

/**
 * One song of the device's MediaStore.
 */
public class Song {
    public final long id;
    public final String title;
    public final String artist;
    public final String album;
    public final long albumId;
    public final long artistId;
    public final String path;

    public Song(long id, String title, String artist, String album, long albumId, long artistId, String path) {
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.albumId = albumId;
        this.artistId = artistId;
        this.path = path;
    }
}
