/*
 * Wraps ActivityCompat.requestPermissions for one permission at a time, so callers pass a single
 * name instead of building an array.
 */
package io.zalsaza.listener.permission;

import android.app.Activity;
import android.support.v4.app.ActivityCompat;

public class PermissionRequester {
    /**
     * Asks for the permission; the answer reaches the activity's onRequestPermissionsResult with
     * the request code.
     */
    public static void request(Activity activity, String permission, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }
}
