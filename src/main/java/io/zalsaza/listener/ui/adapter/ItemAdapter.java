/*
 * Recycler adapter over a mixed list of songs, albums, artists, folders and playlists, told apart
 * by instanceof both when a row is bound and when it is tapped. Every row uses one layout of two
 * text views. The inner holder reads the adapter's current list and passes the tapped item to
 * open, which either starts playback or pushes a detail page.
 */
package io.zalsaza.listener.ui.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gomusic.musictube1.R;

import io.zalsaza.listener.MusicPlayer;
import io.zalsaza.listener.mvp.model.Album;
import io.zalsaza.listener.mvp.model.Artist;
import io.zalsaza.listener.mvp.model.Folder;
import io.zalsaza.listener.mvp.model.Playlist;
import io.zalsaza.listener.mvp.model.Song;
import io.zalsaza.listener.ui.fragment.AlbumDetailFragment;
import io.zalsaza.listener.ui.fragment.ArtistDetailFragment;
import io.zalsaza.listener.ui.fragment.FolderSongsFragment;
import io.zalsaza.listener.ui.fragment.PlaylistDetailFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's list adapter: a row of title and subtitle for each song, album, artist, folder or
 * playlist. A tap on a song plays the list's songs from it; a tap on anything else opens its page
 * on the back stack.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemHolder> {
    private final Activity activity;
    /**
     * Empty until setItems, so the list shows no rows instead of failing on null.
     */
    private List<?> items = Collections.emptyList();

    public ItemAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setItems(List<?> items) {
        // The caller's list is kept by reference; a later change to it is drawn only after another
        // notify.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(activity).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof Song) {
            holder.bind(((Song) item).title, ((Song) item).artist);
        } else if (item instanceof Album) {
            holder.bind(((Album) item).name, ((Album) item).artist);
        } else if (item instanceof Artist) {
            holder.bind(((Artist) item).name, activity.getString(R.string.artist));
        } else if (item instanceof Folder) {
            // Only the last path segment is shown, so a folder at "/music/rock" is shown as
            // "rock".
            holder.bind(new File(((Folder) item).path).getName(),
                    activity.getString(R.string.song_count, ((Folder) item).songCount));
        } else if (item instanceof Playlist) {
            holder.bind(((Playlist) item).name, activity.getString(R.string.song_count, ((Playlist) item).songCount));
        }
    }

    void open(Object item) {
        if (item instanceof Song) {
            // Builds the play list from the songs only, in list order, and finds the tapped song's
            // place among them. With items Album, SongA, Folder, SongB, SongC and SongB tapped,
            // the list is A, B, C and the index is 1, not the adapter position 3.
            List<Long> songs = new ArrayList<>();
            int index = 0;
            for (Object other : items) {
                if (other instanceof Song) {
                    // Compared by identity, not equals; if the same Song object appears twice, the
                    // later position wins.
                    if (other == item) {
                        index = songs.size();
                    }
                    songs.add(((Song) other).id);
                }
            }
            // Unboxed into the primitive array the player takes.
            long[] list = new long[songs.size()];
            for (int i = 0; i < list.length; i++) {
                list[i] = songs.get(i);
            }
            MusicPlayer.playAll(list, index);
        } else if (item instanceof Album) {
            show(AlbumDetailFragment.newInstance(((Album) item).id, ((Album) item).name, false, null));
        } else if (item instanceof Artist) {
            show(ArtistDetailFragment.newInstance(((Artist) item).id, ((Artist) item).name, false, null));
        } else if (item instanceof Folder) {
            show(FolderSongsFragment.newInstance(((Folder) item).path));
        } else if (item instanceof Playlist) {
            show(PlaylistDetailFragment.newInstance(((Playlist) item).action));
        }
    }

    /**
     * Requires the activity to be a FragmentActivity; the page replaces the container's content
     * and goes on the back stack, so back returns to this list.
     */
    private void show(Fragment page) {
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, page).addToBackStack(null).commit();
    }

    /**
     * Inner class, so a tap reads the adapter's items at the holder's current position rather than
     * a value captured at bind time.
     */
    public class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView title;
        final TextView subtitle;

        ItemHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            subtitle = view.findViewById(R.id.subtitle);
            view.setOnClickListener(this);
        }

        void bind(String titleText, String subtitleText) {
            title.setText(titleText);
            subtitle.setText(subtitleText);
        }

        @Override
        public void onClick(View view) {
            open(items.get(getAdapterPosition()));
        }
    }
}
