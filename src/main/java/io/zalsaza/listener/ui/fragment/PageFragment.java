/*
 * Base for the list pages. Each time its view is made it builds a vertical list with a new
 * adapter. It calls the subclass's load on every resume and hands results to the adapter through
 * showItems. Subclasses reach the app's injection root through appComponent.
 */
package io.zalsaza.listener.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gomusic.musictube1.R;

import io.zalsaza.listener.ListenerApp;
import io.zalsaza.listener.di.component.AppComponent;
import io.zalsaza.listener.ui.adapter.ItemAdapter;

import java.util.List;

/**
 * A page of the main screen: one list in the shared layout and adapter, loaded again in every
 * onResume (which MainActivity also calls after a back-stack change). Shown with show(), it is a
 * dialog.
 */
public abstract class PageFragment extends DialogFragment {
    ItemAdapter adapter;

    protected AppComponent appComponent() {
        // Needs the fragment attached, since getActivity is null before that; the application must
        // be ListenerApp or the cast fails.
        return ((ListenerApp) getActivity().getApplication()).appComponent;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_songs, container, false);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ItemAdapter(getActivity());
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    protected abstract void load();

    public void showItems(List<?> items) {
        // The adapter exists only after onCreateView, so results must arrive after the view is
        // made.
        adapter.setItems(items);
    }
}
