package com.google.android.gms.a;

/**
 * Stand-in for Google Play services' object wrapper (obfuscated a.b_2): a(o) wraps o.
 */
public final class b_2 {
    public final Object value;

    private b_2(Object value) {
        this.value = value;
    }

    public static b_2 a(Object value) {
        return new b_2(value);
    }
}
