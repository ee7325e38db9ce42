package net.steamcrafted.materialiconlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for Material Icon Library's icon view: a plain ImageView, with the constructors that
 * layout inflation uses.
 */
public class MaterialIconView extends ImageView {
    public MaterialIconView(Context context) {
        super(context);
    }

    /**
     * Ignores the library's icon attributes, so no icon is drawn.
     */
    public MaterialIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
