/*
 * Fills itself with an ArrayAdapter of label strings built from AudioDeviceUtils' shared device
 * list, refreshing that list through isSupported before it reads it.
 */
package io.zalsaza.listener.widget;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import io.zalsaza.listener.util.AudioDeviceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of audio output devices.
 */
public class DeviceListView extends ListView {
    public DeviceListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the devices whose name holds the filter (all for null); force reads the devices
     * again, else the list is read only when empty.
     */
    public void refresh(String filter, boolean force) {
        // Keeps the current rows unless force is set; a missing or empty adapter is always read
        // again.
        if (!force && getAdapter() != null && !getAdapter().isEmpty()) {
            return;
        }
        AudioDeviceUtils.isSupported(getContext());
        List<String> names = new ArrayList<>();
        for (AudioDeviceInfo device : AudioDeviceUtils.supportedDevices) {
            // The label is the product name plus the numeric AudioDeviceInfo type constant in
            // brackets.
            String name = device.getProductName() + " (" + device.getType() + ")";
            // The match is case-sensitive and covers the whole label, the type number included.
            if (filter == null || name.contains(filter)) {
                names.add(name);
            }
        }
        // A new adapter every time, so an earlier one's rows are dropped.
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
    }
}
