/*
 * Screen that fills its whole content area with a preference page built from an XML resource and
 * keeps the status bar opaque.
 */
package io.zalsaza.listener.ui.activity;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.gomusic.musictube1.R;

/**
 * The settings: the theme, whose key ThemeHelper reads.
 */
public class SettingActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The settings page is a platform fragment, so it needs the platform fragment manager
        // here, not the support one.
        getFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
    }

    @Override
    public boolean shouldUseTransparentStatusBar() {
        return false;
    }

    public static class SettingsFragment extends PreferenceFragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.preferences);
        }
    }
}
