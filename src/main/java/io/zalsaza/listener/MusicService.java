/*
 * Runs playback in a Service whose binder is a Player holding one MediaPlayer. Player keeps the
 * queue of MediaStore ids, the index into it and the current Song. setQueuePosition and openFile
 * look the song up and load it, and play, next, prev and track completion all work from that
 * state. Each change goes out as a broadcast Intent. The first start of a MediaStore track records
 * a play through DatabaseHelper and then broadcasts a refresh.
 */
package io.zalsaza.listener;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.provider.MediaStore;

import io.zalsaza.listener.data.repository.Repository;
import io.zalsaza.listener.mvp.model.Song;
import io.zalsaza.listener.provider.DatabaseHelper;

import java.io.File;
import java.util.List;

/**
 * Plays a queue of MediaStore songs, or one file, with MediaPlayer. Every change is broadcast
 * under the actions that BaseActivity registers, and every track played is recorded in the play
 * history.
 */
public class MusicService extends Service {
    public static final String PLAYSTATE_CHANGED = "com.example.listener.playstatechanged";
    public static final String META_CHANGED = "com.example.listener.metachanged";
    public static final String REFRESH = "com.example.listener.refresh";
    public static final String PLAYLIST_CHANGED = "com.example.listener.playlistchanged";
    public static final String TRACK_ERROR = "com.example.listener.trackerror";

    private Player player;

    @Override
    public void onCreate() {
        super.onCreate();
        player = new Player();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return player;
    }

    @Override
    public void onDestroy() {
        player.mediaPlayer.release();
        super.onDestroy();
    }

    private void notifyChange(String action) {
        sendBroadcast(new Intent(action));
    }

    private Song findSong(String column, String value) {
        // Matches one column exactly and takes the first row, or null when the MediaStore has no
        // match.
        List<Song> songs = Repository.querySongs(this, column + " = ?", new String[]{value}, null);
        return songs.isEmpty() ? null : songs.get(0);
    }

    final class Player extends IListenerService.Stub implements MediaPlayer.OnCompletionListener {
        final MediaPlayer mediaPlayer = new MediaPlayer();
        private long[] queue = new long[0];
        private int queuePosition = -1;
        private Song current;
        /**
         * prepared gates every MediaPlayer call that needs a prepared player; recorded makes a
         * track's play count once per load, not once per resume.
         */
        private boolean prepared;
        private boolean recorded;

        Player() {
            mediaPlayer.setOnCompletionListener(this);
        }

        /** Loads the song, or the file when the MediaStore does not hold it; a failure is a trackerror. */
        private void load(Song song, String path) {
            // A path that is not in the MediaStore becomes a Song with id -1, named after the
            // file, so it plays but is never recorded.
            current = song != null ? song : new Song(-1, new File(path).getName(), null, null, -1, -1, path);
            prepared = false;
            recorded = false;
            // reset returns the player to idle so that setDataSource may be called again, whatever
            // state the last track left it in.
            mediaPlayer.reset();
            try {
                mediaPlayer.setDataSource(current.path);
                mediaPlayer.prepare();
                prepared = true;
            } catch (Exception e) {
                notifyChange(TRACK_ERROR);
            }
            // Sent even after a failure, so listeners reread the current song's details either
            // way; prepared stays false, so play then does nothing.
            notifyChange(META_CHANGED);
        }

        @Override
        public void openFile(String path) {
            Song song = findSong(MediaStore.Audio.Media.DATA, path);
            // A file outside the MediaStore leaves an empty queue, so next and prev have nowhere
            // to go.
            queue = song == null ? new long[0] : new long[]{song.id};
            queuePosition = 0;
            load(song, path);
        }

        @Override
        public void open(long[] list, int position) {
            // Copied so that later changes to the caller's array do not alter the queue.
            queue = list.clone();
            notifyChange(PLAYLIST_CHANGED);
            setQueuePosition(position);
        }

        @Override
        public void setQueuePosition(int index) {
            queuePosition = index;
            // index must lie within queue, which is read directly; an id that is no longer in the
            // MediaStore is loaded as a file with an empty path.
            load(findSong(MediaStore.Audio.Media._ID, String.valueOf(queue[index])), "");
        }

        @Override
        public void play() {
            if (!prepared) {
                return;
            }
            mediaPlayer.start();
            // Recorded only on the first start after a load and only for MediaStore songs, so
            // resuming after a pause does not count again.
            if (!recorded && current.id >= 0) {
                recorded = true;
                DatabaseHelper.getInstance(MusicService.this).recordPlay(current.id);
                notifyChange(REFRESH);
            }
            notifyChange(PLAYSTATE_CHANGED);
        }

        @Override
        public void pause() {
            if (isPlaying()) {
                mediaPlayer.pause();
                notifyChange(PLAYSTATE_CHANGED);
            }
        }

        @Override
        public void stop() {
            if (prepared) {
                // After stop, MediaPlayer needs preparing again, so prepared is cleared and play
                // stays inert until the next load.
                mediaPlayer.stop();
                prepared = false;
                notifyChange(PLAYSTATE_CHANGED);
            }
        }

        @Override
        public void next() {
            // Example: with three ids at position 2, the test 3 < 3 fails and nothing happens; at
            // position 1 it loads index 2 and plays it.
            if (queuePosition + 1 < queue.length) {
                setQueuePosition(queuePosition + 1);
                play();
            }
        }

        @Override
        public void prev() {
            if (queuePosition > 0) {
                setQueuePosition(queuePosition - 1);
                play();
            }
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            // When the last track ends, only the new play state is broadcast; the queue does not
            // wrap.
            if (queuePosition + 1 < queue.length) {
                next();
            } else {
                notifyChange(PLAYSTATE_CHANGED);
            }
        }

        @Override
        public boolean isPlaying() {
            return prepared && mediaPlayer.isPlaying();
        }

        @Override
        public long position() {
            return prepared ? mediaPlayer.getCurrentPosition() : 0;
        }

        @Override
        public long duration() {
            return prepared ? mediaPlayer.getDuration() : 0;
        }

        @Override
        public void seek(long position) {
            if (prepared) {
                mediaPlayer.seekTo((int) position);
            }
        }

        @Override
        public long[] getQueue() {
            return queue;
        }

        @Override
        public long getAudioId() {
            return current == null ? -1 : current.id;
        }

        @Override
        public long getAlbumId() {
            return current == null ? -1 : current.albumId;
        }

        @Override
        public long getArtistId() {
            return current == null ? -1 : current.artistId;
        }

        @Override
        public String getTrackName() {
            return current == null ? null : current.title;
        }

        @Override
        public String getArtistName() {
            return current == null ? null : current.artist;
        }

        @Override
        public String getAlbumName() {
            return current == null ? null : current.album;
        }

        @Override
        public int getAudioSessionId() {
            return mediaPlayer.getAudioSessionId();
        }
    }
}
