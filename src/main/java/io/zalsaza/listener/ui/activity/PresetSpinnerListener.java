/*
 * Applies the preset chosen in the spinner and syncs every band view with it. Position 0 only
 * stores 0; any other position p uses equalizer preset p - 1, then reads each of the five band
 * levels back into the seek bars, the curve points, bandLevels and seekbarpos.
 */
package io.zalsaza.listener.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

final class PresetSpinnerListener implements AdapterView.OnItemSelectedListener {
    final EqualizerActivity activity;
    PresetSpinnerListener(EqualizerActivity equalizerActivity) {
        activity = equalizerActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position != 0) {
            try {
                activity.equalizer.usePreset((short) (position - 1));
                EqualizerActivity.equalizerSettings.setPresetPos(position);
                short lowerEqualizerBandLevel = activity.equalizer.getBandLevelRange()[0];
                for (int band = 0; band < 5; band++) {
                    // Progress is the offset above the lowest band level, so with a range minimum
                    // of -1500 and a preset level of 300 the bar goes to 1800; setProgress also
                    // fires BandSeekBarListener.
                    activity.bandSeekBars[band].setProgress(activity.equalizer.getBandLevel((short) band) - lowerEqualizerBandLevel);
                    EqualizerActivity.equalizerSettings.getPoints()[band] = activity.equalizer.getBandLevel((short) band) - lowerEqualizerBandLevel;
                    activity.bandLevels[band] = activity.equalizer.getBandLevel((short) band);
                    EqualizerActivity.equalizerSettings.getSeekbarpos()[band] = activity.equalizer.getBandLevel((short) band);
                }
                activity.curveView.update(EqualizerActivity.equalizerSettings.getPoints());
                activity.graphView.redraw();
            } catch (Exception e) {
                // The position is still stored below.
                Toast.makeText(activity.context, "Error while updating Equalizer", Toast.LENGTH_SHORT).show();
            }
        }
        EqualizerActivity.equalizerSettings.setPresetPos(position);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
