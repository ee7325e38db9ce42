/*
 * Reads the chosen theme key from the default shared preferences, light_theme when none is set,
 * and resolves colorAccent from a context's theme, as the quick controls do for the favourite
 * icon.
 */
package io.zalsaza.listener.util;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.TypedValue;

/**
 * The theme the user chose in the settings: its key names the app's style.
 */
public class ThemeHelper {
    public static final String KEY_THEME = "theme";

    public static String getThemeKey(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_THEME, "light_theme");
    }

    /** The accent colour of the context's theme. */
    public static int getAccentColor(Context context) {
        TypedValue value = new TypedValue();
        // resolveRefs true follows a reference to a colour resource, so data holds the colour
        // itself.
        context.getTheme().resolveAttribute(android.support.v7.appcompat.R.attr.colorAccent, value, true);
        return value.data;
    }
}
