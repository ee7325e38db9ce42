/*
 * Mutable holder filled one page at a time; items starts empty and non-null, so a page with no
 * results still iterates, and each Snippet keeps only a title and a channel name.
 */
package io.zalsaza.listener.mvp.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a YouTube Data API search: its videos' snippets and the token of the next page
 * (null on the last).
 */
public class YouTubeVideos {
    public String nextPageToken;
    public List<Snippet> items = new ArrayList<>();

    public static class Snippet {
        public final String title;
        public final String channelTitle;

        public Snippet(String title, String channelTitle) {
            this.title = title;
            this.channelTitle = channelTitle;
        }
    }
}
