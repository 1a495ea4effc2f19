// Plain stand-in for the Coupang Ads SDK.
package com.coupang.ads.view.banner;

public interface BannerAdListener {
    void onAdLoaded();

    void onAdFailedToLoad(String errorMessage);

    void onAdClicked();
}
