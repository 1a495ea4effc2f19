// Plain stand-in for the AdPie SDK.
package com.gomfactory.adpie.sdk;

import android.content.Context;
import android.widget.FrameLayout;

import standin.ads.AdStandIns;

/** A banner: load shows the placeholder inside this view, or reports the failure a test asked for. */
public final class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    /**
     * The slot id is ignored, so every slot shows the same placeholder, unlike AdPie, which loads
     * the ad of that slot.
     */
    public void setSlotId(String slotId) {
    }

    public void setScaleUp(boolean scaleUp) {
    }

    public void setAutoBgColor(boolean autoBgColor) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdStandIns.deliver(() -> {
            if (listener == null) {
                return;
            }
            if (AdStandIns.fails("adpie")) {
                listener.onAdFailedToLoad(-1);
                return;
            }
            removeAllViews();
            addView(AdStandIns.placeholder(getContext(), "AdPie"));
            listener.onAdLoaded();
        });
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }

    public interface AdListener {
        void onAdLoaded();

        void onAdFailedToLoad(int errorCode);

        void onAdClicked();
    }
}
