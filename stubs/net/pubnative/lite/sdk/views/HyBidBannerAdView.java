// Plain stand-in for the PubNative HyBid SDK.
package net.pubnative.lite.sdk.views;

import android.content.Context;

import net.pubnative.lite.sdk.models.AdSize;

import standin.ads.AdStandIns;

/** A banner: load shows the placeholder inside this view (loaded, then its impression), or the failure a test asked for. */
public final class HyBidBannerAdView extends PNAdView {
    private AdSize adSize;
    private Listener listener;

    public HyBidBannerAdView(Context context) {
        super(context);
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * The zone id is ignored, and a new load drops the pending answer of an earlier one.
     */
    public void load(String zoneId, Listener listener) {
        this.listener = listener;
        AdStandIns.deliver(() -> {
            if (this.listener != listener) {
                return;
            }
            if (AdStandIns.fails("pubnative")) {
                listener.onAdLoadFailed(new Exception("No fill (stand-in)"));
                return;
            }
            removeAllViews();
            addView(AdStandIns.placeholder(getContext(), "PubNative"));
            listener.onAdLoaded();
            listener.onAdImpression();
        });
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
