// Plain stand-in for the Coupang Ads SDK.
package com.coupang.ads.view.banner;

import android.content.Context;
import android.widget.FrameLayout;

import standin.ads.AdStandIns;

/** A banner: loadAd shows the placeholder inside this view, or reports the failure a test asked for. */
public final class AdsBannerView extends FrameLayout {
    private BannerAdListener listener;

    public AdsBannerView(Context context) {
        super(context);
    }

    public void setAdSize(int size) {
    }

    public void setAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(long widgetId) {
        AdStandIns.deliver(() -> {
            if (listener == null) {
                return;
            }
            if (AdStandIns.fails("coupang")) {
                listener.onAdFailedToLoad("No fill (stand-in)");
                return;
            }
            removeAllViews();
            addView(AdStandIns.placeholder(getContext(), "Coupang"));
            listener.onAdLoaded();
        });
    }
}
