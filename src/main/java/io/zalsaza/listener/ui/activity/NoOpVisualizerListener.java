/*
 * Receives the visualizer's waveform and FFT captures and discards both;
 * ApplyEqualizerSettingsAction registers it with FFT capture only, so only onFftDataCapture is
 * called.
 */
package io.zalsaza.listener.ui.activity;

import android.media.audiofx.Visualizer;

final class NoOpVisualizerListener implements Visualizer.OnDataCaptureListener {
    final EqualizerActivity activity;
    NoOpVisualizerListener(EqualizerActivity equalizerActivity) {
        activity = equalizerActivity;
    }

    @Override
    public final void onWaveFormDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {
    }

    @Override
    public final void onFftDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {
    }
}
