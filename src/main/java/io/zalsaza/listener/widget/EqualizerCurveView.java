/*
 * update copies the levels and setRange stores the scale, but neither one redraws, so callers
 * follow them with redraw, which invalidates. onDraw spaces the points evenly across the width,
 * putting level 0 at the bottom and level range at the top.
 */
package io.zalsaza.listener.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The equalizer's curve: a line through the band levels given to update, each above the lowest
 * level, scaled to the range set by setRange.
 */
public class EqualizerCurveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] points = new int[0];
    private int range = 1;

    public EqualizerCurveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(30, 136, 229));
        paint.setStrokeWidth(6);
    }

    public void setRange(int range) {
        // At least 1, so y never divides by zero.
        this.range = Math.max(1, range);
    }

    public void update(int[] points) {
        // A copy, so later changes to the caller's array do not move the curve.
        this.points = points.clone();
    }

    public void redraw() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A width of 300 with 4 points gives a step of 100. With zero or one point nothing is
        // drawn, and the max keeps the divisor positive.
        float step = getWidth() / (float) Math.max(1, points.length - 1);
        for (int i = 1; i < points.length; i++) {
            canvas.drawLine(step * (i - 1), y(points[i - 1]), step * i, y(points[i]), paint);
        }
    }

    private float y(int point) {
        // Height 200 and range 20 put level 5 at 200 * (1 - 0.25) = 150; levels above range fall
        // above the top.
        return getHeight() * (1 - point / (float) range);
    }
}
