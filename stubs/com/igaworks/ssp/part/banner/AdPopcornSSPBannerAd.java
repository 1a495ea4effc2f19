// Plain stand-in for the AdPopcorn SSP SDK.
package com.igaworks.ssp.part.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.part.banner.listener.IBannerEventCallbackListener;

import standin.ads.AdStandIns;

/** A banner: loadAd shows the placeholder inside this view, or reports the failure a test asked for. */
public final class AdPopcornSSPBannerAd extends FrameLayout {
    private IBannerEventCallbackListener listener;

    public AdPopcornSSPBannerAd(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
    }

    public void setBannerEventCallbackListener(IBannerEventCallbackListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdStandIns.deliver(() -> {
            if (listener == null) {
                return;
            }
            if (AdStandIns.fails("adpopcorn")) {
                listener.OnBannerAdReceiveFailed(new SSPErrorCode("No fill (stand-in)"));
                return;
            }
            removeAllViews();
            addView(AdStandIns.placeholder(getContext(), "AdPopcorn"));
            listener.OnBannerAdReceiveSuccess();
        });
    }

    public void stopAd() {
        listener = null;
    }
}
