/*
 * Maps positions with an offset of adRows(). With an ad, position 0 is the ad row and position p
 * is the inner adapter's p - 1; without one, positions pass straight through. The wrapper
 * registers no observer on the inner adapter, so inner changes reach the list only through
 * notifyRowsInserted or the wrapper's own notify calls.
 */
package io.zalsaza.listener.util;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wraps a list's adapter and puts at most one ad row above its rows.
 */
public class WrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Inner view types have to differ from -1, or their rows would be treated as the ad.
     */
    private static final int TYPE_AD = -1;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private AdHolder adHolder;

    @SuppressWarnings("unchecked")
    public WrapperAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public boolean hasAd() {
        return adHolder != null;
    }

    /**
     * The count grows by one as hasAd turns true, and position 0 is announced as inserted to
     * match.
     */
    public void addAdHolder(AdHolder holder) {
        adHolder = holder;
        notifyItemInserted(0);
    }

    /**
     * The count rows from start were inserted. The first rows under the ad row change the whole
     * list, so that it shows from its top rather than from the row that was at the top.
     */
    public void notifyRowsInserted(int start, int count) {
        // start is a wrapper position: with an ad the first rows begin at 1, without one at 0.
        if (start == adRows()) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, count);
        }
    }

    private int adRows() {
        return hasAd() ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount() + adRows();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with an ad, position 3 asks the inner adapter about its row 2.
        return position < adRows() ? TYPE_AD : adapter.getItemViewType(position - adRows());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Always returns the one holder handed to addAdHolder, since there is at most one ad row.
        return viewType == TYPE_AD ? adHolder : adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The ad row has nothing to bind; other rows are shifted back by the ad offset.
        if (!(holder instanceof AdHolder)) {
            adapter.onBindViewHolder(holder, position - adRows());
        }
    }

    public static class AdHolder extends RecyclerView.ViewHolder {
        public AdHolder(View view) {
            super(view);
        }
    }
}
