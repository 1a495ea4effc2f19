// Plain stand-in for Google Mobile Ads (play-services-ads).
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import standin.ads.AdStandIns;

/** An app-open ad: show() puts the placeholder up full screen until it is tapped or backed out of. */
public final class AppOpenAd {
    private FullScreenContentCallback callback;

    private AppOpenAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
            AppOpenAdLoadCallback loadCallback) {
        AdStandIns.deliver(() -> {
            if (AdStandIns.fails("admob_open")) {
                loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill (stand-in)", "com.google.android.gms.ads"));
            } else {
                loadCallback.onAdLoaded(new AppOpenAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Each call opens a fresh dialog, so the same ad can show again, while Google Mobile Ads shows
     * an app-open ad only once.
     */
    public void show(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView box = AdStandIns.placeholder(activity, "AdMob app open");
        box.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(box);
        dialog.setOnDismissListener(d -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
        dialog.show();
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}
