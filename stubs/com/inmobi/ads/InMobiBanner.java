// Plain stand-in for the InMobi SDK.
package com.inmobi.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.inmobi.ads.listeners.BannerAdEventListener;

import standin.ads.AdStandIns;

/** A banner: load shows the placeholder inside this view, or reports the failure a test asked for. */
public final class InMobiBanner extends FrameLayout {
    private BannerAdEventListener listener;

    public InMobiBanner(Context context, long placementId) {
        super(context);
    }

    public void setListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored here; the real banner requests ads of this size.
     */
    public void setBannerSize(int widthDp, int heightDp) {
    }

    public void load() {
        AdStandIns.deliver(() -> {
            if (listener == null) {
                return;
            }
            if (AdStandIns.fails("inmobi")) {
                listener.onAdLoadFailed(this, new InMobiAdRequestStatus("No fill (stand-in)"));
                return;
            }
            removeAllViews();
            addView(AdStandIns.placeholder(getContext(), "InMobi"));
            listener.onAdLoadSucceeded(this, new AdMetaInfo());
        });
    }

    public void destroy() {
        listener = null;
    }
}
