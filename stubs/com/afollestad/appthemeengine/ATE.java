/*
 * Only Toolbar backgrounds get tinted here, unlike App Theme Engine, which themes other views too.
 */
package com.afollestad.appthemeengine;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for App Theme Engine's fragment theming: apply(fragment, key) colours the fragment's
 * toolbars with the primary colour of the app's style named by the key.
 */
public final class ATE {
    public static void apply(Fragment fragment, String key) {
        Context context = fragment.getContext();
        int style = context.getResources().getIdentifier(key, "style", context.getPackageName());
        TypedArray colors = context.obtainStyledAttributes(style, new int[]{android.support.v7.appcompat.R.attr.colorPrimary});
        tint(fragment.getView(), colors.getColor(0, 0));
        colors.recycle();
    }

    private static void tint(View view, int color) {
        if (view instanceof Toolbar) {
            view.setBackgroundColor(color);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tint(((ViewGroup) view).getChildAt(i), color);
            }
        }
    }
}
