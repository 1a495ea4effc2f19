// Plain stand-in for Google Mobile Ads (play-services-ads).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
