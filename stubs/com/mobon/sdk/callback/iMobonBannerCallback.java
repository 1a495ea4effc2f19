// Plain stand-in for the Mobon SDK.
package com.mobon.sdk.callback;

public interface iMobonBannerCallback {
    void onLoadedAdInfo(boolean result, String errorCode);

    void onAdClicked();
}
