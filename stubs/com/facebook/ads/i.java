package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK's native ad listener (obfuscated i): a(error) the load
 * failed, a() the ad loaded.
 */
public interface i {
    void a(AdError error);

    void a();
}
