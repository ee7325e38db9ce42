/*
 * Runs a search screen in which the query typed in the toolbar's search field goes to the injected
 * presenter, which answers through showResults or showEmpty. A trimmed non-empty query is stored
 * in the searchhistory table when it is submitted and again when the view is destroyed, and the
 * table is trimmed to the 25 newest rows. The search field exists only after onCreateOptionsMenu,
 * which onActivityCreated enables, so saveSearchHistory checks it for null. onViewCreated also
 * subscribes to debounced SearchEvent messages from RxBus under this fragment, and onDestroyView
 * removes that subscription.
 */
package io.zalsaza.listener.ui.fragment;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.appthemeengine.ATE;
import com.gomusic.musictube1.R;

import io.zalsaza.listener.ListenerApp;
import io.zalsaza.listener.RxBus;
import io.zalsaza.listener.di.component.AppComponent;
import io.zalsaza.listener.di.component.DaggerSearchFragmentComponent;
import io.zalsaza.listener.di.fragment.SearchFragmentComponent;
import io.zalsaza.listener.di.module.SearchModule;
import io.zalsaza.listener.event.SearchEvent;
import io.zalsaza.listener.mvp.contract.search.SearchPresenter;
import io.zalsaza.listener.mvp.contract.search.SearchResultView;
import io.zalsaza.listener.provider.DatabaseHelper;
import io.zalsaza.listener.ui.adapter.SearchAdapter;
import io.zalsaza.listener.util.DisplayUtils;
import io.zalsaza.listener.util.ThemeHelper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchFragment extends Fragment implements
        SearchView.OnQueryTextListener,View.OnTouchListener,
        SearchResultView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.view_empty)
    ViewStub emptyView;
    /**
     * Never reassigned, so a blank query hands the adapter this same empty list.
     */
    private List<Object> items = Collections.emptyList();
    private InputMethodManager inputMethodManager;
    private SearchAdapter adapter;
    /**
     * Last query text handled. onQueryTextChange compares against it to skip repeats, and
     * saveSearchHistory stores it.
     */
    String query;
    private SearchView searchView;

    @Inject
    SearchPresenter presenter;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppComponent appComponent = ((ListenerApp) getActivity().getApplication()).appComponent;

        SearchFragmentComponent fragmentComponent = DaggerSearchFragmentComponent.builder()
                .appComponent(appComponent)
                .searchModule(new SearchModule())
                .build();

        fragmentComponent.inject(this);
        presenter.attachView(this);

        inputMethodManager = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Created before any view exists, so each new view's RecyclerView reuses the same adapter
        // and its items.
        adapter = new SearchAdapter(getActivity());
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_list_layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ATE.apply(this, ThemeHelper.getThemeKey(getActivity()));

        // Before Lollipop the status bar placeholder is hidden. On KitKat the toolbar is padded by
        // the status bar height instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if (view.findViewById(R.id.status_bar)!=null){
                view.findViewById(R.id.status_bar).setVisibility(View.GONE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    int statusBarHeight = DisplayUtils.getStatusBarHeight(getContext());
                    view.findViewById(R.id.toolbar).setPadding(0, statusBarHeight, 0, 0);
                }
            }
        }

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Hardware volume keys change the music stream volume while this activity is shown.
        getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
        recyclerView.setOnTouchListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // Events are debounced by one second, so only the last event of a quick burst reaches
        // SearchResultAction, on the main thread. Errors go to SearchErrorAction.
        Subscription searchSubscription =
                RxBus.getInstance()
                .toObservable(SearchEvent.class)
                .subscribeOn(Schedulers.io())
                .debounce(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchResultAction(this),new SearchErrorAction(this));
        // Registered under this fragment so onDestroyView can remove it with unSubscribe(this).
        RxBus.getInstance().addSubscription(this,searchSubscription);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without this call, onCreateOptionsMenu is not invoked and searchView stays null.
        setHasOptionsMenu(true);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // History is saved before teardown, while searchView and query still hold the last input.
        saveSearchHistory();
        presenter.unsubscribe();

        RxBus.getInstance().unSubscribe(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears items already in the menu so only the inflated search menu remains.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        MenuItem searchItem = menu.findItem(R.id.menu_search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint(getString(R.string.search_library));
        searchView.setIconifiedByDefault(false);
        // Together, these two calls show the field as an open text box instead of an icon.
        searchView.setIconified(false);

        MenuItem menuItem = menu.findItem(R.id.menu_search);
        MenuItemCompat.setOnActionExpandListener(menuItem, new SearchExpandListener(this));
        // Expanding at once opens the search field as soon as the menu is built.
        menu.findItem(R.id.menu_search).expandActionView();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Text submitted after being typed equals this.query, so no new search runs and only the
        // history is saved.
        onQueryTextChange(query);
        saveSearchHistory();
        return true;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // For example, on the first call with "rock", this.query is null and equals fails, so the
        // text is stored and searched. Typing "  " stores it, trims it to empty, and clears the
        // list without a search.
        if (!query.equals(this.query)) {
            this.query = query;

            if (this.query.trim().equals("")) {
                items.clear();
                adapter.setItems(items);
                adapter.notifyDataSetChanged();
            } else {
                presenter.search(query);
            }
        }
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the first touch of a gesture hides the keyboard. Returning false leaves the list
        // free to handle the touch and scroll.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
            searchView.clearFocus();
        }
        return false;
    }

    /**
     * Hides the keyboard and clears focus, then writes the trimmed query as the newest history
     * row.
     */
    private void saveSearchHistory() {
        if (searchView != null) {
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
            }
            searchView.clearFocus();

            DatabaseHelper db = DatabaseHelper.getInstance(getContext());
            String query = this.query;
            // Reassigning query to its trimmed form means the deleted and inserted text never has
            // outer spaces.
            if (query != null && !(query = query.trim()).isEmpty()) {
                SQLiteDatabase database = db.dbOpenHelper.getWritableDatabase();
                // The steps run in one transaction. If any of them throws,
                // setTransactionSuccessful is skipped and endTransaction rolls back the delete and
                // insert.
                database.beginTransaction();
                try {
                    // Removes an earlier entry matching case-insensitively, so searching "Rock"
                    // after "rock" leaves one row with the new spelling and time.
                    database.delete("searchhistory", "searchstring = ? COLLATE NOCASE", new String[]{query});

                    ContentValues contentValues = new ContentValues(2);
                    contentValues.put("searchstring", query);
                    contentValues.put("timesearched", System.currentTimeMillis());

                    database.insert("searchhistory", null, contentValues);

                    // Keep only the 25 most recent searches
                    Cursor cursor = null;
                    try {
                        cursor = database.query("searchhistory",
                                new String[]{"timesearched"},
                                null, null, null, null, "timesearched ASC");
                        if (cursor != null && cursor.getCount() > 25) {
                            // Suppose there are 30 rows sorted oldest first. Moving to position 5
                            // reads the sixth oldest time, and deleting rows older than it removes
                            // positions 0 to 4, leaving 25 when the times differ.
                            cursor.moveToPosition(cursor.getCount() - 25);

                            database.delete("searchhistory", "timesearched < ?",
                                    new String[]{String.valueOf(cursor.getLong(0))});
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }

                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            }
        }
    }

    @Override
    public void showResults(List<Object> results) {
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        adapter.setItems(results);
    }

    @Override
    public void showEmpty() {
        // The list is hidden while the empty view shows, and showResults reverses both.
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.INVISIBLE);
    }

}
