/*
 * Sets up app open ads when onCreate runs. It stores the context in a static field, starts the
 * Mobile Ads SDK, creates the AppOpenAdManager and reads the ad unit id from a string resource.
 * Callers then use showAdIfAvailable, which hands off to the manager. The manager shows a cached
 * ad only if it was loaded under four hours ago; otherwise it completes the listener at once and
 * starts a load. After an ad is dismissed or fails to show, the manager drops it and loads the
 * next one. Static string caches, reached directly or through Companion, hold values shared by all
 * callers.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import lib.page.core.R;

public class AppOpenAdApp extends AppContextHolder {
    /**
     * Both static fields point at the same Companion instance, so either name reaches the same
     * static accessors.
     */
    public static final Companion Companion = new Companion(null);
    public static final Companion companion = Companion;
    /**
     * App open ad unit id, read from the placement id resource in {@link #onCreate()}.
     */
    public String adUnitId;
    public static String adUnitIdCache = "";
    public static String placementCache = "";
    public static Context appContext;
    /** The app key (the API name) and the content DB type that the login names: adUnitIdCache. */
    public static String AppKey = "";
    public static String dbType = "";
    public final String tag = "AppOpenAdManager";
    public AppOpenAdManager appOpenAdManager;

    /**
     * Gives the same value as getApiToken and Companion.getApiName, since all three read
     * adUnitIdCache.
     */
    public static final String getAdUnitIdCache() {
        return adUnitIdCache;
    }

    /**
     * Static accessor that the manager's callbacks use to log under the shared tag.
     */
    public static final String getTag(AppOpenAdApp app) {
        return app.tag;
    }

    public static final String getPlacementCache() {
        return placementCache;
    }

    /**
     * Writes one value into adUnitIdCache, AppKey and dbType together, so the three only stay
     * equal when changed through this setter; for example, setAdUnitIdCache("k") leaves all three
     * as "k".
     */
    public static final void setAdUnitIdCache(String value) {
        adUnitIdCache = value;
        AppKey = value;
        dbType = value;
    }

    public static final Companion getCompanion() {
        return Companion;
    }

    /** The app key that the content server's calls carry. */
    public static final String getApiToken() {
        return adUnitIdCache;
    }

    /**
     * Returns placementCache, the same value as getPlacementCache.
     */
    public static final String getWebClientId() {
        return placementCache;
    }

    public static final void setPlacementCache(String value) {
        placementCache = value;
    }

    /**
     * Throws UninitializedPropertyAccessException until onCreate has stored the resource id, so
     * the null assignment after the throw is never reached.
     */
    public final String getAdUnitId() {
        String id = this.adUnitId;
        if (id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("AD_UNIT_ID");
            id = null;
        }

        return id;
    }

    /**
     * Rejects null with an exception, so once set the field always holds a non-null id.
     */
    public final void setAdUnitId(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.adUnitId = value;
    }

    /**
     * Interface definition for a callback to be invoked when an app open ad is complete.
     */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    /**
     * Requires onCreate to have run, since the manager is created there. Any follow-up load uses
     * the adUnitId argument, not the field.
     */
    public final void showAdIfAvailable(final Activity activity,
            final OnShowAdCompleteListener onShowAdCompleteListener,
            String adUnitId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onShowAdCompleteListener, "onShowAdCompleteListener");
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        AppOpenAdManager manager = this.appOpenAdManager;
        AppOpenAdManager appOpenAdManager1 = manager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
            appOpenAdManager1 = null;
        }

        appOpenAdManager1.showAd(activity, onShowAdCompleteListener,  adUnitId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        final Companion companion = Companion;
        // The static context must be set before the resource read below, which goes through
        // getAppContext.
        Context context = AppContextHolder.getAppContext();
        Intrinsics.checkNotNullExpressionValue(context, "getAppContext()");
        companion.setAppContext(context);
        // The completion status goes to an empty handler, and nothing here waits for it before ads
        // are requested.
        MobileAds.initialize(this, status -> onMobileAdsInitialized(status));
        // The manager starts with no ad; the first load only begins when showAdIfAvailable finds
        // nothing available.
        this.appOpenAdManager = new AppOpenAdManager();
        String placementId = companion.getAppContext().getResources().getString(R.string.openads_placement_id);
        Intrinsics.checkNotNullExpressionValue(placementId, "context.resources.getStr…ing.openads_placement_id)");
        // The placement id string resource becomes the ad unit id that getAdUnitId returns.
        this.setAdUnitId(placementId);
        Log.i("JDI", "AD_UNIT_ID : " + this.getAdUnitId());
    }

    // The initialization result is not used.
    public static final void onMobileAdsInitialized(InitializationStatus status) {
    }

    /**
     * Holds at most one loaded ad. isLoadingAd blocks a second load while one is in flight,
     * isShowingAd blocks a second show, and loadTime records when the current ad arrived, in epoch
     * milliseconds.
     */
    public final class AppOpenAdManager {
        public AppOpenAd appOpenAd;
        public boolean isLoadingAd;
        public boolean isShowingAd;
        public long loadTime;

        /**
         * Compares elapsed milliseconds against numHours times 3,600,000. With numHours 4 the
         * limit is 14,400,000 ms, so an ad loaded 3 h 59 min ago passes and one loaded exactly 4 h
         * ago does not.
         */
        public final boolean wasLoadedWithin(long numHours) {
            long dateDifference = (new Date()).getTime() - this.loadTime;
            long numMilliSecondsPerHour = 3600000L;
            return dateDifference < numMilliSecondsPerHour * numHours;
        }

        public final boolean isAdAvailable() {
            // A stale ad stays in appOpenAd but counts as unavailable, which lets loadAd replace
            // it.
            return this.appOpenAd != null && this.wasLoadedWithin(4L);
        }

        public final void loadAd(Context context, String adUnitId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
            // Does nothing while a load is in flight or a fresh ad is cached, so repeated calls
            // start at most one request.
            if (!this.isLoadingAd && !this.isAdAvailable()) {
                this.isLoadingAd = true;
                AdRequest request = (new AdRequest.Builder()).build();
                AppOpenAdApp app = AppOpenAdApp.this;
                AppOpenAd.load(
                        context,
                        adUnitId,
                        request,
                        1,
                        new AppOpenAd.AppOpenAdLoadCallback() {
                            @Override
                            public void onAdLoaded(AppOpenAd ad) {
                                Intrinsics.checkNotNullParameter(ad, "ad");
                                // Stores the ad and stamps loadTime on arrival, which starts the
                                // four-hour freshness window.
                                AppOpenAdApp.AppOpenAdManager.this.appOpenAd = ad;
                                AppOpenAdApp.AppOpenAdManager.this.isLoadingAd = false;
                                AppOpenAdApp.AppOpenAdManager.this.loadTime = (new Date()).getTime();
                                Log.d(AppOpenAdApp.getTag(app), "onAdLoaded.");
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                                // Only the loading flag is cleared, so the next showAd or loadAd
                                // call can retry; any earlier ad is left as it was.
                                AppOpenAdApp.AppOpenAdManager.this.isLoadingAd = false;
                                Log.d(AppOpenAdApp.getTag(app), "onAdFailedToLoad: " + loadAdError.getMessage());
                            }
                        }
                );
            }
        }

        /**
         * Takes one of three paths. It ignores the call while an ad is up. It completes the
         * listener and loads when nothing fresh is cached. Otherwise it shows the cached ad and
         * completes the listener only once the ad closes.
         */
        public final void showAd(final Activity activity, final OnShowAdCompleteListener onShowAdCompleteListener, String adUnitId) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(onShowAdCompleteListener, "onShowAdCompleteListener");
            Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
            if (this.isShowingAd) {
                Log.d(AppOpenAdApp.getTag(AppOpenAdApp.this), "The app open ad is already showing.");
            } else if (!this.isAdAvailable()) {
                Log.d(AppOpenAdApp.getTag(AppOpenAdApp.this), "The app open ad is not ready yet.");
                // The listener runs before the load starts, so the caller goes on without waiting
                // for an ad; the activity serves as the load's context.
                onShowAdCompleteListener.onShowAdComplete();
                this.loadAd(activity, adUnitId);
            } else {
                Log.d(AppOpenAdApp.getTag(AppOpenAdApp.this), "Will show ad.");
                AppOpenAd ad = this.appOpenAd;
                Intrinsics.checkNotNull(ad);
                final AppOpenAdApp app = AppOpenAdApp.this;
                // The callback is attached before show, so both dismissal and a failure to show
                // are caught.
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Clearing the ad and the showing flag before notifying makes
                        // isAdAvailable false, so the load that follows is not skipped.
                        AppOpenAdApp.AppOpenAdManager.this.appOpenAd = null;
                        AppOpenAdApp.AppOpenAdManager.this.setShowingAd(false);
                        Log.d(AppOpenAdApp.getTag(app), "onAdDismissedFullScreenContent.");
                        onShowAdCompleteListener.onShowAdComplete();
                        AppOpenAdApp.AppOpenAdManager.this.loadAd(activity, adUnitId);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Intrinsics.checkNotNullParameter(adError, "adError");
                        // Same cleanup as dismissal: the failed ad is dropped and a replacement
                        // load begins.
                        AppOpenAdApp.AppOpenAdManager.this.appOpenAd = null;
                        AppOpenAdApp.AppOpenAdManager.this.setShowingAd(false);
                        Log.d(AppOpenAdApp.getTag(app), "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                        onShowAdCompleteListener.onShowAdComplete();
                        AppOpenAdApp.AppOpenAdManager.this.loadAd(activity, adUnitId);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d(AppOpenAdApp.getTag(app), "onAdShowedFullScreenContent.");
                    }
                });
                // Set before show so that any showAd call made while the ad is on screen takes the
                // already-showing path.
                this.isShowingAd = true;
                ad = this.appOpenAd;
                Intrinsics.checkNotNull(ad);
                AppOpenAd adToShow = ad;
                adToShow.show(activity);
            }
        }

        public final void setShowingAd(boolean showing) {
            this.isShowingAd = showing;
        }
    }

    /**
     * Instance wrappers around the static fields; its setters reject null before writing.
     */
    public static final class Companion {
        public final String getAdUnitIdCache() {
            return AppOpenAdApp.getAdUnitIdCache();
        }

        public final void setAdUnitIdCache(String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            AppOpenAdApp.setAdUnitIdCache(value);
        }

        public final String getPlacementCache() {
            return AppOpenAdApp.getPlacementCache();
        }

        public final void setPlacementCache(String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            AppOpenAdApp.setPlacementCache(value);
        }

        /**
         * Throws UninitializedPropertyAccessException until setAppContext has run, which onCreate
         * does first; getContext returns the same value.
         */
        public final Context getAppContext() {
            Context context = AppOpenAdApp.appContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                context = null;
            }

            return context;
        }

        public final Context getContext() {
            return getAppContext();
        }

        /**
         * Returns adUnitIdCache, the value that setAdUnitIdCache also writes to AppKey and dbType.
         */
        public final String getApiName() {
            return AppOpenAdApp.getAdUnitIdCache();
        }

        public final void setAppContext(Context value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            AppOpenAdApp.appContext = value;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
