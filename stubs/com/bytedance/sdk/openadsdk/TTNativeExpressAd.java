// Plain stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import standin.ads.AdStandIns;

/** An express banner whose render gives the placeholder view. */
public final class TTNativeExpressAd {
    private final Context context;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context) {
        this.context = context;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /** 2: the ad opens in a browser. */
    public int getInteractionType() {
        return 2;
    }

    public void render() {
        if (listener != null) {
            // Calls back at once with a fixed 320 by 70 size, where Pangle renders asynchronously.
            listener.onRenderSuccess(AdStandIns.placeholder(context, "Pangle"), 320, 70);
        }
    }

    public void destroy() {
        listener = null;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
