/*
 * A TextView that shows an int as decimal text. setDigit(7) shows "7".
 */
package io.zalsaza.listener.widget.timely;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows one digit of a time.
 */
public class TimelyView extends TextView {
    public TimelyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * No range check is made, so 12 shows as "12" and -3 as "-3".
     */
    public void setDigit(int digit) {
        setText(String.valueOf(digit));
    }
}
