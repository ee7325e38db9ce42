/*
 * Turns the bass knob position into a bass boost strength and applies it, storing it in the shared
 * settings only after the effect accepted it.
 */
package io.zalsaza.listener.ui.activity;

import io.zalsaza.listener.widget.AnalogController;

final class BassKnobListener implements AnalogController.KnobChangeListener {
    final EqualizerActivity activity;
    BassKnobListener(EqualizerActivity equalizerActivity) {
        activity = equalizerActivity;
    }

    @Override
    public final void onKnobChanged(int position) {
        // Scales the knob position to a bass boost strength
        short strength = (short) (52.63158F * position);
        // Example: position 10 gives 526 after truncation and position 19 gives 1000; if
        // setStrength throws, the stored strength stays unchanged.
        try {
            activity.bassBoost.setStrength(strength);
            EqualizerActivity.equalizerSettings.setBassStrength(strength);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
