/*
 * Holds mutable equalizer state that is read and written through getters and setters. copyFrom
 * takes over another instance's state, and the two band arrays are handed out live so callers can
 * edit them in place.
 */
package io.zalsaza.listener.mvp.model;

/**
 * The equalizer's settings: whether it is on, the preset position (0 is custom), the five band
 * levels (absolute, seekbarpos, and above the lowest level, points), bass strength and reverb
 * preset (-1 until set).
 */
public class EqualizerSettings {
    private boolean equalizerEnabled;
    private int presetPos;
    /**
     * Both band arrays always hold five entries, because they start at length 5 and are only ever
     * replaced by clones of another instance's arrays.
     */
    private int[] seekbarpos = new int[5];
    private int[] points = new int[5];
    private short bassStrength = -1;
    private int reverbPreset = -1;

    /**
     * Clones the arrays so this instance and other never share band storage; a null other throws
     * NullPointerException at the first field read.
     */
    public void copyFrom(EqualizerSettings other) {
        equalizerEnabled = other.equalizerEnabled;
        presetPos = other.presetPos;
        seekbarpos = other.seekbarpos.clone();
        points = other.points.clone();
        bassStrength = other.bassStrength;
        reverbPreset = other.reverbPreset;
    }

    public boolean isEqualizerEnabled() {
        return equalizerEnabled;
    }

    public void setEqualizerEnabled(boolean equalizerEnabled) {
        this.equalizerEnabled = equalizerEnabled;
    }

    public int getPresetPos() {
        return presetPos;
    }

    public void setPresetPos(int presetPos) {
        this.presetPos = presetPos;
    }

    /**
     * Returns the stored array itself, so writing into it changes these settings.
     */
    public int[] getSeekbarpos() {
        return seekbarpos;
    }

    public int[] getPoints() {
        return points;
    }

    public short getBassStrength() {
        return bassStrength;
    }

    public void setBassStrength(short bassStrength) {
        this.bassStrength = bassStrength;
    }

    public int getReverbPreset() {
        return reverbPreset;
    }

    public void setReverbPreset(int reverbPreset) {
        this.reverbPreset = reverbPreset;
    }
}
