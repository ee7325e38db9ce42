/*
 * Drives the now-playing bar from MusicPlayer's static state. onCreate builds the Dagger
 * component, injects the presenter and attaches this view. onCreateView binds the views, hooks up
 * the seek bar and popup icon, subscribes to MetaChangedEvent on RxBus keyed by this fragment, and
 * draws the current track. From onResume to onPause a Handler refreshes the progress every 500 ms;
 * onDestroyView drops the RxBus subscriptions and unbinds the views, and onDestroy unsubscribes
 * the presenter. Favourite state comes back through showFavourite after loadFavourite or
 * toggleFavourite.
 */
package io.zalsaza.listener.ui.fragment;

import android.content.ContentUris;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gomusic.musictube1.R;

import io.zalsaza.listener.ListenerApp;
import io.zalsaza.listener.MusicPlayer;
import io.zalsaza.listener.RxBus;
import io.zalsaza.listener.di.fragment.QuickControlsFragmentComponent;
import io.zalsaza.listener.di.module.QuickControlsModule;
import io.zalsaza.listener.event.MetaChangedEvent;
import io.zalsaza.listener.mvp.contract.QuickControlsContract;
import io.zalsaza.listener.ui.dialogs.PlayqueueDialog;
import io.zalsaza.listener.util.ThemeHelper;
import io.zalsaza.listener.widget.ForegroundImageView;
import io.zalsaza.listener.widget.LyricView;
import io.zalsaza.listener.widget.PlayPauseView;
import io.zalsaza.listener.widget.timely.TimelyView;

import javax.inject.Inject;

import net.steamcrafted.materialiconlib.MaterialIconView;

/**
 * The now-playing bar: the track, its progress and the player's controls. The up indicator shows
 * or hides the expanded part (seek bar, elapsed time and the other controls).
 */
public class QuickControlsFragment extends Fragment implements QuickControlsContract.View, SeekBar.OnSeekBarChangeListener {
    private static final Uri ALBUM_ART = Uri.parse("content://media/external/audio/albumart");
    /**
     * Delay in milliseconds between progress refreshes, the unit postDelayed takes.
     */
    private static final int PROGRESS_INTERVAL = 500;

    View topContainer;
    ProgressBar mProgress;
    PlayPauseView mPlayPauseView;
    TextView mTitle;
    TextView mArtist;
    ForegroundImageView mAlbumArt;
    MaterialIconView previous;
    MaterialIconView next;
    MaterialIconView favorite;
    MaterialIconView iconPlayQueue;
    LyricView mLyricView;
    ImageView popupMenu;
    SeekBar mSeekBar;
    TimelyView timelyView11;
    TimelyView timelyView12;
    TimelyView timelyView13;
    TimelyView timelyView14;
    TimelyView timelyView15;
    TextView hourColon;
    TextView minuteColon;
    LinearLayout songElapsedTime;

    @Inject
    QuickControlsContract.Interactor presenter;

    private Unbinder unbinder;
    private View expandedPanel;
    /**
     * Bound to the looper of the thread that creates the fragment; progressUpdater runs on that
     * thread.
     */
    private final Handler handler = new Handler();
    /**
     * Reposts itself after each run, so it keeps refreshing until onPause removes it; the first
     * run comes from the undelayed post in onResume.
     */
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            showProgress();
            handler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QuickControlsFragmentComponent.Builder builder = QuickControlsFragmentComponent.builder();
        builder.component = ((ListenerApp) getActivity().getApplication()).appComponent;
        builder.module = new QuickControlsModule();
        // Injection fills presenter, which is null until then, so it has to come before
        // attachView.
        new QuickControlsFragmentComponent(builder, (byte) 0).inject(this);
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_playback_controls, container, false);
        unbinder = ButterKnife.bind(this, view);
        expandedPanel = view.findViewById(R.id.expanded_panel);
        mSeekBar.setOnSeekBarChangeListener(this);
        popupMenu.setOnClickListener(new PopupMenuClickListener(this));
        // Subscriptions are keyed by this fragment, so unSubscribe(this) in onDestroyView removes
        // them; each new view adds a fresh one, and errors go to PrintTrackErrorAction.
        RxBus.getInstance().addSubscription(this, RxBus.getInstance().toObservable(MetaChangedEvent.class)
                .subscribe(new ShowTrackAction(this), new PrintTrackErrorAction(this)));
        // Draws the track now instead of waiting for the next MetaChangedEvent.
        showTrack();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        handler.post(progressUpdater);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the self-reposting runnable; without this it would keep touching views after
        // onDestroyView unbinds them.
        handler.removeCallbacks(progressUpdater);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.getInstance().unSubscribe(this);
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }

    void showTrack() {
        mTitle.setText(MusicPlayer.getTrackName());
        mArtist.setText(MusicPlayer.getArtistName());
        mAlbumArt.setImageURI(ContentUris.withAppendedId(ALBUM_ART, MusicPlayer.getCurrentAlbumId()));
        presenter.loadFavourite(MusicPlayer.getCurrentAudioId());
        showProgress();
    }

    private void showProgress() {
        // Times are in milliseconds (showElapsedTime gets position / 1000) and are cast to int;
        // both bars take the duration as their max, so they stay in step.
        int duration = (int) MusicPlayer.duration();
        int position = (int) MusicPlayer.position();
        mProgress.setMax(duration);
        mProgress.setProgress(position);
        mSeekBar.setMax(duration);
        mSeekBar.setProgress(position);
        // For example, position 83500 ms gives 83 s, drawn as 01:23.
        showElapsedTime(position / 1000);
        mPlayPauseView.setPlaying(MusicPlayer.isPlaying());
    }

    /**
     * Shows h:mm:ss, or mm:ss under an hour.
     */
    private void showElapsedTime(int seconds) {
        int hours = seconds / 3600;
        // Example: 3725 s gives hours 1, minutes 62 % 60 = 2 and seconds 3725 % 60 = 5, drawn as
        // 1:02:05; hours get one digit, hours % 10.
        int minutes = seconds / 60 % 60;
        // Under an hour, the hour digit and its colon are GONE, which leaves mm:ss.
        int hourVisibility = hours > 0 ? View.VISIBLE : View.GONE;
        timelyView11.setVisibility(hourVisibility);
        hourColon.setVisibility(hourVisibility);
        timelyView11.setDigit(hours % 10);
        timelyView12.setDigit(minutes / 10);
        timelyView13.setDigit(minutes % 10);
        timelyView14.setDigit(seconds % 60 / 10);
        timelyView15.setDigit(seconds % 10);
    }

    @Override
    public void showFavourite(boolean favourite) {
        favorite.setBackgroundColor(favourite ? ThemeHelper.getAccentColor(getActivity()) : Color.GRAY);
    }

    /**
     * Reads the state back at once rather than waiting up to 500 ms for the next refresh.
     */
    void onPlayPauseClick() {
        MusicPlayer.playOrPause();
        mPlayPauseView.setPlaying(MusicPlayer.isPlaying());
    }

    /**
     * Nothing is redrawn here: showTrack redraws the title when a MetaChangedEvent arrives, and
     * the next tick redraws the progress.
     */
    void onPreviousClick() {
        MusicPlayer.previous();
    }

    void onNextClick() {
        MusicPlayer.next();
    }

    void onFavoriteClick() {
        presenter.toggleFavourite(MusicPlayer.getCurrentAudioId());
    }

    void onPlayQueueClick() {
        new PlayqueueDialog().show(getFragmentManager(), "playqueue");
    }

    void onUpIndicatorClick() {
        // Flips between VISIBLE and GONE; a panel that is INVISIBLE counts as hidden and becomes
        // VISIBLE.
        expandedPanel.setVisibility(expandedPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Go to album / go to artist: MainActivity opened on that page.
     */
    void showPopupMenu() {
        // Anchored to the popup icon. Each item uses its string resource id as both item id and
        // title, so the listener can tell the two apart by id.
        PopupMenu menu = new PopupMenu(getActivity(), popupMenu);
        menu.getMenu().add(0, R.string.go_to_album, 0, R.string.go_to_album);
        menu.getMenu().add(0, R.string.go_to_artist, 0, R.string.go_to_artist);
        menu.setOnMenuItemClickListener(new GoToPageItemClickListener(this));
        menu.show();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The setProgress calls in showProgress also reach this method; the fromUser check stops
        // each refresh from seeking to the position it just read.
        if (fromUser) {
            MusicPlayer.seek(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
