/*
 * Keeps a reference to the snippet list it is given and reads it on every count and bind, so
 * changes to that list appear only after the adapter is notified. Each row inflates item_row and
 * shows the snippet's title and channel title.
 */
package io.zalsaza.listener.ui.fragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gomusic.musictube1.R;

import io.zalsaza.listener.mvp.model.YouTubeVideos;

import java.util.List;

/**
 * A row per video: a placeholder thumbnail, its title and its channel.
 */
class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoHolder> {
    private final Context context;
    private final List<YouTubeVideos.Snippet> snippets;

    VideoAdapter(RecommendFragment fragment, Context context, List<YouTubeVideos.Snippet> snippets) {
        this.context = context;
        this.snippets = snippets;
    }

    @Override
    public int getItemCount() {
        // One row per snippet; an empty list shows no rows.
        return snippets.size();
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent for layout params without attaching, since RecyclerView
        // attaches the row itself.
        return new VideoHolder(LayoutInflater.from(context).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {
        // The position indexes the snippet list directly, as there are no extra rows.
        holder.title.setText(snippets.get(position).title);
        holder.channel.setText(snippets.get(position).channelTitle);
    }

    static class VideoHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView channel;

        VideoHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            channel = view.findViewById(R.id.subtitle);
            // Set once when the holder is created rather than on each bind: a left drawable taken
            // from a resource id, with 0 meaning no drawable on the other sides.
            title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_nav_recommend, 0, 0, 0);
        }
    }
}
