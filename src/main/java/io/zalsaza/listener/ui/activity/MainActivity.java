/*
 * onCreate wires the toolbar, the drawer and two back stack listeners, loads the quick controls
 * and subscribes to MetaChangedEvent, then either shows the permission cover or opens the first
 * page. A drawer pick is stored in pendingRunnable and run by the handler once the drawer has had
 * time to close. A file passed with ACTION_VIEW plays only after both openFirstPage has run and
 * the music service has connected, in whichever order those happen.
 */
package io.zalsaza.listener.ui.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.gomusic.musictube1.R;

import io.zalsaza.listener.MusicPlayer;
import io.zalsaza.listener.RxBus;
import io.zalsaza.listener.data.repository.Repository;
import io.zalsaza.listener.event.MetaChangedEvent;
import io.zalsaza.listener.ui.fragment.SearchFragment;

/**
 * The main screen: the drawer's pages in fragment_container and the quick controls below them.
 * The launching intent picks the first page: a navigate action, an album or artist, or a file to
 * play; all songs by default.
 */
public class MainActivity extends BaseActivity {
    /** How long the drawer takes to close before the chosen page opens. */
    private static final int DRAWER_CLOSE_DELAY = 300;

    /**
     * onRequestPermissionsResult ignores results that carry any other code.
     */
    final int permissionRequestCode = 1;
    /**
     * Created with the activity on the main thread, so the runnables posted to it run there.
     */
    final Handler handler = new Handler();
    DrawerLayout drawerLayout;
    NavigationView navigationView;
    Toolbar toolbar;
    /**
     * Set by selectDrawerItem and run by RunPendingRunnable once the drawer delay has passed.
     */
    Runnable pendingRunnable;
    private ActionBarDrawerToggle drawerToggle;
    private View permissionView;
    /**
     * True from a view intent until its file is played; it bridges openFirstPage and the service
     * connection.
     */
    private boolean playIntentPending;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.navigation_view);
        toolbar = findViewById(R.id.toolbar);
        permissionView = findViewById(R.id.permission_view);
        setUpToolbar();
        navigationView.post(new RefreshNavigationRunnable(this));
        getSupportFragmentManager().addOnBackStackChangedListener(new BackStackChangedListener(this));
        getSupportFragmentManager().addOnBackStackChangedListener(new RestoreToolbarListener(this));
        new LoadQuickControlsTask().execute();
        // Keyed by this activity, so unSubscribe(this) in onDestroy drops it.
        RxBus.getInstance().addSubscription(this, RxBus.getInstance().toObservable(MetaChangedEvent.class)
                .subscribe(new RefreshMainAction(this), new NoOpMainAction(this)));

        findViewById(R.id.permission_button).setOnClickListener(new StoragePermissionClickListener(this));
        // Without read access no page opens; the cover waits for the permission button and the
        // grant handled below.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionView.setVisibility(View.VISIBLE);
        } else if (savedInstanceState == null) {
            // A recreated activity keeps the page it had.
            openFirstPage();
        }
    }

    /**
     * Sets the toolbar as the action bar, with a drawer toggle on its navigation button: setting
     * an action bar gives that button to the up action.
     */
    void setUpToolbar() {
        setSupportActionBar(toolbar);
        // Drops the previous toggle, so calling this again leaves a single toggle listening.
        drawerLayout.removeDrawerListener(drawerToggle);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        // Draws the toggle's icon for the drawer's current open or closed state.
        drawerToggle.syncState();
    }

    private void openFirstPage() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // valueOf turns a missing action into the text null, so the equals calls below need no
        // null check.
        String action = String.valueOf(intent.getAction());
        Runnable navigation;
        // Extras win over the action, with an album id before an artist id; anything else, a view
        // intent included, opens all songs.
        if (extras != null && extras.containsKey("album_id")) {
            navigation = new OpenAlbumDetailRunnable(this);
        } else if (extras != null && extras.containsKey("artist_id")) {
            navigation = new OpenArtistDetailRunnable(this);
        } else if (action.equals(Repository.FAVOURITES)) {
            navigation = new NavigateFavouritesRunnable(this);
        } else if (action.equals(Repository.RECENT_ADD)) {
            navigation = new NavigateRecentAddRunnable(this);
        } else if (action.equals(Repository.RECENT_PLAY)) {
            navigation = new NavigateRecentPlayRunnable(this);
        } else if (action.equals(Repository.RANKING)) {
            navigation = new NavigatePlayRankingRunnable(this);
        } else {
            navigation = new NavigateAllSongsRunnable(this);
        }
        navigation.run();
        // Worked out again on each call, so a permission grant that reopens the first page still
        // queues the file.
        playIntentPending = Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null;
        playPendingIntent();
    }

    /** Plays the launching intent's file once both the first page and the service are there. */
    private void playPendingIntent() {
        if (playIntentPending && MusicPlayer.isConnected()) {
            // Cleared before playing, so a later service connection does not play the file again.
            playIntentPending = false;
            new PlayFromIntentRunnable(this).run();
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        super.onServiceConnected(name, service);
        // Covers the case where the service connects after the first page has opened.
        playPendingIntent();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults means the request was interrupted, and the cover then stays.
        if (requestCode == permissionRequestCode && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            permissionView.setVisibility(View.GONE);
            openFirstPage();
        }
    }

    void setupDrawerContent(NavigationView navigationView) {
        navigationView.setNavigationItemSelectedListener(new NavigationItemSelectedListener(this));
    }

    void setupNavigationIcons(NavigationView navigationView) {
        Menu menu = navigationView.getMenu();
        // Icon i comes from entry i of nav_icons, so the array order must match the menu order; an
        // entry with no resource gives 0.
        TypedArray icons = getResources().obtainTypedArray(R.array.nav_icons);
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setIcon(icons.getResourceId(i, 0));
        }
        // A TypedArray must be recycled once it has been read.
        icons.recycle();
        // A null tint keeps each icon's own colours.
        navigationView.setItemIconTintList(null);
    }

    /**
     * Closes the drawer, then opens the item's page.
     */
    void selectDrawerItem(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_library:
                pendingRunnable = new NavigateAllSongsRunnable(this);
                break;
            case R.id.nav_favourate:
                pendingRunnable = new NavigateFavouritesRunnable(this);
                break;
            case R.id.nav_recent_add:
                pendingRunnable = new NavigateRecentAddRunnable(this);
                break;
            case R.id.nav_recent_play:
                pendingRunnable = new NavigateRecentPlayRunnable(this);
                break;
            case R.id.nav_play_ranking:
                pendingRunnable = new NavigatePlayRankingRunnable(this);
                break;
            case R.id.nav_settings:
                pendingRunnable = new OpenSettingsRunnable(this);
                break;
            case R.id.nav_home:
                pendingRunnable = new NavigateHomeRunnable(this);
                break;
            case R.id.nav_playlists:
                pendingRunnable = new NavigatePlaylistsRunnable(this);
                break;
            case R.id.nav_folders:
                pendingRunnable = new NavigateFoldersRunnable(this);
                break;
            case R.id.nav_recommend:
                pendingRunnable = new NavigateRecommendRunnable(this);
                break;
            default:
                // Unknown items leave the drawer open and change nothing.
                return;
        }
        if (item.getItemId() != R.id.nav_settings) {
            // A drawer page replaces the whole stack, so back from it leaves the screen.
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        drawerLayout.closeDrawers();
        handler.postDelayed(new RunPendingRunnable(this), DRAWER_CLOSE_DELAY);
    }

    void showPage(Fragment page) {
        // No back stack entry is added, so back does not return to the previous page.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, page).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Search opens over a page only: back from it shows that page again.
        if (item.getItemId() == R.id.action_search && getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new SearchFragment())
                    .addToBackStack(null).commit();
            // Returning true consumes the click, so the base class does not handle it as well.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reloads the page shown.
     */
    void refreshContent() {
        Fragment page = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Only a resumed page is reloaded, by calling its onResume again; a paused or missing page
        // is left alone.
        if (page != null && page.isResumed()) {
            page.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the MetaChangedEvent subscription made in onCreate under this key.
        RxBus.getInstance().unSubscribe(this);
    }
}
