// Plain stand-in for the Tnk ad SDK.
package com.tnkfactory.ad;

import android.content.Context;
import android.widget.FrameLayout;

import standin.ads.AdStandIns;

/** A banner: load shows the placeholder inside this view, or reports the failure a test asked for. */
public final class BannerAdView extends FrameLayout implements AdItem {
    private AdListener listener;

    /**
     * The placementId is ignored here; the Tnk SDK uses it to pick which placement to request.
     */
    public BannerAdView(Context context, String placementId) {
        super(context);
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdStandIns.deliver(() -> {
            if (listener == null) {
                return;
            }
            if (AdStandIns.fails("tnk")) {
                listener.onError(this, new AdError("No fill (stand-in)"));
                return;
            }
            removeAllViews();
            addView(AdStandIns.placeholder(getContext(), "Tnk"));
            listener.onLoad(this);
        });
    }
}
