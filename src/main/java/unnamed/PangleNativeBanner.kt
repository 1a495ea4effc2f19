/*
 * Connects the Pangle native express ad to the base adapter. bindActivity initializes the SDK on
 * every eligible bind and sets enabled, and attachTo also requires TTAdSdk.isInitSuccess. Unlike
 * the other adapters, every attach starts a fresh load and render, and results reach the base
 * handlers through callbacks rather than through attachTo's return value.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/**
 * Pangle native express ad, added at the bottom of the container once it renders.
 */
class PangleNativeBanner(unit: String, model: AdConfig2.AdModel) : AdNetworkAdapter(unit, model) {
    /**
     * Holds the ad of the latest load so destroy can release it.
     */
    private var expressAd: TTNativeExpressAd? = null

    override fun attachTo(parent: ViewGroup?): View? {
        super.attachTo(parent)
        if (!enabled || !TTAdSdk.isInitSuccess()) {
            handleFailure("NOT init SDK")
            return null
        }
        val adSlot = AdSlot.Builder()
            .setCodeId(getStringValue("pangle_native_placement_id"))
            .setAdCount(1)
            .setExpressViewAcceptedSize(320f, 70f)
            .build()
        TTAdSdk.getAdManager().createAdNative(activity).loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                handleFailure("code=$code,message=$message")
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>) {
                // A successful load with an empty list counts as a failure; only the first ad is
                // used.
                val ad = ads.firstOrNull() ?: return handleFailure("success load but empty ad")
                expressAd = ad
                ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                    override fun onAdClicked(view: View?, type: Int) {
                        handleClick()
                    }

                    override fun onAdShow(view: View?, type: Int) {
                    }

                    override fun onRenderFail(view: View?, msg: String?, code: Int) {
                        handleFailure("onRenderFail code=$code,message=$msg")
                    }

                    // handleLoaded runs before the view is added and stored as adView.
                    override fun onRenderSuccess(view: View, width: Float, height: Float) {
                        handleLoaded()
                        addViewAtBottom(parent, view)
                        adView = view
                    }
                })
                ad.render()
            }
        })
        // Returns whatever adView holds now; this load's view replaces it only when
        // onRenderSuccess runs.
        return adView
    }

    override fun destroy() {
        super.destroy()
        // Releases only the latest loaded ad; null when no load has returned an ad.
        expressAd?.destroy()
    }

    override fun bindActivity(activity: Activity): PangleNativeBanner {
        super.bindActivity(activity)
        if (state.isEligible(placementName)) {
            TTAdSdk.init(activity, TTAdConfig.Builder().appId(getStringValue("pangle_app_id")).build())
            enabled = true
        }
        return this
    }

    override fun getAdType(): String = "pangle_n"
}
