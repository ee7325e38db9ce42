/*
 * An ImageView with no behaviour of its own, inflatable from layout XML through the attribute
 * constructor.
 */
package io.zalsaza.listener.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The album art.
 */
public class ForegroundImageView extends ImageView {
    public ForegroundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
