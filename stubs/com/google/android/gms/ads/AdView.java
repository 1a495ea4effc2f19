// Plain stand-in for Google Mobile Ads (play-services-ads).
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import standin.ads.AdStandIns;

/** A banner: loadAd shows the placeholder inside this view, or reports the failure a test asked for. */
public final class AdView extends FrameLayout {
    private AdListener adListener;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Loads even when no ad size or unit id was set, where Google Mobile Ads throws
     * IllegalStateException.
     */
    public void loadAd(AdRequest request) {
        AdStandIns.deliver(() -> {
            if (adListener == null) {
                return;
            }
            if (AdStandIns.fails("admob")) {
                adListener.onAdFailedToLoad(LoadAdError.noFill());
                return;
            }
            removeAllViews();
            addView(AdStandIns.placeholder(getContext(), "AdMob"));
            adListener.onAdLoaded();
        });
    }

    public void pause() {
    }

    public void destroy() {
        removeAllViews();
    }
}
