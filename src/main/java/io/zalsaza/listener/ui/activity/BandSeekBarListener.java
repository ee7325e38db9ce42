/*
 * Ties one equalizer band to a seek bar where progress 0 is the band's lowest level minLevel; each
 * change writes the level to the equalizer, mirrors it into the shared settings and the activity's
 * arrays, then redraws the curve and graph.
 */
package io.zalsaza.listener.ui.activity;

import android.widget.SeekBar;

final class BandSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final EqualizerActivity activity;
    final short band;
    final short minLevel;
    BandSeekBarListener(EqualizerActivity equalizerActivity, short bandIndex, short lowestLevel) {
        activity = equalizerActivity;
        band = bandIndex;
        minLevel = lowestLevel;
    }

    /**
     * fromUser is not checked, so setProgress calls from PresetSpinnerListener also land here and
     * rewrite the same values.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Example: with minLevel -1500 and progress 1200 the band is set to -300.
        activity.equalizer.setBandLevel(band, (short) (minLevel + progress));
        // Points hold the level read back from the equalizer as an offset above minLevel, while
        // bandLevels and seekbarpos hold the absolute level; the seek bar id is the index, so it
        // must be a valid band index into all three arrays.
        EqualizerActivity.equalizerSettings.getPoints()[seekBar.getId()] = activity.equalizer.getBandLevel(band) - minLevel;
        activity.bandLevels[seekBar.getId()] = minLevel + progress;
        EqualizerActivity.equalizerSettings.getSeekbarpos()[seekBar.getId()] = minLevel + progress;
        activity.curveView.update(EqualizerActivity.equalizerSettings.getPoints());
        activity.graphView.redraw();
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Touching a band resets the spinner to position 0, so the stored layout becomes the band
        // levels rather than a preset.
        activity.presetSpinner.setSelection(0);
        EqualizerActivity.equalizerSettings.setPresetPos(0);
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
