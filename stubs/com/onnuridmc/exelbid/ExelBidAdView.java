// Plain stand-in for the ExelBid SDK.
package com.onnuridmc.exelbid;

import android.content.Context;
import android.widget.FrameLayout;

import com.onnuridmc.exelbid.common.ExelBidError;
import com.onnuridmc.exelbid.common.OnBannerAdListener;

import standin.ads.AdStandIns;

/** A banner: loadAd shows the placeholder inside this view, or reports the failure a test asked for. */
public final class ExelBidAdView extends FrameLayout {
    private OnBannerAdListener listener;

    public ExelBidAdView(Context context) {
        super(context);
    }

    /**
     * This stub ignores the unit id, while the ExelBid SDK requests its ads for the unit set here.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(OnBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdStandIns.deliver(() -> {
            if (listener == null) {
                return;
            }
            if (AdStandIns.fails("exelbid_banner")) {
                listener.onAdFailed(new ExelBidError("No fill (stand-in)"));
                return;
            }
            removeAllViews();
            addView(AdStandIns.placeholder(getContext(), "ExelBid"));
            listener.onAdLoaded();
        });
    }

    public void onPause() {
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }

    public void onDestroy() {
        destroy();
    }
}
