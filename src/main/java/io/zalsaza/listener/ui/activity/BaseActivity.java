/*
 * Binds each activity built on it to the music service, listens for playback broadcasts and sets
 * up the shared options menu. onCreate binds through MusicPlayer.bindToService, and the connection
 * callbacks then set or clear the static MusicPlayer.service that other code reads; onDestroy
 * unbinds with the saved token and unregisters the receiver. Playback broadcasts turn into
 * MetaChangedEvent posts on the EventBus or into error toasts. On Lollipop and later the status
 * bar is made transparent unless a subclass overrides shouldUseTransparentStatusBar.
 */
package io.zalsaza.listener.ui.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.afollestad.appthemeengine.ATEActivity;
import com.gomusic.musictube1.R;

import io.zalsaza.listener.EventBus;
import io.zalsaza.listener.IListenerService;
import io.zalsaza.listener.MusicPlayer;
import io.zalsaza.listener.event.MetaChangedEvent;
import io.zalsaza.listener.util.AudioDeviceUtils;
import io.zalsaza.listener.util.EqualizerLauncher;
import io.zalsaza.listener.util.ThemeHelper;
import io.zalsaza.listener.ui.fragment.QuickControlsFragment;

import java.lang.ref.WeakReference;

public class BaseActivity extends ATEActivity implements ServiceConnection {

    /**
     * Returned by bindToService and kept so onDestroy can unbind; it is nulled afterwards so a
     * second unbind is skipped.
     */
    private MusicPlayer.ServiceToken serviceToken;
    private PlaybackReceiver receiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        serviceToken = MusicPlayer.bindToService(this, this);
        // Created and registered once here, and unregistered in onDestroy.
        receiver = new PlaybackReceiver(this);
        IntentFilter filter = new IntentFilter();
        // Only these five actions reach the receiver; onReceive acts on metachanged and trackerror
        // and ignores the other three.
        filter.addAction("com.example.listener.playstatechanged");
        filter.addAction("com.example.listener.metachanged");
        filter.addAction("com.example.listener.refresh");
        filter.addAction("com.example.listener.playlistchanged");
        filter.addAction("com.example.listener.trackerror");
        registerReceiver(receiver, filter);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (shouldUseTransparentStatusBar()) {
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        }

    }

    /**
     * A subclass returning false keeps the normal status bar; the check only runs on Lollipop and
     * later.
     */
    public boolean shouldUseTransparentStatusBar() {
        return true;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // asInterface wraps the binder in an IListenerService proxy; the field is static, so every
        // reader of MusicPlayer.service sees it until the disconnect callback clears it.
        MusicPlayer.service = IListenerService.Stub.asInterface(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        MusicPlayer.service = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (serviceToken != null) {
            MusicPlayer.unbindFromService(serviceToken);
            serviceToken = null;
        }

        // Unregister the receiver
        try {
            // unregisterReceiver throws if the receiver was never registered, so the failure is
            // caught and logged.
            unregisterReceiver(receiver);
        } catch (final Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // The equalizer entry is removed when AudioDeviceUtils.isSupported reports false for this
        // context.
        if (!AudioDeviceUtils.isSupported(this)) {
            menu.removeItem(R.id.action_equalizer);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handled ids return true; any other id falls through to the superclass, whose answer is
        // returned.
        boolean rtValue = true;
        switch (item.getItemId()) {
            case R.id.action_settings:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.action_equalizer:
                EqualizerLauncher.launch(this);
                break;

            // The action bar's up button behaves like the back key.
            case android.R.id.home:
                super.onBackPressed();
                break;

            default:
                rtValue = super.onOptionsItemSelected(item);
                break;
        }

        return rtValue;
    }

    @Override
    public final String getATEKey() {
        // The ATEActivity base class uses this key as its theme key; the method is final, so
        // subclasses can't change it.
        return ThemeHelper.getThemeKey(this);
    }

    /**
     * A static nested class holding only a weak reference, so a registered receiver doesn't keep
     * the activity in memory; once the activity is collected, broadcasts are ignored.
     */
    private static final class PlaybackReceiver extends BroadcastReceiver {

        private final WeakReference<BaseActivity> activityRef;

        public PlaybackReceiver(final BaseActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void onReceive(final Context context, final Intent intent) {
            final String action = intent.getAction();
            BaseActivity activity = activityRef.get();

            if (activity != null) {
                if (action.equals("com.example.listener.metachanged")) {
                    // Track, artist and album are read from MusicPlayer when the broadcast
                    // arrives, not from the intent.
                    EventBus.getInstance().post(new MetaChangedEvent(MusicPlayer.getTrackName(), MusicPlayer.getArtistName(),
                            MusicPlayer.getAlbumName()));
                } else if (action.equals("com.example.listener.trackerror")) {
                    Toast.makeText(activity, context.getString(R.string.error_playing_track), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Puts a fresh QuickControlsFragment into quickcontrols_container; the pre and post hooks are
     * empty and the returned marker string is not read.
     */
    final class LoadQuickControlsTask extends AsyncTask<Object, Object, Object> {

        @Override
        protected final void onPreExecute() {}

        @Override
        protected final Object doInBackground(final Object[] params) {
            // commitAllowingStateLoss avoids the exception commit() throws once the activity's
            // state has been saved.
            final QuickControlsFragment fragment = new QuickControlsFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.quickcontrols_container, fragment).commitAllowingStateLoss();
            return "Executed";
        }

        @Override
        protected final void onPostExecute(final Object result) {}

    }

}
