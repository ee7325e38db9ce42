/*
 * Draws one filled circle whose colour and spoken label follow a single boolean. setPlaying is the
 * only place that boolean changes, and it also updates the paint and the content description and
 * repaints.
 */
package io.zalsaza.listener.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The play/pause button: a disc, green while playing (a tap pauses) and grey while paused (a tap
 * plays).
 */
public class PlayPauseView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean playing;

    public PlayPauseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Going through setPlaying gives the paint its grey colour and the "Play" label before the
        // first draw.
        setPlaying(false);
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        paint.setColor(playing ? Color.rgb(67, 160, 71) : Color.GRAY);
        setContentDescription(playing ? "Pause" : "Play");
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the shorter side, so a 100 by 60 view gets a disc 60 across, centred
        // at 50, 30.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
    }
}
