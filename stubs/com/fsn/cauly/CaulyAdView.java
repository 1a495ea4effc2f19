// Plain stand-in for the Cauly SDK.
package com.fsn.cauly;

import android.content.Context;
import android.widget.FrameLayout;

import standin.ads.AdStandIns;

/**
 * A banner that requests its ad once it has its CaulyAdInfo, and again on resume: the placeholder inside this view,
 * or the failure a test asked for.
 */
public final class CaulyAdView extends FrameLayout {
    private CaulyAdViewListener listener;

    public CaulyAdView(Context context) {
        super(context);
    }

    public void setAdInfo(CaulyAdInfo adInfo) {
        request();
    }

    public void setAdViewListener(CaulyAdViewListener listener) {
        this.listener = listener;
    }

    public void resume() {
        request();
    }

    public void pause() {
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }

    private void request() {
        AdStandIns.deliver(() -> {
            if (listener == null) {
                return;
            }
            if (AdStandIns.fails("cauly")) {
                listener.onFailedToReceiveAd(this, -100, "No fill (stand-in)");
                return;
            }
            removeAllViews();
            addView(AdStandIns.placeholder(getContext(), "Cauly"));
            listener.onReceiveAd(this, true);
        });
    }
}
