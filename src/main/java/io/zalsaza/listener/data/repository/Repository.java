/*
 * Answers every data request from three sources: MediaStore audio queries through querySongs, id
 * lists from DatabaseHelper turned into songs by songsOf, and pages from the YouTube Data API
 * search. Albums, folders and artists have no query of their own; they are grouped out of song
 * rows in the order the rows were sorted. The player's queue is read through MusicPlayer, so it is
 * empty while no service is bound.
 */
package io.zalsaza.listener.data.repository;

import android.content.Context;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.provider.MediaStore;

import com.gomusic.musictube1.R;

import io.zalsaza.listener.MusicPlayer;
import io.zalsaza.listener.mvp.model.Album;
import io.zalsaza.listener.mvp.model.Artist;
import io.zalsaza.listener.mvp.model.Folder;
import io.zalsaza.listener.mvp.model.Song;
import io.zalsaza.listener.mvp.model.YouTubeVideos;
import io.zalsaza.listener.provider.DatabaseHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's data: audio from the MediaStore, favourites and play history from DatabaseHelper.
 */
public class Repository implements io.zalsaza.listener.data.source.Repository {
    public static final String ALL = "navigate_all_song";
    public static final String FAVOURITES = "navigate_playlist_favourate";
    public static final String RECENT_ADD = "navigate_playlist_recentadd";
    public static final String RECENT_PLAY = "navigate_playlist_recentplay";
    public static final String RANKING = "play_ranking";
    public static final String QUEUE = "play_queue";
    public static final String ALBUM = "album";
    public static final String ARTIST = "artist";
    /** The setting that holds the YouTube Data API's base URL. */
    public static final String KEY_API_URL = "youtube_api_url";

    /**
     * Order matters: querySongs reads these columns by index, 0 to 6, into Song's constructor.
     */
    private static final String[] COLUMNS = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.ALBUM_ID,
            MediaStore.Audio.Media.ARTIST_ID, MediaStore.Audio.Media.DATA};

    private final Context context;

    public Repository(Context context) {
        this.context = context;
    }

    /**
     * The audio rows that match the selection, in the given order.
     */
    public static List<Song> querySongs(Context context, String selection, String[] args, String order) {
        List<Song> songs = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, COLUMNS,
                selection, args, order);
        // A null cursor, which a ContentResolver can return, yields an empty list.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                songs.add(new Song(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getString(3),
                        cursor.getLong(4), cursor.getLong(5), cursor.getString(6)));
            }
            cursor.close();
        }
        return songs;
    }

    /**
     * Every audio row, sorted by title; songsOf and getFolderSongs filter this list in memory.
     */
    private List<Song> allSongs() {
        return querySongs(context, null, null, MediaStore.Audio.Media.TITLE);
    }

    /** The songs of the ids that are still on the device, in the ids' order. */
    private List<Song> songsOf(List<Long> ids) {
        // One full query builds the id index, so missing ids simply drop out. Example: ids [7, 3,
        // 9] with 3 deleted give song 7 and then song 9.
        Map<Long, Song> byId = new HashMap<>();
        for (Song song : allSongs()) {
            byId.put(song.id, song);
        }
        List<Song> songs = new ArrayList<>();
        for (Long id : ids) {
            if (byId.containsKey(id)) {
                songs.add(byId.get(id));
            }
        }
        return songs;
    }

    @Override
    public List<Song> getSongs(String action, long id) {
        DatabaseHelper db = DatabaseHelper.getInstance(context);
        // action must not be null, because a String switch dereferences it. "navigate_all_song"
        // and any unknown action fall through to every song by title, and id is read only for
        // ALBUM and ARTIST.
        switch (action) {
            case FAVOURITES:
                return songsOf(db.getFavouriteIds());
            case RECENT_PLAY:
                return songsOf(db.getRecentlyPlayedIds());
            case RANKING:
                return songsOf(db.getRankingIds());
            case QUEUE:
                // The queue's long[] is boxed so that the same songsOf lookup keeps queue order
                // and drops ids that have vanished.
                List<Long> queue = new ArrayList<>();
                for (long songId : MusicPlayer.getQueue()) {
                    queue.add(songId);
                }
                return songsOf(queue);
            case RECENT_ADD:
                // Newest first, by the MediaStore's date added.
                return querySongs(context, null, null, MediaStore.Audio.Media.DATE_ADDED + " DESC");
            case ALBUM:
                return querySongs(context, MediaStore.Audio.Media.ALBUM_ID + " = ?", new String[]{String.valueOf(id)},
                        MediaStore.Audio.Media.TITLE);
            case ARTIST:
                return querySongs(context, MediaStore.Audio.Media.ARTIST_ID + " = ?", new String[]{String.valueOf(id)},
                        MediaStore.Audio.Media.TITLE);
            default:
                return allSongs();
        }
    }

    @Override
    public List<Album> getAlbums() {
        return albumsOf(querySongs(context, null, null, MediaStore.Audio.Media.ALBUM));
    }

    /**
     * The first song of each album id supplies the album's name and artist. The LinkedHashMap
     * keeps albums in first-seen order, so getAlbums, which sorts by album name, comes out
     * alphabetical.
     */
    static List<Album> albumsOf(List<Song> songs) {
        Map<Long, Album> albums = new LinkedHashMap<>();
        for (Song song : songs) {
            if (!albums.containsKey(song.albumId)) {
                albums.put(song.albumId, new Album(song.albumId, song.album, song.artist));
            }
        }
        return new ArrayList<>(albums.values());
    }

    @Override
    public List<Folder> getFolders() {
        Map<String, Integer> counts = new LinkedHashMap<>();
        // Sorting by path keeps the LinkedHashMap's folders in path order. Example: /m/a.mp3 and
        // /m/b.mp3 give one Folder("/m", 2).
        for (Song song : querySongs(context, null, null, MediaStore.Audio.Media.DATA)) {
            String folder = new File(song.path).getParent();
            counts.put(folder, counts.containsKey(folder) ? counts.get(folder) + 1 : 1);
        }
        List<Folder> folders = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            folders.add(new Folder(entry.getKey(), entry.getValue()));
        }
        return folders;
    }

    @Override
    public List<Song> getFolderSongs(String path) {
        List<Song> songs = new ArrayList<>();
        for (Song song : allSongs()) {
            // Only direct children count: path must equal the parent exactly, so songs in
            // subfolders are left out, and path must not be null.
            if (path.equals(new File(song.path).getParent())) {
                songs.add(song);
            }
        }
        return songs;
    }

    @Override
    public List<Object> search(String query) {
        // The same pattern serves all three queries, and a % or _ in the query acts as a LIKE
        // wildcard.
        String[] args = {"%" + query + "%"};
        List<Object> results = new ArrayList<>(querySongs(context, MediaStore.Audio.Media.TITLE + " LIKE ?", args,
                MediaStore.Audio.Media.TITLE));
        results.addAll(albumsOf(querySongs(context, MediaStore.Audio.Media.ALBUM + " LIKE ?", args,
                MediaStore.Audio.Media.ALBUM)));
        Map<Long, Artist> artists = new LinkedHashMap<>();
        for (Song song : querySongs(context, MediaStore.Audio.Media.ARTIST + " LIKE ?", args, MediaStore.Audio.Media.ARTIST)) {
            // Keyed by artist id, so several songs by one artist give one entry, kept where it
            // first appeared.
            artists.put(song.artistId, new Artist(song.artistId, song.artist));
        }
        results.addAll(artists.values());
        return results;
    }

    /**
     * Asks the search endpoint of the API whose base URL the setting KEY_API_URL holds (by
     * default the string resource youtube_api_url).
     */
    @Override
    public YouTubeVideos getVideos(String pageToken, String count) throws IOException, JSONException {
        // A stored setting takes precedence over the resource default.
        String api = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(KEY_API_URL, context.getString(R.string.youtube_api_url));
        // count and the token are URL-encoded, and a null token is sent as an empty value.
        URL url = new URL(api + "/search?part=snippet&type=video&maxResults=" + URLEncoder.encode(count, "UTF-8")
                + "&pageToken=" + URLEncoder.encode(pageToken == null ? "" : pageToken, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        StringBuilder body = new StringBuilder();
        // getInputStream throws IOException for an error status, and the finally block disconnects
        // on that path too. Lines are joined without newlines, which JSON parsing ignores.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
            for (String line; (line = reader.readLine()) != null; ) {
                body.append(line);
            }
        } finally {
            connection.disconnect();
        }
        JSONObject page = new JSONObject(body.toString());
        YouTubeVideos videos = new YouTubeVideos();
        // A missing token gives null rather than the empty string that optString would otherwise
        // default to.
        videos.nextPageToken = page.optString("nextPageToken", null);
        // items, each item's snippet, and the snippet's title and channelTitle are all required;
        // any missing one throws JSONException and no page is returned.
        JSONArray items = page.getJSONArray("items");
        for (int i = 0; i < items.length(); i++) {
            JSONObject snippet = items.getJSONObject(i).getJSONObject("snippet");
            videos.items.add(new YouTubeVideos.Snippet(snippet.getString("title"), snippet.getString("channelTitle")));
        }
        return videos;
    }

    @Override
    public boolean isFavourite(long songId) {
        return DatabaseHelper.getInstance(context).isFavourite(songId);
    }

    @Override
    public void setFavourite(long songId, boolean favourite) {
        DatabaseHelper.getInstance(context).setFavourite(songId, favourite);
    }
}
