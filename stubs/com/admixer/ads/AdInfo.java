// Plain stand-in for the AdMixer SDK.
package com.admixer.ads;

public final class AdInfo {
    public AdInfo(String adUnitId) {
    }

    public void setMaxRetryCountInSlot(int count) {
    }
}
