/*
 * A TextView with nothing added, built by layout inflation through its two-argument constructor.
 */
package io.zalsaza.listener.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Where the lyrics show.
 */
public class LyricView extends TextView {
    public LyricView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
