// Plain stand-in for the InMobi SDK.
package com.inmobi.sdk;

import android.content.Context;

import org.json.JSONObject;

public final class InMobiSdk {
    private static boolean initialized;

    private InMobiSdk() {
    }

    /**
     * Sets initialized at once and never calls listener.
     */
    public static void init(Context context, String accountId, JSONObject consent, SdkInitializationListener listener) {
        initialized = true;
    }

    public static boolean isSDKInitialized() {
        return initialized;
    }

    public static void setLogLevel(LogLevel level) {
    }

    public enum LogLevel {
        ERROR
    }
}
