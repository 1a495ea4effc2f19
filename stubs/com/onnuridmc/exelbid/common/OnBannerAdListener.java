// Plain stand-in for the ExelBid SDK.
package com.onnuridmc.exelbid.common;

public interface OnBannerAdListener {
    void onAdLoaded();

    void onAdFailed(ExelBidError error);

    void onAdClicked();
}
