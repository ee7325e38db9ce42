/*
 * Fields here; the SDK uses getErrorCode and getErrorMessage.
 */
package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK's ad error. INTERNAL_ERROR is the error of showing an
 * interstitial that is not loaded; NO_FILL that of a load with no placement id.
 */
public final class AdError {
    public static final AdError NO_FILL = new AdError(1001, "No fill");
    public static final AdError INTERNAL_ERROR = new AdError(2001, "Ad not loaded");

    public final int errorCode;
    public final String errorMessage;

    public AdError(int code, String message) {
        this.errorCode = code;
        this.errorMessage = message;
    }
}
