/*
 * Maps a touch point to an angle around the view's centre, and that angle to a position from 0 to
 * MAX. setProgress clamps the value and redraws, and onDraw turns the position back into an angle
 * for the pointer line. Touches in the 90-degree gap at the bottom are ignored.
 */
package io.zalsaza.listener.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A knob turned by touch: its position runs from 0 to 19 over three quarters of a turn, starting
 * bottom left, and every change goes to the KnobChangeListener.
 */
public class AnalogController extends View {
    public static final int MAX = 19;
    /**
     * Angles are in screen degrees, where y grows downward: 0 points right, 90 points down, and
     * 135 is bottom left.
     */
    private static final float START_ANGLE = 135;
    private static final float SWEEP = 270;

    public interface KnobChangeListener {
        void onKnobChanged(int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private KnobChangeListener listener;
    private int progress;

    public AnalogController(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(6);
    }

    public void setKnobChangeListener(KnobChangeListener listener) {
        this.listener = listener;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // atan2 yields -180 to 180 degrees measured from the view's centre.
        double angle = Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f));
        // Adding 720 keeps the value positive before %, since Java's remainder keeps the sign. A
        // touch straight up gives -90, so (-90 - 135 + 720) % 360 = 135 and position round(135 /
        // 270 * 19) = 10. A touch straight down gives 315, which is past the sweep and ignored.
        double turned = (angle - START_ANGLE + 720) % 360;
        if (turned <= SWEEP) {
            setProgress((int) Math.round(turned / SWEEP * MAX));
            if (listener != null) {
                // Called for every event inside the arc, even when the position is unchanged.
                listener.onKnobChanged(progress);
            }
        }
        // Consuming every event, including ignored ones, keeps move events coming after the down.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        paint.setColor(Color.DKGRAY);
        canvas.drawCircle(cx, cy, radius, paint);
        // Position 0 maps to 135 degrees and MAX to 405, which is 45 degrees at the bottom right.
        double angle = Math.toRadians(START_ANGLE + SWEEP * progress / MAX);
        paint.setColor(Color.rgb(255, 179, 0));
        // A line from the centre to the rim at the position's angle.
        canvas.drawLine(cx, cy, cx + (float) Math.cos(angle) * radius, cy + (float) Math.sin(angle) * radius, paint);
    }
}
