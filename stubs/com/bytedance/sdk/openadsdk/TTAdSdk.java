// Plain stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static boolean initSuccess;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config) {
        // Succeeds at once whatever the context and config hold, unlike Pangle's init, which can
        // fail and leave isInitSuccess false.
        initSuccess = true;
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
