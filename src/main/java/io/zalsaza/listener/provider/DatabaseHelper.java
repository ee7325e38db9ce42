/*
 * A synchronized singleton owns one SQLiteOpenHelper for listener.db, whose onCreate builds the
 * three tables on first open. Favourites and play history are keyed by song id, so each song has
 * at most one row in each table. The writers change that row in place, and the three id queries
 * read the song ids back in different orders through songIds.
 */
package io.zalsaza.listener.provider;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's own database: search history, favourite songs and play history (play count and time
 * of the last play of each song).
 */
public class DatabaseHelper {
    private static DatabaseHelper instance;
    public final SQLiteOpenHelper dbOpenHelper;

    private DatabaseHelper(Context context) {
        // Version 1 with no cursor factory; onCreate runs only when the database file does not
        // exist yet.
        dbOpenHelper = new SQLiteOpenHelper(context, "listener.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE searchhistory (searchstring TEXT NOT NULL, timesearched INTEGER NOT NULL)");
                // songid declared INTEGER PRIMARY KEY is SQLite's rowid, so the rowid tie-breaks
                // in the queries below order by song id.
                db.execSQL("CREATE TABLE favourites (songid INTEGER PRIMARY KEY, timeadded INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE playhistory (songid INTEGER PRIMARY KEY, playcount INTEGER NOT NULL, timeplayed INTEGER NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            // The application context outlives any activity, so the singleton keeps no activity
            // alive.
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    public boolean isFavourite(long songId) {
        // Counts the matching rows; the primary key allows only 0 or 1.
        return DatabaseUtils.queryNumEntries(dbOpenHelper.getReadableDatabase(), "favourites", "songid = ?",
                new String[]{String.valueOf(songId)}) > 0;
    }

    public void setFavourite(long songId, boolean favourite) {
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        if (favourite) {
            // REPLACE over an existing row stamps it with the current time, moving the song to the
            // front of getFavouriteIds.
            db.execSQL("INSERT OR REPLACE INTO favourites VALUES (?, ?)", new Object[]{songId, System.currentTimeMillis()});
        } else {
            // Removing a song that has no row deletes nothing.
            db.delete("favourites", "songid = ?", new String[]{String.valueOf(songId)});
        }
    }

    /**
     * Counts one more play of the song, now.
     */
    public void recordPlay(long songId) {
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        // Makes a zero row only for a new song, so the update below always finds one; for example,
        // a first play goes from 0 to 1 and a later one from 4 to 5, each with the current time.
        db.execSQL("INSERT OR IGNORE INTO playhistory VALUES (?, 0, 0)", new Object[]{songId});
        db.execSQL("UPDATE playhistory SET playcount = playcount + 1, timeplayed = ? WHERE songid = ?",
                new Object[]{System.currentTimeMillis(), songId});
    }

    /** Favourite songs, the newest first. */
    public List<Long> getFavouriteIds() {
        // Songs added in the same millisecond fall back to the higher song id first.
        return songIds("SELECT songid FROM favourites ORDER BY timeadded DESC, rowid DESC");
    }

    /** Played songs, the last played first. */
    public List<Long> getRecentlyPlayedIds() {
        return songIds("SELECT songid FROM playhistory ORDER BY timeplayed DESC, rowid DESC");
    }

    /** Played songs, the most played first. */
    public List<Long> getRankingIds() {
        // Equal counts put the more recently played song first.
        return songIds("SELECT songid FROM playhistory ORDER BY playcount DESC, timeplayed DESC");
    }

    private List<Long> songIds(String sql) {
        List<Long> ids = new ArrayList<>();
        // try-with-resources closes the cursor even if reading throws; an empty table gives an
        // empty list.
        try (Cursor cursor = dbOpenHelper.getReadableDatabase().rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
        }
        return ids;
    }
}
