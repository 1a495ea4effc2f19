// Plain stand-in for the Facebook Audience Network SDK.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

import standin.ads.AdStandIns;

/** A banner: loadAd shows the placeholder inside this view, or reports the failure a test asked for. */
public final class AdView extends FrameLayout implements Ad {
    /**
     * The placement id and size are ignored, so every view shows the same placeholder, unlike
     * Audience Network, which loads the ad for that placement.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    public void loadAd(AdViewLoadConfig config) {
        AdStandIns.deliver(() -> {
            if (AdStandIns.fails("facebook")) {
                config.listener.onError(this, new AdError(1001, "No fill (stand-in)"));
                return;
            }
            removeAllViews();
            addView(AdStandIns.placeholder(getContext(), "Facebook Audience Network"));
            config.listener.onAdLoaded(this);
        });
    }

    public void destroy() {
        removeAllViews();
    }

    public static final class AdViewLoadConfigBuilder {
        private AdListener listener;

        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return new AdViewLoadConfig(listener);
        }
    }

    public static final class AdViewLoadConfig {
        final AdListener listener;

        AdViewLoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }
}
