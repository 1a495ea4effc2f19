// Plain stand-in for the ucfunnel SDK.
package com.ucfunnel.ucx;

import android.content.Context;
import android.widget.FrameLayout;

import standin.ads.AdStandIns;

/** A banner: loadAd reports it loaded, or the failure a test asked for; showAd shows the placeholder inside this view. */
public final class UcxView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;

    public UcxView(Context context) {
        super(context);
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
     * The ad unit id set above plays no part in this load, and onBannerClicked is never called;
     * the ucfunnel SDK requests the ad for that unit and reports clicks.
     */
    public void loadAd() {
        AdStandIns.deliver(() -> {
            if (adListener == null) {
                return;
            }
            if (AdStandIns.fails("ucfunnel")) {
                adListener.onBannerFailed(this, new UcxErrorCode("No fill (stand-in)"));
            } else {
                adListener.onBannerLoaded(this);
            }
        });
    }

    public void showAd() {
        removeAllViews();
        addView(AdStandIns.placeholder(getContext(), "ucfunnel"));
    }

    public interface AdListener {
        void onBannerLoaded(UcxView view);

        void onBannerFailed(UcxView view, UcxErrorCode errorCode);

        void onBannerClicked(UcxView view);
    }
}
