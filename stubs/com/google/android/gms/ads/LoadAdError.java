// Plain stand-in for Google Mobile Ads (play-services-ads).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The failure a stand-in load reports when a test asked for it. */
    static LoadAdError noFill() {
        return new LoadAdError(3, "No fill (stand-in)", "com.google.android.gms.ads");
    }
}
