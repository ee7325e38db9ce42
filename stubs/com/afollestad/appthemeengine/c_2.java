package com.afollestad.appthemeengine;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Stand-in for App Theme Engine's activity base (obfuscated c_2): a() names the theme key, and
 * onCreate applies the app's style of that name.
 */
public abstract class c_2 extends AppCompatActivity {
    public abstract String a();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(getResources().getIdentifier(a(), "style", getPackageName()));
        super.onCreate(savedInstanceState);
    }
}
