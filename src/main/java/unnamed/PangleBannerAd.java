/*
 * Shows a Pangle banner inside a parent view. bindActivity() stores the activity as the context
 * and calls initSdk(), which starts the SDK only when state allows this placement and then sets
 * enabled. attachTo() needs both enabled and a successful SDK init, then asks for one express
 * banner as wide as the screen in dp and 70 dp high. Loading is asynchronous: the first returned
 * ad gets an interaction listener and is rendered. Only a successful render reports loaded,
 * centers the view in the parent and stores it in adView. Load errors, empty results and render
 * failures all go to handleFailure. Hiding the view also destroys the loaded ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

//  Pangle 배너 광고 모듈


public final class PangleBannerAd extends AdNetworkAdapter {

    public Context context;
    /**
     * The one ad taken from the latest load; it is released by destroy().
     */
    public TTNativeExpressAd expressAd;
    public TTAdNative adNative;


    public PangleBannerAd(String placementName, AdConfig2.AdModel adModel) {
        super(placementName, adModel);
    }


    @Override
    public String getAdType() {
        return "pangle";
    }


    @Override
    public View attachTo(ViewGroup parent) {
        super.attachTo(parent);

        Logger3.INSTANCE.debug("BannerPangle try to attach()!!");

        // If the SDK was never set up for this placement, the ad fails at once and no request is
        // made.
        if (!enabled || !TTAdSdk.isInitSuccess()) {
            handleFailure("NOT init SDK");
            return null;
        }

        // Uses the activity given to bindActivity(), so bindActivity() must come first.
        adNative = TTAdSdk.getAdManager().createAdNative(activity);

        String placementId = getStringValue("pangle_placement_id");

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(placementId)
                .setAdCount(1)
                .setExpressViewAcceptedSize(getWidthDp(getContext()), 70f)
                .build();

        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {
                handleFailure("code=" + code + ",message=" + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Only the first ad is used even though one was requested.
                if (ads.isEmpty()) {
                    handleFailure("success load but empty ad");
                } else {
                    expressAd = ads.get(0);
                    bindExpressAd(parent, expressAd);
                    if (expressAd != null) {
                        expressAd.render();
                    }
                }
            }
        });

        // The request is still in flight here, so this returns whatever adView held before; the
        // new view arrives later in onRenderSuccess.
        return adView;
    }


    @Override
    public void hideAdView() {
        // Destroying after hiding means the banner has to be loaded again before it can be shown.
        super.hideAdView();
        destroy();
    }


    @Override
    public void destroy() {
        super.destroy();

        if (expressAd != null) {
            expressAd.destroy();
        }
    }


    public void bindExpressAd(ViewGroup container, TTNativeExpressAd ad) {
        // Set before render() is called, so the render result callbacks are in place when
        // rendering finishes.
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {

            @Override
            public void onAdClicked(View view, int type) {
                Logger3.INSTANCE.info("pangle onAdClicked()");
                handleClick();
            }

            @Override
            public void onAdShow(View view, int type) {
                Logger3.INSTANCE.info("pangle onAdShow()");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                handleFailure("onRenderFail code=" + code + ",message=" + msg);
                adView = view;
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Logger3.INSTANCE.info("pangle onRenderSuccess");
                handleLoaded();
                // The view is added to the parent only after the render succeeds.
                addViewCentered(container, view);
                adView = view;
            }
        });

        if (ad.getInteractionType() != 4) {
            return;
        }
    }


    public float getWidthDp(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Converts pixel width to dp by dividing by the display density.
        return metrics.widthPixels / metrics.density;
    }


    public void initSdk() {
        // initSdk() does nothing unless state reports this placement as eligible, and then enabled
        // stays false.
        boolean allow = state.isEligible(placementName);

        if (allow) {
            String appId = getStringValue("pangle_app_id");

            TTAdConfig config = new TTAdConfig.Builder()
                    .appId(appId)
                    .supportMultiProcess(false)
                    .coppa(0)
                    .build();

            TTAdSdk.init(activity, config);

            enabled =true;
        }
    }


    public Context getContext() {
        return context;
    }


    public void setContext(Context context) {
        this.context = context;
    }


    /**
     * Covariant return, so callers can chain calls on the Pangle adapter.
     */
    @Override
    public PangleBannerAd bindActivity(Activity activity) {
        super.bindActivity(activity);
        // Must run before initSdk() and attachTo(), both of which use this context.
        setContext(activity);
        initSdk();
        return this;
    }
}
