/*
 * setTheme precedes super.onCreate so inflated views get the style.
 */
package com.afollestad.appthemeengine;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Stand-in for App Theme Engine's activity base: getATEKey() names the theme key, and onCreate
 * applies the app's style of that name.
 */
public abstract class ATEActivity extends AppCompatActivity {
    protected abstract String getATEKey();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(getResources().getIdentifier(getATEKey(), "style", getPackageName()));
        super.onCreate(savedInstanceState);
    }
}
