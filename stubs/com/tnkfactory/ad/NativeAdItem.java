// Plain stand-in for the Tnk ad SDK.
package com.tnkfactory.ad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import standin.ads.AdStandIns;

/** A native ad: load reports it loaded, or the failure a test asked for; attach shows the placeholder box. */
public final class NativeAdItem implements AdItem {
    private final Context context;
    private AdListener listener;
    private boolean loaded;

    /**
     * The placementId is ignored here, as in BannerAdView; the Tnk SDK uses it to pick the
     * placement to request.
     */
    public NativeAdItem(Context context, String placementId) {
        this.context = context;
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdStandIns.deliver(() -> {
            if (listener == null) {
                return;
            }
            if (AdStandIns.fails("tnk_n")) {
                listener.onError(this, new AdError("No fill (stand-in)"));
                return;
            }
            loaded = true;
            listener.onLoad(this);
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Into the binder's content view when it is a ViewGroup, else into the layout. */
    public void attach(ViewGroup layout, NativeViewBinder binder) {
        View content = layout.findViewById(binder.contentViewId);
        ViewGroup target = content instanceof ViewGroup ? (ViewGroup) content : layout;
        target.addView(AdStandIns.placeholder(context, "Tnk"));
    }
}
