// Plain stand-in for the AdPopcorn SSP SDK.
package com.igaworks.ssp.part.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener;

import standin.ads.AdStandIns;

/** A native ad view: loadAd shows the placeholder inside it, or reports the failure a test asked for. */
public final class AdPopcornSSPNativeAd extends FrameLayout {
    private INativeAdEventCallbackListener listener;

    public AdPopcornSSPNativeAd(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
    }

    public void setNativeAdEventCallbackListener(INativeAdEventCallbackListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdStandIns.deliver(() -> {
            if (listener == null) {
                return;
            }
            if (AdStandIns.fails("adpopcorn_n")) {
                listener.onNativeAdLoadFailed(new SSPErrorCode("No fill (stand-in)"));
                return;
            }
            removeAllViews();
            addView(AdStandIns.placeholder(getContext(), "AdPopcorn native"));
            listener.onNativeAdLoadSuccess();
        });
    }

    public void destroy() {
        listener = null;
    }
}
