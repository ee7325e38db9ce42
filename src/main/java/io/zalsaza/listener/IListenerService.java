/*
 * Declares the playback calls the music service answers: loading a file or a queue of ids,
 * transport controls, and reads of the current track. Stub registers itself under DESCRIPTOR, so
 * asInterface, given that same binder in the same process, gets the object back through
 * queryLocalInterface. There is no transaction code, so only callers in the same process can use
 * it.
 */
package io.zalsaza.listener;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The music service's interface, for the in-process service: Stub is the binder that
 * MusicService returns, and asInterface gives it back from the binder.
 */
public interface IListenerService extends IInterface {
    void openFile(String path);

    void open(long[] list, int position);

    void play();

    void pause();

    void stop();

    void next();

    void prev();

    boolean isPlaying();

    long position();

    long duration();

    void seek(long position);

    long[] getQueue();

    void setQueuePosition(int index);

    long getAudioId();

    long getAlbumId();

    long getArtistId();

    String getTrackName();

    String getArtistName();

    String getAlbumName();

    int getAudioSessionId();

    abstract class Stub extends Binder implements IListenerService {
        private static final String DESCRIPTOR = "io.zalsaza.listener.IListenerService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IListenerService asInterface(IBinder binder) {
            // A null binder gives null, and a binder from another process has no local interface,
            // so that also gives null.
            return binder == null ? null : (IListenerService) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
