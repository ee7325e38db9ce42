/*
 * Robolectric tests of SearchFragment, opened from MainActivity's search action over the same
 * three-song library. setUp swaps RxJava's computation scheduler for a TestScheduler before the
 * activity is built, so the search debounce fires only when type moves it forward. type sets the
 * query without submitting, idles, advances the scheduler by a second and idles again for the
 * results.
 */
package io.zalsaza.listener.ui.fragment;

import android.Manifest;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;
import android.view.View;

import com.gomusic.musictube1.R;

import io.zalsaza.listener.RxBus;
import io.zalsaza.listener.TestHost;
import io.zalsaza.listener.event.SearchEvent;
import io.zalsaza.listener.provider.DatabaseHelper;
import io.zalsaza.listener.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.observers.TestSubscriber;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {
    final TestScheduler debounce = new TestScheduler();
    MainActivity activity;
    SearchFragment search;
    MenuItem searchItem;

    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
        // Every computation scheduler RxJava hands out becomes this one test clock, so time passes
        // only through advanceTimeBy.
        RxJavaHooks.setOnComputationScheduler(scheduler -> debounce);
        TestHost.addLibrary();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        TestHost.idle();
        search = (SearchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        searchItem = search.toolbar.getMenu().findItem(R.id.menu_search);
    }

    @After
    public void tearDown() {
        TestHost.tearDown();
    }

    void type(String query) {
        ((SearchView) searchItem.getActionView()).setQuery(query, false);
        TestHost.idle();
        debounce.advanceTimeBy(1, TimeUnit.SECONDS);
        TestHost.idle();
    }

    @Test
    public void queryShowsMatchingSongsAlbumsAndArtists() {
        type("n");
        // Song Green, album Nature and artist Ann are the only names here containing n. Blue, Red,
        // Colours and Bob do not.
        assertEquals(Arrays.asList("Green", "Nature", "Ann"), TestHost.shownTitles(search.getView()));
        type("zzz");
        assertEquals(View.VISIBLE, search.getView().findViewById(R.id.empty).getVisibility());
        // No match shows the empty view and hides the list as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, search.recyclerView.getVisibility());
        searchItem.collapseActionView();
        TestHost.idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MainFragment);
    }

    @Test
    public void whitespaceClearsTheListWithoutSearching() {
        type("n");
        // Subscribed after the first query, so only events from the whitespace query below are
        // counted.
        TestSubscriber<SearchEvent> events = new TestSubscriber<>();
        RxBus.getInstance().toObservable(SearchEvent.class).subscribe(events);
        // A blank query must post no SearchEvent, yet it must still empty the list left by "n".
        type("  ");
        events.assertNoValues();
        assertEquals(0, search.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void leavingSavesTheTrimmedQueryOnceAndKeepsThe25Newest() {
        // Writes straight to the app's database through its open helper to seed the history before
        // any search.
        SQLiteDatabase db = DatabaseHelper.getInstance(activity).dbOpenHelper.getWritableDatabase();
        List<String> stored = new ArrayList<>(Arrays.asList("Old", "N"));
        for (int i = 3; i <= 26; i++) {
            stored.add("q" + i);
        }
        for (int i = 0; i < stored.size(); i++) {
            ContentValues row = new ContentValues();
            row.put("searchstring", stored.get(i));
            // timesearched runs from 1 to 26 in list order, so Old is the oldest row and N the
            // next.
            row.put("timesearched", i + 1);
            db.insert("searchhistory", null, row);
        }
        // Saved on leaving as the trimmed "n", this is the 27th row. Keeping the 25 newest then
        // drops the two oldest, Old (1) and N (2), as the checks below expect.
        type(" n ");
        activity.onBackPressed();
        TestHost.idle();

        List<String> history = new ArrayList<>();
        try (Cursor cursor = db.query("searchhistory", new String[]{"searchstring"}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                history.add(cursor.getString(0));
            }
        }
        assertEquals(25, history.size());
        assertTrue(history.contains("n"));
        assertFalse(history.contains("N") || history.contains("Old"));
    }
}
