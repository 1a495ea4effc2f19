// Plain stand-in for the PubNative HyBid SDK.
package net.pubnative.lite.sdk.views;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class PNAdView extends FrameLayout {
    PNAdView(Context context) {
        super(context);
    }

    public interface Listener {
        void onAdLoaded();

        void onAdLoadFailed(Throwable error);

        void onAdImpression();

        void onAdClick();
    }
}
