// Plain stand-in for the PubNative HyBid SDK.
package net.pubnative.lite.sdk;

import android.app.Application;

public final class HyBid {
    private static boolean initialized;

    private HyBid() {
    }

    public static void initialize(String appToken, Application application) {
        // Ignores the token; always succeeds at once.
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
