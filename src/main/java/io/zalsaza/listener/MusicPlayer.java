/*
 * Gives the UI static calls onto the music service. bindToService starts MusicService, binds a
 * connection to it and returns the token that unbindFromService needs. The service field is read
 * on each call, so while it is null, names read null, ids read -1, times and the session read 0,
 * and the queue is an empty array.
 */
package io.zalsaza.listener;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

/**
 * Static access to the music service. service is set by BaseActivity while an activity is
 * bound; every call does nothing, or answers empty, until then.
 */
public class MusicPlayer {
    public static IListenerService service;

    /**
     * What bindToService hands back, for unbindFromService.
     */
    public static final class ServiceToken {
        final Context context;
        final ServiceConnection connection;

        ServiceToken(Context context, ServiceConnection connection) {
            this.context = context;
            this.connection = connection;
        }
    }

    /**
     * Starts the service, so it keeps playing between activities, and binds the connection to it.
     */
    public static ServiceToken bindToService(Context context, ServiceConnection connection) {
        Intent intent = new Intent(context, MusicService.class);
        context.startService(intent);
        if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            return new ServiceToken(context, connection);
        }
        // When bindService refuses, null comes back even though the line above has already started
        // the service.
        return null;
    }

    public static void unbindFromService(ServiceToken token) {
        // The token must be non-null, so the result of a failed bind must not be passed here.
        token.context.unbindService(token.connection);
    }

    public static boolean isConnected() {
        return service != null;
    }

    public static String getTrackName() {
        return service == null ? null : service.getTrackName();
    }

    public static String getArtistName() {
        return service == null ? null : service.getArtistName();
    }

    public static String getAlbumName() {
        return service == null ? null : service.getAlbumName();
    }

    public static long getCurrentAudioId() {
        return service == null ? -1 : service.getAudioId();
    }

    public static long getCurrentAlbumId() {
        return service == null ? -1 : service.getAlbumId();
    }

    public static long getCurrentArtistId() {
        return service == null ? -1 : service.getArtistId();
    }

    public static void openFile(String path) {
        if (service != null) {
            service.openFile(path);
        }
    }

    /**
     * Plays the list from the song at position.
     */
    public static void playAll(long[] list, int position) {
        // list is dereferenced only once service is set, and an empty list leaves the current
        // track untouched instead of opening nothing.
        if (service != null && list.length > 0) {
            // open loads the song at position before play starts it, so position must lie inside
            // list.
            service.open(list, position);
            service.play();
        }
    }

    public static void play() {
        if (service != null) {
            service.play();
        }
    }

    public static void stop() {
        if (service != null) {
            service.stop();
        }
    }

    public static void playOrPause() {
        if (service != null) {
            // Toggles on the service's own isPlaying, which is false while no track is prepared;
            // in that case play is tried and returns without starting anything.
            if (service.isPlaying()) {
                service.pause();
            } else {
                service.play();
            }
        }
    }

    public static boolean isPlaying() {
        return service != null && service.isPlaying();
    }

    public static void next() {
        if (service != null) {
            service.next();
        }
    }

    public static void previous() {
        if (service != null) {
            service.prev();
        }
    }

    public static long position() {
        // Milliseconds, as MediaPlayer reports them; 0 also means nothing is prepared.
        return service == null ? 0 : service.position();
    }

    public static long duration() {
        return service == null ? 0 : service.duration();
    }

    public static void seek(long position) {
        if (service != null) {
            service.seek(position);
        }
    }

    public static long[] getQueue() {
        return service == null ? new long[0] : service.getQueue();
    }

    public static int getAudioSessionId() {
        return service == null ? 0 : service.getAudioSessionId();
    }
}
