/*
 * Declares what presenters may ask of the data layer: song lists, albums, folders, search results,
 * video pages and the favourite flag. The one implementation shown, data.repository.Repository,
 * serves these from the MediaStore, DatabaseHelper and HTTP. AppComponent hands that single
 * instance to the fragment components.
 */
package io.zalsaza.listener.data.source;

import io.zalsaza.listener.mvp.model.Album;
import io.zalsaza.listener.mvp.model.Folder;
import io.zalsaza.listener.mvp.model.Song;
import io.zalsaza.listener.mvp.model.YouTubeVideos;

import org.json.JSONException;

import java.io.IOException;
import java.util.List;

/**
 * The data calls that the presenters make.
 */
public interface Repository {
    /**
     * The songs of one list: action is a drawer action ("navigate_all_song",
     * "navigate_playlist_favourate", "navigate_playlist_recentadd", "navigate_playlist_recentplay")
     * or one of data.repository.Repository's RANKING, QUEUE, ALBUM and ARTIST, which takes the id.
     */
    List<Song> getSongs(String action, long id);

    List<Album> getAlbums();

    List<Folder> getFolders();

    /**
     * path is a folder string as getFolders reports it, and songs are matched by their exact
     * parent.
     */
    List<Song> getFolderSongs(String path);

    /** The songs, then the albums, then the artists whose title or name holds the query. */
    List<Object> search(String query);

    /** One page of recommended videos from the YouTube Data API: count of them from the page token. */
    YouTubeVideos getVideos(String pageToken, String count) throws IOException, JSONException;

    boolean isFavourite(long songId);

    void setFavourite(long songId, boolean favourite);
}
