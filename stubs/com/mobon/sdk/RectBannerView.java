// Plain stand-in for the Mobon SDK.
package com.mobon.sdk;

import android.content.Context;
import android.widget.FrameLayout;

import com.mobon.sdk.callback.iMobonBannerCallback;

import standin.ads.AdStandIns;

/** A banner: loadAd shows the placeholder inside this view, or reports the failure a test asked for. */
public final class RectBannerView extends FrameLayout {
    private iMobonBannerCallback listener;

    public RectBannerView(Context context, String bannerType) {
        super(context);
    }

    public RectBannerView setBannerUnitId(String unitId) {
        return this;
    }

    public void setAdListener(iMobonBannerCallback listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdStandIns.deliver(() -> {
            if (listener == null) {
                return;
            }
            if (AdStandIns.fails("mobon")) {
                listener.onLoadedAdInfo(false, "No fill (stand-in)");
                return;
            }
            removeAllViews();
            addView(AdStandIns.placeholder(getContext(), "Mobon"));
            listener.onLoadedAdInfo(true, null);
        });
    }

    public void destroyAd() {
        listener = null;
        removeAllViews();
    }
}
