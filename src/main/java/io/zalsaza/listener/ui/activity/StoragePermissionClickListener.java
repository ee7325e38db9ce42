/*
 * A click asks PermissionRequester for READ_EXTERNAL_STORAGE on behalf of MainActivity, passing
 * the activity's permissionRequestCode so the request is marked with that code.
 */
package io.zalsaza.listener.ui.activity;

import android.Manifest;
import android.view.View;

import io.zalsaza.listener.permission.PermissionRequester;

final class StoragePermissionClickListener implements View.OnClickListener {
    final MainActivity activity;
    StoragePermissionClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        PermissionRequester.request(activity, Manifest.permission.READ_EXTERNAL_STORAGE, activity.permissionRequestCode);
    }
}
