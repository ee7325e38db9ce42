package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK's ad error (obfuscated h): i is the code, j the message.
 * e is the error of showing an interstitial that is not loaded; b that of a load with no
 * placement id.
 */
public final class h {
    public static final h b = new h(1002, "No placement id");
    public static final h e = new h(2001, "Ad not loaded");

    public final int i;
    public final String j;

    public h(int code, String message) {
        this.i = code;
        this.j = message;
    }
}
