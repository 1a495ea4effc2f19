// Plain stand-in for the Facebook Audience Network SDK.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

import standin.ads.AdStandIns;

/**
 * A native banner whose texts name the network: loadAd reports it loaded, or the failure a test asked for;
 * registerViewForInteraction paints the ad's view as the placeholder box.
 */
public final class NativeBannerAd implements Ad {
    private NativeAdListener listener;

    public NativeBannerAd(Context context, String placementId) {
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        listener = config.listener;
        AdStandIns.deliver(() -> {
            if (listener == null) {
                return;
            }
            if (AdStandIns.fails("facebook_n")) {
                listener.onError(this, new AdError(1001, "No fill (stand-in)"));
            } else {
                listener.onAdLoaded(this);
            }
        });
    }

    public String getAdvertiserName() {
        return "Facebook Audience Network";
    }

    public String getAdSocialContext() {
        return "native banner ad";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public String getAdCallToAction() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public void registerViewForInteraction(View view, MediaView iconView, List<View> clickableViews) {
        // Only paints the view: unlike Audience Network it fills no icon and binds no clicks, so
        // onAdClicked and onLoggingImpression never come.
        view.setBackgroundColor(AdStandIns.COLOR);
    }

    /**
     * Does nothing here, while Audience Network removes the click handling it set up.
     */
    public void unregisterView() {
    }

    public void destroy() {
        listener = null;
    }

    public static final class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }

    public static final class NativeLoadAdConfig {
        final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }
}
