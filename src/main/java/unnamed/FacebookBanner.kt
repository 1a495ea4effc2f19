/*
 * Connects the Audience Network banner to the base adapter. bindActivity initializes the SDK and
 * sets enabled only for an eligible placement, which attachTo requires. The view is created once
 * with the 50-height banner size, but every attach builds a new load config with a fresh listener
 * that routes errors, loads and clicks to the base handlers.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.AudienceNetworkAds

/**
 * Audience Network banner; the view is created once and loads again on every attach.
 */
class FacebookBanner(unit: String, model: AdConfig2.AdModel) : AdNetworkAdapter(unit, model) {

    override fun attachTo(parent: ViewGroup?): View? {
        super.attachTo(parent)
        if (!enabled) {
            handleFailure("NOT init SDK")
            return null
        }
        Logger3.debug("BannerFacebook try to attach()!!")
        if (adView == null) {
            val banner = AdView(activity, getStringValue("facebook_banner_key"), AdSize.BANNER_HEIGHT_50)
            addViewCentered(parent, banner)
            adView = banner
        }
        val banner = adView as AdView
        // The listener is attached per load rather than to the view, so each attach installs the
        // one that receives that load's result.
        banner.loadAd(banner.buildLoadAdConfig().withAdListener(object : AdListener {
            override fun onError(ad: Ad?, adError: AdError?) {
                handleFailure(adError?.errorMessage)
            }

            override fun onAdLoaded(ad: Ad?) {
                handleLoaded()
            }

            override fun onAdClicked(ad: Ad?) {
                handleClick()
            }

            override fun onLoggingImpression(ad: Ad?) {
            }
        }).build())
        return adView
    }

    override fun destroy() {
        super.destroy()
        (adView as? AdView)?.destroy()
    }

    override fun bindActivity(activity: Activity): FacebookBanner {
        super.bindActivity(activity)
        if (state.isEligible(placementName)) {
            // Runs on every eligible bind, not only the first.
            AudienceNetworkAds.initialize(activity)
            enabled = true
        }
        return this
    }

    override fun getAdType(): String = "facebook"
}
