// Plain stand-in for the InMobi SDK.
package com.inmobi.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;

import standin.ads.AdStandIns;

/** A native ad titled with the network: load reports it loaded (its primary view is the placeholder), or the failure a test asked for. */
public final class InMobiNative {
    private NativeAdEventListener listener;

    public InMobiNative(Context context, long placementId, NativeAdEventListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored, so no video events ever fire here.
     */
    public void setVideoEventListener(VideoEventListener listener) {
    }

    public void load() {
        AdStandIns.deliver(() -> {
            if (listener == null) {
                return;
            }
            if (AdStandIns.fails("inmobi_n")) {
                listener.onAdLoadFailed(this, new InMobiAdRequestStatus("No fill (stand-in)"));
            } else {
                listener.onAdLoadSucceeded(this, new AdMetaInfo());
            }
        });
    }

    public String getAdTitle() {
        return "InMobi";
    }

    public String getAdDescription() {
        return "native ad";
    }

    public String getAdIconUrl() {
        return null;
    }

    public String getAdCtaText() {
        return null;
    }

    public float getAdRating() {
        return 0f;
    }

    public View getPrimaryViewOfWidth(Context context, View convertView, ViewGroup parent, int width) {
        return AdStandIns.placeholder(context, "InMobi");
    }

    /**
     * Does nothing here; the real call reports the click and opens the landing page.
     */
    public void reportAdClickAndOpenLandingPage() {
    }

    public void pause() {
    }

    public void destroy() {
        listener = null;
    }
}
