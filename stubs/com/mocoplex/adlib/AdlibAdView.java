// Plain stand-in for the Adlib SDK.
package com.mocoplex.adlib;

import android.content.Context;
import android.widget.FrameLayout;

import standin.ads.AdStandIns;

/** A banner: loadAd shows the placeholder inside this view, or reports the failure a test asked for. */
public final class AdlibAdView extends FrameLayout {
    private AdlibAdListener listener;

    public AdlibAdView(Context context, String adlibKey) {
        super(context);
    }

    public void setAdListener(AdlibAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdStandIns.deliver(() -> {
            if (listener == null) {
                return;
            }
            if (AdStandIns.fails("adlib")) {
                listener.onFailedToReceiveAd("No fill (stand-in)");
                return;
            }
            removeAllViews();
            addView(AdStandIns.placeholder(getContext(), "Adlib"));
            listener.onReceiveAd();
        });
    }

    public void destroy() {
        listener = null;
    }
}
