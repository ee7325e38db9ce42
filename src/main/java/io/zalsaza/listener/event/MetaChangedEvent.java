/*
 * The three fields are set once by the constructor and never change; the values are stored as
 * passed, with no null check.
 */
package io.zalsaza.listener.event;

/**
 * The track changed: its name, artist and album.
 */
public class MetaChangedEvent {
    public final String trackName;
    public final String artistName;
    public final String albumName;

    public MetaChangedEvent(String trackName, String artistName, String albumName) {
        this.trackName = trackName;
        this.artistName = artistName;
        this.albumName = albumName;
    }
}
