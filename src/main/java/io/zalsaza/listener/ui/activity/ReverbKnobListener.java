/*
 * Turns the reverb knob position into a reverb preset, applies it and stores it in the shared
 * settings; reverbValue always keeps the raw position.
 */
package io.zalsaza.listener.ui.activity;

import io.zalsaza.listener.widget.AnalogController;

final class ReverbKnobListener implements AnalogController.KnobChangeListener {
    final EqualizerActivity activity;
    ReverbKnobListener(EqualizerActivity equalizerActivity) {
        activity = equalizerActivity;
    }

    @Override
    public final void onKnobChanged(int position) {
        // Scales the knob position to a reverb preset index
        short reverbPreset = (short) ((position * 6) / 19);
        // Integer division truncates: position 10 gives 60 / 19 = 3 and position 19 gives 6. If
        // setPreset throws, the stored preset stays as it was.
        try {
            activity.reverb.setPreset(reverbPreset);
            EqualizerActivity.equalizerSettings.setReverbPreset(reverbPreset);
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.reverbValue = position;
    }
}
