// Plain stand-in for the PubNative HyBid SDK.
package net.pubnative.lite.sdk.models;

import android.content.Context;
import android.view.View;

import standin.ads.AdStandIns;

/** A native ad titled with the network; startTracking paints the ad's view as the placeholder box. */
public final class NativeAd {
    public String getTitle() {
        return "PubNative HyBid";
    }

    public String getDescription() {
        return "native ad";
    }

    public String getCallToActionText() {
        return null;
    }

    public String getBannerUrl() {
        return null;
    }

    public String getIconUrl() {
        return null;
    }

    public View getContentInfo(Context context) {
        return null;
    }

    public void startTracking(View view, Listener listener) {
        // Only paints the view; unlike the SDK, the listener never hears an impression or a click.
        if (view != null) {
            view.setBackgroundColor(AdStandIns.COLOR);
        }
    }

    public void stopTracking() {
    }

    public interface Listener {
        void onAdImpression(NativeAd ad, View view);

        void onAdClick(NativeAd ad, View view);
    }
}
