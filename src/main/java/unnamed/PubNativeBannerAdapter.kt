/*
 * Shows a 320x50 HyBid banner for one ad placement. bindActivity initializes the SDK when the
 * placement is eligible and the SDK is not yet initialized. attachTo then builds the banner view
 * once, centers it in the group and starts a load for the configured zone. SDK callbacks are
 * forwarded to the base adapter's failure, loaded and click handlers.
 */
package unnamed

import android.app.Activity
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import net.pubnative.lite.sdk.HyBid
import net.pubnative.lite.sdk.models.AdSize
import net.pubnative.lite.sdk.views.HyBidBannerAdView
import net.pubnative.lite.sdk.views.PNAdView

class PubNativeBannerAdapter(unit: String, model: AdConfig2.AdModel) : AdNetworkAdapter(unit, model) {

    var handler: Handler? = null
    private var loaded = false
    var appToken: String? = null

    /**
     * Returns null and reports a failure when the SDK is not initialized. Otherwise the banner
     * view is reused across calls, and each call starts a new load.
     */
    override fun attachTo(group: ViewGroup?): View? {
        super.attachTo(group)
        if (!HyBid.isInitialized()) {
            handleFailure("NOT init SDK")
            return null
        }

        Logger3.debug("BannerPubNative try to attach()!!")
        if (adView == null) {
            val newAv = createAdView()
            addViewCentered(group, newAv)
            adView = newAv

        }
        val zoneId = getStringValue("pubnative_zone_id")
        (adView as HyBidBannerAdView).load(zoneId, object : PNAdView.Listener {
            // This only sets the local flag; the base adapter is told the ad loaded when the
            // impression arrives.
            override fun onAdLoaded() {
                setLoaded(true)
            }

            override fun onAdLoadFailed(throwable: Throwable?) {
                handleFailure(throwable?.message)
            }

            override fun onAdImpression() {
                Logger3.debug("BannerPubNative onAdImpression()")
                handleLoaded()
            }

            override fun onAdClick() {
                Logger3.debug("BannerPubNative onAdClick()")
                handleClick()
            }
        })
        return adView
    }

    /**
     * Clears any pending callbacks on the handler, if one was set, before the base class hides the
     * view.
     */
    override fun hideAdView() {
        handler?.removeCallbacksAndMessages(null)
        super.hideAdView()
    }

    override fun destroy() {
        super.destroy()
        // The SDK view is destroyed only when adView really is a HyBid banner.
        if (adView is HyBidBannerAdView) {
            (adView as HyBidBannerAdView).destroy()
        }
    }

    fun createAdView(): HyBidBannerAdView {
        val av = HyBidBannerAdView(activity)
        av.adSize = AdSize.SIZE_320x50
        return av
    }

    /**
     * Returns early for ineligible placements, leaving appToken null, and initializes HyBid at
     * most once while it reports itself uninitialized.
     */
    fun initSdk() {
        if (!state.isEligible(placementName)) {
            return
        }

        appToken = getStringValue("pubnative_app_token")

        if (!HyBid.isInitialized()) {
            HyBid.initialize(appToken, activity.application)
        }
    }

    override fun bindActivity(activity: Activity): PubNativeBannerAdapter {
        super.bindActivity(activity)
        initSdk()
        return this
    }

    override fun getAdType(): String {
        return "pubnative"
    }

    fun setLoaded(loaded: Boolean) {
        this.loaded = loaded
    }
}
