// Plain stand-in for the Huvle ad SDK (huvleadlib).
package com.byappsoft.huvleadlib;

import android.content.Context;

import standin.ads.AdStandIns;

/** A banner: startAd shows the placeholder inside this view, or reports the failure a test asked for. */
public final class BannerAdView extends AdView {
    private AdListener listener;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setPlacementID(String placementId) {
    }

    public void setAdSize(int width, int height) {
    }

    public void setExpandsToFitScreenWidth(boolean expand) {
    }

    public void setShouldReloadOnResume(boolean reload) {
    }

    /**
     * Ignored here, so the banner never reloads on a timer, unlike the SDK's auto refresh.
     */
    public void setAutoRefreshInterval(int interval) {
    }

    public void setShouldServePSAs(boolean serve) {
    }

    public void setClickThroughAction(ANClickThroughAction action) {
    }

    public void setResizeAdToFitContainer(boolean resize) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void init() {
    }

    /**
     * Requests no network ad: it delivers a placeholder, or the failure AdStandIns.fails("huvle")
     * chooses.
     */
    public void startAd() {
        AdStandIns.deliver(() -> {
            if (listener == null) {
                return;
            }
            if (AdStandIns.fails("huvle")) {
                listener.onAdRequestFailed(this, new ResultCode("No fill (stand-in)"));
                return;
            }
            removeAllViews();
            addView(AdStandIns.placeholder(getContext(), "Huvle"));
            listener.onAdLoaded(this);
        });
    }

    public void activityOnPause() {
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
