// Plain stand-in for the MezzoMedia Man SDK.
package com.mmc.man.view;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mmc.man.AdListener;
import com.mmc.man.data.AdData;

import standin.ads.AdStandIns;

/** A banner: request answers with status "200" and the placeholder inside this view, or the failure a test asked for. */
public final class AdManView extends FrameLayout {
    private AdListener listener;

    public AdManView(Context context) {
        super(context);
    }

    public static void init(Context context, Handler handler) {
    }

    public void setData(AdData data, AdListener listener) {
        this.listener = listener;
    }

    public void request(Handler handler) {
        AdStandIns.deliver(() -> {
            if (listener == null) {
                return;
            }
            if (AdStandIns.fails("man")) {
                listener.onAdFailCode(this, "man", "banner", "-1", "No fill (stand-in)");
                return;
            }
            removeAllViews();
            addView(AdStandIns.placeholder(getContext(), "Man"));
            listener.onAdSuccessCode(this, "man", "banner", "200", null);
        });
    }

    public void addBannerView(ViewGroup parent) {
        parent.addView(this);
    }

    public void onPause() {
    }

    public void onDestroy() {
        listener = null;
    }
}
