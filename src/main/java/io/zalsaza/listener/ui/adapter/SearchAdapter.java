/*
 * Adds nothing to ItemAdapter, so search rows bind and open exactly as other lists do.
 */
package io.zalsaza.listener.ui.adapter;

import android.app.Activity;

/**
 * The search results: songs, albums and artists, in the app's list adapter.
 */
public class SearchAdapter extends ItemAdapter {
    public SearchAdapter(Activity activity) {
        super(activity);
    }
}
