/*
 * onCreate builds the effects on the player's session, adds one seek bar per band and fills the
 * preset list, then loads the stored settings on the io scheduler before
 * ApplyEqualizerSettingsAction applies them on the main thread. The controls write into the static
 * equalizerSettings through separate listener classes. onDestroy cancels that load before it
 * releases the effects.
 */
package io.zalsaza.listener.ui.activity;

import android.content.Context;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.PresetReverb;
import android.media.audiofx.Visualizer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Spinner;

import com.gomusic.musictube1.R;

import io.zalsaza.listener.ListenerApp;
import io.zalsaza.listener.MusicPlayer;
import io.zalsaza.listener.mvp.model.EqualizerSettings;
import io.zalsaza.listener.util.AudioDeviceUtils;
import io.zalsaza.listener.util.PreferenceStore;
import io.zalsaza.listener.widget.AnalogController;
import io.zalsaza.listener.widget.EqualizerCurveView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The equalizer on the player's audio session: five bands, presets, bass boost and reverb. The
 * stored settings are loaded, shown and applied when it opens, saved when it pauses, and kept
 * applied by AudioDeviceUtils once it closes.
 */
public class EqualizerActivity extends BaseActivity {
    /**
     * Static, so the values outlive this screen and other code reads the same object; showSettings
     * copies from it into the controls.
     */
    public static EqualizerSettings equalizerSettings = new EqualizerSettings();

    Equalizer equalizer;
    BassBoost bassBoost;
    PresetReverb reverb;
    /** Made by ApplyEqualizerSettingsAction, where a device that refuses it is caught. */
    Visualizer visualizer;
    /**
     * Lower bound of the band level range in millibels; a bar's progress is the level minus this
     * value.
     */
    short lowestLevel;
    /**
     * Current level of each band; the index matches bandSeekBars and the id given to each bar.
     */
    final int[] bandLevels = new int[5];
    final SeekBar[] bandSeekBars = new SeekBar[5];
    Spinner presetSpinner;
    AnalogController bassKnob;
    AnalogController reverbKnob;
    CompoundButton toggle;
    EqualizerCurveView curveView;
    EqualizerCurveView graphView;
    View equalizerPanel;
    Context context;
    int reverbValue;
    /**
     * Kept so that onDestroy can cancel the settings load.
     */
    private Subscription settingsSubscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equalizer);
        context = this;
        int session = MusicPlayer.getAudioSessionId();
        // Priority 0 attaches each effect to the session the player reports at this moment.
        equalizer = new Equalizer(0, session);
        bassBoost = new BassBoost(0, session);
        reverb = new PresetReverb(0, session);
        equalizerPanel = findViewById(R.id.equalizer_panel);
        curveView = findViewById(R.id.equalizer_curve);
        graphView = curveView;

        // The band level range is [min, max] in millibels; for example, -1500 and 1500 make each
        // bar run from 0 to 3000, with level 0 at progress 1500.
        short[] range = equalizer.getBandLevelRange();
        lowestLevel = range[0];
        curveView.setRange(range[1] - lowestLevel);
        ViewGroup bands = findViewById(R.id.band_container);
        for (short band = 0; band < bandSeekBars.length; band++) {
            SeekBar bar = new SeekBar(this);
            bar.setId(band);
            bar.setMax(range[1] - lowestLevel);
            // Each listener is given its band and the lowest level, so it can turn progress back
            // into a level.
            bar.setOnSeekBarChangeListener(new BandSeekBarListener(this, band, lowestLevel));
            bands.addView(bar);
            bandSeekBars[band] = bar;
        }

        List<String> presets = new ArrayList<>();
        // Custom comes first, so device preset i sits at spinner position i + 1.
        presets.add(getString(R.string.preset_custom));
        for (short preset = 0; preset < equalizer.getNumberOfPresets(); preset++) {
            presets.add(equalizer.getPresetName(preset));
        }
        presetSpinner = findViewById(R.id.preset_spinner);
        presetSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, presets));
        presetSpinner.setOnItemSelectedListener(new PresetSpinnerListener(this));
        findViewById(R.id.preset_label).setOnClickListener(new PerformClickListener(this));

        bassKnob = findViewById(R.id.controller_bass);
        bassKnob.setKnobChangeListener(new BassKnobListener(this));
        reverbKnob = findViewById(R.id.controller_reverb);
        reverbKnob.setKnobChangeListener(new ReverbKnobListener(this));

        toggle = findViewById(R.id.equalizer_switch);
        toggle.setOnCheckedChangeListener(new EqualizerToggleListener(this));
        findViewById(R.id.equalizer_help).setOnClickListener(new EqualizerHelpClickListener(this));
        findViewById(R.id.equalizer_close).setOnClickListener(new CloseActivityClickListener(this));
        findViewById(R.id.equalizer_devices).setOnClickListener(new OpenDevicesClickListener(this));

        // Executors.callable wraps the runnable so it returns null; InitEqualizerRunnable runs on
        // the io scheduler, then ApplyEqualizerSettingsAction runs on the main thread, and any
        // error goes to NoOpEqualizerAction.
        settingsSubscription = Observable.fromCallable(Executors.callable(new InitEqualizerRunnable(this)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplyEqualizerSettingsAction(this), new NoOpEqualizerAction(this));
    }

    @Override
    public boolean shouldUseTransparentStatusBar() {
        return false;
    }

    /**
     * Shows the loaded settings on the controls. Checking the switch runs its listener, which
     * turns the effects and the cover to match.
     */
    void showSettings() {
        for (int band = 0; band < bandSeekBars.length; band++) {
            // Stored levels are absolute, so subtracting lowestLevel maps them to bar progress;
            // for example, level 300 with a lowest level of -1500 sets progress 1800.
            bandLevels[band] = equalizerSettings.getSeekbarpos()[band];
            bandSeekBars[band].setProgress(bandLevels[band] - lowestLevel);
        }
        // Position 0 is Custom; positions from 1 up are device presets.
        presetSpinner.setSelection(equalizerSettings.getPresetPos());
        // The knobs' listeners round down, so each shows the least position that gives its value.
        bassKnob.setProgress((int) Math.ceil(equalizerSettings.getBassStrength() * AnalogController.MAX / 1000f));
        reverbKnob.setProgress((int) Math.ceil(equalizerSettings.getReverbPreset() * AnalogController.MAX / 6f));
        toggle.setChecked(equalizerSettings.isEqualizerEnabled());
    }

    boolean hasAudioSession() {
        // In the audiofx API, session 0 is the output mix rather than the player's own session,
        // hence the check.
        return MusicPlayer.getAudioSessionId() != 0;
    }

    void enableEqualizer() {
        // The flag and the three effects change together, so the saved settings match what is
        // heard.
        equalizerSettings.setEqualizerEnabled(true);
        equalizer.setEnabled(true);
        bassBoost.setEnabled(true);
        reverb.setEnabled(true);
    }

    void disableEqualizer() {
        equalizerSettings.setEqualizerEnabled(false);
        equalizer.setEnabled(false);
        bassBoost.setEnabled(false);
        reverb.setEnabled(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves on every pause, so leaving the screen in any way keeps the latest changes.
        PreferenceStore.save();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled first, so a settings load that is still running cannot act on the effects
        // released below.
        settingsSubscription.unsubscribe();
        if (visualizer != null) {
            visualizer.release();
        }
        // Each effect holds native resources until it is released.
        equalizer.release();
        bassBoost.release();
        reverb.release();
        // The stored settings stay applied on the player's session once the screen closes.
        AudioDeviceUtils.apply(ListenerApp.instance, AudioDeviceUtils.supportedDevices);
    }
}
