// Plain stand-in for Google Mobile Ads (play-services-ads).
package com.google.android.gms.ads;

public final class AdSize {
    public AdSize(int width, int height) {
    }
}
