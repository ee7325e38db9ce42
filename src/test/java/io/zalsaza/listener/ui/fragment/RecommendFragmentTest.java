/*
 * Robolectric tests of RecommendFragment's paged video list, served by a local YouTubeApiServer
 * holding 25 snippets titled Video 1 to Video 25. setUp clears the fragment's static paging state,
 * points the app at the server and builds MainActivity; each test then opens the page through
 * open. The assertions imply pages of ten videos plus one ad row at position 0. Two requests give
 * 20 + 1 rows, a third with token "20" brings the last five, and no request follows.
 */
package io.zalsaza.listener.ui.fragment;

import android.Manifest;
import android.preference.PreferenceManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.gomusic.musictube1.R;
import com.google.android.gms.ads.AdView;

import io.zalsaza.listener.TestHost;
import io.zalsaza.listener.data.repository.Repository;
import io.zalsaza.listener.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;

import standin.YouTubeApiServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecommendFragmentTest {
    YouTubeApiServer server;
    ActivityController<MainActivity> controller;
    RecommendFragment page;

    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
        // Must run before the activity is built; otherwise the static fields could still hold
        // another test's videos and token.
        forgetLoadedPages();
        StringBuilder catalogue = new StringBuilder("{\"items\": [");
        for (int i = 1; i <= 25; i++) {
            catalogue.append(i > 1 ? "," : "").append("{\"snippet\": {\"title\": \"Video ").append(i)
                    .append("\", \"channelTitle\": \"Channel\"}}");
        }
        server = new YouTubeApiServer(catalogue.append("]}").toString());
        // commit writes synchronously, so the URL is stored before the activity and its fragment
        // read it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(Repository.KEY_API_URL, server.url()).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        TestHost.idle();
    }

    @After
    public void tearDown() {
        server.stop();
        TestHost.tearDown();
    }

    /** The page keeps its token, videos and end in static fields, past its instances. */
    static void forgetLoadedPages() throws ReflectiveOperationException {
        Field pageToken = RecommendFragment.class.getDeclaredField("pageToken");
        pageToken.setAccessible(true);
        pageToken.set(null, "");
        Field noMorePages = RecommendFragment.class.getDeclaredField("noMorePages");
        noMorePages.setAccessible(true);
        noMorePages.set(null, false);
        Field snippets = RecommendFragment.class.getDeclaredField("videoSnippets");
        snippets.setAccessible(true);
        ((List<?>) snippets.get(null)).clear();
    }

    void open() {
        TestHost.select(controller.get(), R.id.nav_recommend);
        page = (RecommendFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    void scrollToEnd() {
        page.recyclerView.scrollToPosition(page.recyclerView.getAdapter().getItemCount() - 1);
        TestHost.idle();
    }

    @Test
    public void pagesLoadOnScrollUntilTheLastWithOneAdRow() {
        open();
        // Inserting the ad row with the first page lets Paginate ask for the second one at once.
        assertEquals(2, server.requests);
        assertEquals(20 + 1, page.adapter.getItemCount());
        assertTrue(page.adapter.hasAd());
        // Inserting the ad row at 0 must not scroll the list: the first fully visible row is still
        // the top one.
        assertEquals(0, ((LinearLayoutManager) page.recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
        scrollToEnd();
        assertEquals("20", server.lastPageToken);
        assertEquals(25 + 1, page.adapter.getItemCount());
        scrollToEnd();
        assertEquals(3, server.requests);
        // Child 0 is the ad row, so the first video sits at child 1.
        TextView first = TestHost.layOut(page.recyclerView).getChildAt(1).findViewById(R.id.title);
        assertEquals("Video 1", first.getText().toString());

        TestHost.select(controller.get(), R.id.nav_home);
        // Reopening reuses the static videos without a request, and without the ad row: 25 items,
        // not 26.
        open();
        assertEquals(3, server.requests);
        assertEquals(25, page.adapter.getItemCount());
    }

    @Test
    public void pullToRefreshReloadsFromTheFirstPage() {
        open();
        page.onRefresh();
        TestHost.idle();
        assertEquals(3, server.requests);
        // Refresh asks again from the first page and drops the later pages, leaving one page of 10
        // plus the ad row.
        assertEquals("", server.lastPageToken);
        assertEquals(10 + 1, page.adapter.getItemCount());
        TextView first = TestHost.layOut(page.recyclerView).getChildAt(1).findViewById(R.id.title);
        assertEquals("Video 1", first.getText().toString());
        assertFalse(page.swipeRefreshLayout.isRefreshing());
    }

    @Test
    public void failingServerShowsTheEmptyViewOnlyWhenNothingLoaded() throws Exception {
        open();
        server.stop();
        // With the server stopped the next page fails. The 21 rows already shown stay, and no
        // empty view enters the tree.
        scrollToEnd();
        assertEquals(20 + 1, page.adapter.getItemCount());
        assertNull(page.getView().findViewById(R.id.empty));
        assertEquals(View.VISIBLE, page.recyclerView.getVisibility());

        TestHost.select(controller.get(), R.id.nav_home);
        forgetLoadedPages();
        open();
        // After the statics are cleared, nothing is loaded when the first request fails, and only
        // then does the empty view show.
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.empty).getVisibility());
    }

    @Test
    public void bannerFollowsThePage() {
        open();
        AdView banner = page.adController.adView;
        assertEquals("listener-banner", banner.getAdUnitId());
        assertEquals("Ad listener-banner", banner.getText().toString());
        // The banner's paused and destroyed flags follow the activity's pause and resume and the
        // replacement of the page.
        controller.pause();
        assertTrue(banner.paused);
        controller.resume();
        assertFalse(banner.paused);
        TestHost.select(controller.get(), R.id.nav_home);
        assertTrue(banner.destroyed);
    }
}
