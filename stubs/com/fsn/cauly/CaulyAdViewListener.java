// Plain stand-in for the Cauly SDK.
package com.fsn.cauly;

public interface CaulyAdViewListener {
    void onReceiveAd(CaulyAdView view, boolean isChargeableAd);

    void onFailedToReceiveAd(CaulyAdView view, int errorCode, String errorMsg);

    void onShowLandingScreen(CaulyAdView view);

    void onCloseLandingScreen(CaulyAdView view);
}
