// Plain stand-in for Google Mobile Ads (play-services-ads).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import standin.ads.AdStandIns;

public final class MobileAds {
    private MobileAds() {
    }

    /**
     * Starts no adapters; it only passes the listener an empty status.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        AdStandIns.deliver(() -> listener.onInitializationComplete(new InitializationStatus()));
    }
}
