// Plain stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import standin.ads.AdStandIns;

/** Loads one express banner or native ad (rendered as the placeholder), or reports the failure a test asked for. */
public final class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    /**
     * The slot is ignored here; Pangle requests what the slot's code id and size set.
     */
    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        load("pangle", listener);
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        load("pangle_n", listener);
    }

    private void load(String network, NativeExpressAdListener listener) {
        AdStandIns.deliver(() -> {
            if (AdStandIns.fails(network)) {
                listener.onError(20001, "No fill (stand-in)");
            } else {
                listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context)));
            }
        });
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }
}
