package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's ad request: carries nothing, as the stand-in ad views
 * load from their unit id alone.
 */
public final class AdRequest {
    /** The error code a load with no unit id fails with. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    private AdRequest() {
    }

    /**
     * Has no setters, unlike the SDK's builder.
     */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
