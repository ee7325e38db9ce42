/*
 * Wraps a Context with no added behavior; AdsManager.init wraps the application in it.
 */
package com.ads;

import android.content.Context;
import android.content.ContextWrapper;

public final class AdsContext extends ContextWrapper {
    public AdsContext(Context context) {
        super(context);
    }
}
