/*
 * onCreate fills the device list once with refresh(null, false), and the refresh button repeats
 * that through RefreshHomeClickListener; the activity keeps no state beyond the list view.
 */
package io.zalsaza.listener.ui.activity;

import android.os.Bundle;

import com.gomusic.musictube1.R;

import io.zalsaza.listener.widget.DeviceListView;

/**
 * The audio output devices that the equalizer applies to; refresh reads them again and applies
 * the stored settings.
 */
public class HomeListActivity extends BaseActivity {
    DeviceListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_list);
        listView = findViewById(R.id.device_list);
        listView.refresh(null, false);
        findViewById(R.id.refresh_button).setOnClickListener(new RefreshHomeClickListener(this));
    }

    @Override
    public boolean shouldUseTransparentStatusBar() {
        return false;
    }
}
