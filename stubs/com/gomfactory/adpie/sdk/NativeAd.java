// Plain stand-in for the AdPie SDK.
package com.gomfactory.adpie.sdk;

import android.content.Context;

import com.gomfactory.adpie.sdk.nativeads.NativeAdView;
import com.gomfactory.adpie.sdk.nativeads.NativeAdViewBinder;

import standin.ads.AdStandIns;

/** A native ad: loadAd hands the listener a NativeAdView holding the placeholder, or the failure a test asked for. */
public final class NativeAd {
    private final Context context;
    private AdListener listener;

    public NativeAd(Context context, NativeAdViewBinder binder) {
        this.context = context;
    }

    public void setSlotId(String slotId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdStandIns.deliver(() -> {
            if (listener == null) {
                return;
            }
            if (AdStandIns.fails("adpie_n")) {
                listener.onAdFailedToLoad(-1);
                return;
            }
            NativeAdView view = new NativeAdView(context);
            view.addView(AdStandIns.placeholder(context, "AdPie native"));
            // onAdShown and onAdClicked are never called in this stub, while AdPie reports the
            // impression and the clicks on this view.
            listener.onAdLoaded(view);
        });
    }

    public void destroy() {
        listener = null;
    }

    public interface AdListener {
        void onAdLoaded(NativeAdView view);

        void onAdFailedToLoad(int errorCode);

        void onAdClicked();

        void onAdShown();
    }
}
