// Plain stand-in for the AdPie SDK.
package com.gomfactory.adpie.sdk;

import android.content.Context;

public final class AdPieSDK {
    private static final AdPieSDK instance = new AdPieSDK();
    private boolean initialized;

    private AdPieSDK() {
    }

    public static AdPieSDK getInstance() {
        return instance;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Ignores the context and mediaId and marks itself ready at once.
     */
    public void initialize(Context context, String mediaId) {
        initialized = true;
    }
}
