/*
 * Shows a fixed green fill for any ad, where the SDK's view shows its cover image or video.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the Audience Network SDK's media view: shows a native ad's cover as a solid
 * placeholder. a is its player controller; a.a(false) stops it and a.c.h() releases the player.
 */
public class MediaView extends ImageView {
    public final Controller a = new Controller();

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd ad) {
        ad.i = this;
        setImageDrawable(new ColorDrawable(Color.rgb(67, 160, 71)));
    }

    public static final class Controller {
        public final Player c = new Player();
        public boolean playing;

        public void a(boolean play) {
            playing = play;
        }
    }

    public static final class Player {
        public boolean released;

        public void h() {
            released = true;
        }
    }
}
