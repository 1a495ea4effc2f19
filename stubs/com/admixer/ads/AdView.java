// Plain stand-in for the AdMixer SDK.
package com.admixer.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import standin.ads.AdStandIns;

/** A banner that requests its ad once it has its AdInfo: the placeholder, or the failure a test asked for. */
public final class AdView extends FrameLayout {
    private AdViewListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdViewListener(AdViewListener listener) {
        this.listener = listener;
    }

    public void setAdInfo(AdInfo adInfo, Activity activity) {
        AdStandIns.deliver(() -> {
            if (listener == null) {
                return;
            }
            if (AdStandIns.fails("admixer")) {
                listener.onFailedToReceiveAd(-1, "No fill (stand-in)", this);
                return;
            }
            removeAllViews();
            addView(AdStandIns.placeholder(getContext(), "AdMixer"));
            listener.onReceivedAd("admixer", this);
        });
    }

    public void setAlwaysShowAdView(boolean always) {
    }

    public void onPause() {
    }

    public void onDestroy() {
        listener = null;
        removeAllViews();
    }
}
