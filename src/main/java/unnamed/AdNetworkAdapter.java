/*
 * Base class for one banner ad source. A subclass supplies getAdType and usually fills adView,
 * while this class places views, reads request parameters, logs analytics and follows lifecycle
 * events. The expected order is: construct with a placement and request model, then bindActivity,
 * which registers on the default EventBus and caches the app version, then attachTo, which stores
 * the container and runs handleRequest. Network callbacks end in handleLoaded or handleFailure.
 * These report to the shared BannerAdManager and then load the next pending ad or schedule a
 * refresh.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AdNetworkAdapter {

    /**
     * logEvent and logError build the event name from the package name with dots replaced by
     * underscores, then one of these prefixes, then placementName; for package com.example.app and
     * placement home this gives com_example_app_request_ad_home.
     */
    public String requestEventName = "request_ad_";
    public String loadedEventName = "loaded_ad_";
    public String errorEventName = "error_ad_";
    public String timeoutEventName = "timeout_ad_";
    public String onClickEventName = "onclick_ad_";

    public BannerAdManager manager = null;
    public ViewGroup container = null;
    public String appVersion;
    public String placementName;
    public AdConfig2.AdModel request;
    public HashMap<String, String> requestParams;
    public boolean enabled = false;
    public AdStateStore state = AdStateStore.getInstance();

    public View adView;
    public Activity activity;

    public AdNetworkAdapter(String placementName, AdConfig2.AdModel request) {
        manager = AppContextHolder.getInstance().getBannerAdManager();
        this.placementName = placementName;
        this.request = request;
        // getStringValue reads from this map.
        requestParams = request.getParams();
    }

    public View attachTo(ViewGroup container) {
        this.container = container;

        handleRequest();

        // Always returns null; the shown view is read later through getAdView.
        return null;
    }

    public void addViewCentered(ViewGroup viewGroup, View view) {
        if (viewGroup != null) {
            // -2 is WRAP_CONTENT for both width and height, so the ad keeps its own size and sits
            // in the middle of the parent.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            viewGroup.addView(view, params);
        }
    }

    public void addViewAtBottom(ViewGroup viewGroup, View view) {
        // A null container skips adding without an error.
        if (viewGroup != null) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            Logger3.INSTANCE.debugTagged("DEVLOG", "GROUP :: " + viewGroup + " VIEW :: " + view + " :: " + params);
            viewGroup.addView(view, params);
        }
    }

    // Falls back to the app's string resource of the same name when the parameter is missing
    public String getStringValue(String key) {
        String val = requestParams.get(key);

        // An empty value also falls back. In that case the key must exist as a string resource,
        // because a missing name gives identifier 0 and getString then throws
        // Resources.NotFoundException.
        if (val == null || val.isEmpty()) {
            int rid = AppContextHolder.getContext().getResources()
                    .getIdentifier("@string/" + key,
                            "string", AppContextHolder.getContext().getPackageName());
            val = AppContextHolder.getContext().getString(rid);
        }

        return val;
    }

    public abstract String getAdType();

    public View getAdView() {
        return adView;
    }

    public String getPlacementName() {
        return placementName;
    }

    public String getAppVersion() {
        // Starts empty, so a missing package yields an empty version rather than null.
        String appVersion = "";
        Context context = AppContextHolder.getContext();
        try {
            appVersion += context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return appVersion;
    }

    public AdNetworkAdapter bindActivity(Activity activity) {
        // EventBus rejects a second registration of the same subscriber, so bind each adapter only
        // once.
        EventBus.getDefault().register(this);
        this.activity = activity;
        // Cached for logError; until this runs, APP_VERSION is logged as null.
        appVersion = getAppVersion();

        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDestroyEvent(ActivityDestroyEvent event) {
        // Reference comparison, so only the activity given to bindActivity triggers destroy.
        if (activity == event.activity)
            destroy();
    }

    // Tears this ad down unless it is the one currently shown
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPauseEvent(AdEvent event) {
        AdNetworkAdapter ad = AppContextHolder.getInstance().getBannerAdManager().getBannerAd();
        // handleLoaded sets the new banner before posting its AdEvent, so the loaded adapter
        // survives and every other adapter still subscribed tears itself down.
        if (ad == null || this != ad) {
            Logger3.INSTANCE.debugTagged("DEVLOG_AD", "onPauseEvent!! :: " + placementName + " :: " + event.ad);
            hideAdView();
            destroy();

            // After this, the adapter also stops receiving activity destroy events.
            EventBus.getDefault().unregister(this);

            if (adView != null && container != null) {
                container.removeView(adView);
                // Cleared so that later calls to hideAdView or handleLoaded skip the removed view.
                adView = null;
            }
        }
    }

    public void hideAdView() {
        if (adView != null) {
            adView.setVisibility(View.GONE);
        }
    }

    public void logEvent(String key) {
        // One manager-wide flag silences all analytics from every adapter.
        if (!BannerAdManager.Companion.getENABLED()) {
            return;
        }

        String packageName = AppContextHolder.getContext().getPackageName().replace(".", "_");
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AppContextHolder.getContext());
        Bundle bundle = new Bundle();
        bundle.putString("PACKAGE", AppContextHolder.getContext().getPackageName());

        firebaseAnalytics.logEvent(
                packageName + "_" + key + placementName, bundle);
    }

    public void logError(String key, String errorCode) {
        if (!BannerAdManager.Companion.getENABLED()) {
            return;
        }

        String packageName = AppContextHolder.getContext().getPackageName().replace(".", "_");

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AppContextHolder.getContext());
        Bundle bundle = new Bundle();
        bundle.putString("PACKAGE", AppContextHolder.getContext().getPackageName());
        // APP_VERSION is included only in error events.
        bundle.putString("APP_VERSION", appVersion);
        bundle.putString("ERROR_MSG", errorCode);

        firebaseAnalytics.logEvent(
                packageName + "_" + key + placementName, bundle);
    }

    public void handleRequest() {
        Logger3.INSTANCE.debugTagged("DEVLOG_AD", placementName + " onRequest!!");
        AppContextHolder.getInstance().getBannerAdManager().updateDebugLabel(placementName,
                BannerAdManager.Companion.getSTATE_REQUEST());
        logEvent(requestEventName);
    }

    public void handleClick() {
        Logger3.INSTANCE.debugTagged("DEVLOG_AD", getAdType() + " onClick!!");
        logEvent(onClickEventName);
    }

    public void handleFailure(String s) {
        Logger3.INSTANCE.debugTagged("DEVLOG_AD", placementName + " onFail!! :: " + s);
        logError(errorEventName, s);

        AppContextHolder.getInstance().getBannerAdManager().updateDebugLabel(placementName,
                BannerAdManager.Companion.getSTATE_ERROR());
        // Runs the same teardown an AdEvent would, so a failed adapter removes itself unless it is
        // the banner currently shown.
        onPauseEvent(new AdEvent(null));

        // The manager then tries the next pending source, if it has one.
        AppContextHolder.getInstance().getBannerAdManager().loadIfPending();
    }

    public void handleLoaded() {
        Logger3.INSTANCE.debugTagged("DEVLOG_AD", placementName + " onLoad!!");

        if (adView != null) {
            adView.setVisibility(View.VISIBLE);
        }

        // This must come before the post below, or this adapter would fail the current-banner
        // check in onPauseEvent and destroy itself.
        AppContextHolder.getInstance().getBannerAdManager().setBannerAd(this);

        EventBus.getDefault().post(new AdEvent(this));

        AppContextHolder.getInstance().getBannerAdManager().updateDebugLabel(placementName,
                BannerAdManager.Companion.getSTATE_SHOWN());

        // The request model decides whether to go straight on to the next pending ad or wait for a
        // scheduled refresh.
        if (request.shouldLoadNext()) {
            AppContextHolder.getInstance().getBannerAdManager().loadIfPending();
        } else {
            AppContextHolder.getInstance().getBannerAdManager().scheduleRefresh();
        }

        logEvent(loadedEventName);
    }

    /**
     * Does nothing by default; onDestroyEvent and onPauseEvent call it, so a subclass can release
     * its network resources here.
     */
    public void destroy() { }

}
