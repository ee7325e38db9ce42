/*
 * A static store for the equalizer screens, holding one SharedPreferences file named equalizer and
 * one bound settings object. The order of calls is load(context) first, which opens the file; then
 * load(settings) to bind a screen's object; then save() after edits. save() does nothing until
 * some settings are bound. Integer arrays are kept as comma-separated strings through read and
 * write.
 */
package io.zalsaza.listener.util;

import android.content.Context;
import android.content.SharedPreferences;

import io.zalsaza.listener.mvp.model.EqualizerSettings;

/**
 * Keeps the equalizer's settings in SharedPreferences: load(context) reads them, into the settings
 * bound if any; load(settings) copies them into the given settings and makes those the ones that
 * save() writes.
 */
public class PreferenceStore {
    private static SharedPreferences preferences;
    private static EqualizerSettings settings;

    public static void load(Context context) {
        preferences = context.getSharedPreferences("equalizer", Context.MODE_PRIVATE);
        // Read into the settings bound already, so that save() goes on writing the ones edited.
        settings = settings == null ? new EqualizerSettings() : settings;
        settings.setEqualizerEnabled(preferences.getBoolean("enabled", false));
        settings.setPresetPos(preferences.getInt("preset", 0));
        // Stored as an int and cast back to short; the default of -1 means no strength has been
        // set.
        settings.setBassStrength((short) preferences.getInt("bass", -1));
        settings.setReverbPreset(preferences.getInt("reverb", -1));
        // When a key is missing, "" splits to one empty part, so read stops at once and the array
        // keeps its current values.
        read(preferences.getString("levels", ""), settings.getSeekbarpos());
        read(preferences.getString("points", ""), settings.getPoints());
    }

    public static void load(EqualizerSettings target) {
        // After this, target is the object save() writes, and later load(context) calls read into
        // it.
        target.copyFrom(settings);
        settings = target;
    }

    public static void save() {
        if (settings == null) {
            return;
        }
        preferences.edit()
                .putBoolean("enabled", settings.isEqualizerEnabled())
                .putInt("preset", settings.getPresetPos())
                .putInt("bass", settings.getBassStrength())
                .putInt("reverb", settings.getReverbPreset())
                .putString("levels", write(settings.getSeekbarpos()))
                .putString("points", write(settings.getPoints()))
                .apply();
    }

    private static void read(String stored, int[] values) {
        String[] parts = stored.split(",");
        // Stops at whichever runs out first, the array or the parts, or at the first empty part,
        // so "5,,7" sets only values[0] = 5. A part that is not a number makes parseInt throw
        // NumberFormatException.
        for (int i = 0; i < values.length && i < parts.length && !parts[i].isEmpty(); i++) {
            values[i] = Integer.parseInt(parts[i]);
        }
    }

    private static String write(int[] values) {
        StringBuilder stored = new StringBuilder();
        for (int value : values) {
            // Puts a comma before every value but the first, so [1, -2, 3] gives "1,-2,3" and an
            // empty array gives "".
            stored.append(stored.length() == 0 ? "" : ",").append(value);
        }
        return stored.toString();
    }
}
