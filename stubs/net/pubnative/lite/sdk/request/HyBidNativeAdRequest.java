// Plain stand-in for the PubNative HyBid SDK.
package net.pubnative.lite.sdk.request;

import net.pubnative.lite.sdk.models.NativeAd;

import standin.ads.AdStandIns;

/** Requests a native ad: a NativeAd, or the failure a test asked for. */
public final class HyBidNativeAdRequest {
    public void load(String zoneId, RequestListener listener) {
        // The zone id is ignored; the answer depends only on AdStandIns.fails.
        AdStandIns.deliver(() -> {
            if (AdStandIns.fails("pubnative_n")) {
                listener.onRequestFail(new Exception("No fill (stand-in)"));
            } else {
                listener.onRequestSuccess(new NativeAd());
            }
        });
    }

    public interface RequestListener {
        void onRequestSuccess(NativeAd ad);

        void onRequestFail(Throwable error);
    }
}
