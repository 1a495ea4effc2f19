/*
 * Connects the InMobi banner to the base adapter. bindActivity starts the SDK only if it is not
 * yet initialized and then sets enabled for an eligible placement. attachTo checks both the flag
 * and isSDKInitialized, so a bind alone is not enough to load.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.listeners.BannerAdEventListener
import com.inmobi.sdk.InMobiSdk
import com.inmobi.ads.InMobiBanner as InMobiBannerView

/**
 * InMobi 320x50 banner; attachTo fails unless bindActivity started the SDK for an eligible
 * placement.
 */
class InMobiBanner(unit: String, model: AdConfig2.AdModel) : AdNetworkAdapter(unit, model) {

    override fun attachTo(parent: ViewGroup?): View? {
        super.attachTo(parent)
        if (!enabled || !InMobiSdk.isSDKInitialized()) {
            handleFailure("NOT init SDK")
            return null
        }
        if (adView == null) {
            // The key is parsed with toLong, which throws NumberFormatException when it is not a
            // whole number; the view is built once and reloaded on each attach.
            val banner = InMobiBannerView(activity, getStringValue("inmobi_banner_key").toLong())
            banner.setBannerSize(320, 50)
            banner.setListener(object : BannerAdEventListener() {
                override fun onAdLoadSucceeded(ad: InMobiBannerView, info: AdMetaInfo) {
                    handleLoaded()
                }

                override fun onAdLoadFailed(ad: InMobiBannerView, status: InMobiAdRequestStatus) {
                    handleFailure(status.message)
                }

                override fun onAdClicked(ad: InMobiBannerView, params: MutableMap<Any, Any>?) {
                    handleClick()
                }
            })
            addViewCentered(parent, banner)
            adView = banner
        }
        (adView as InMobiBannerView).load()
        return adView
    }

    override fun destroy() {
        super.destroy()
        (adView as? InMobiBannerView)?.destroy()
    }

    override fun bindActivity(activity: Activity): InMobiBanner {
        super.bindActivity(activity)
        if (state.isEligible(placementName)) {
            // The guard keeps later binds from initializing the SDK again.
            if (!InMobiSdk.isSDKInitialized()) {
                InMobiSdk.init(activity, getStringValue("inmobi_app_id"), null, null)
            }
            enabled = true
        }
        return this
    }

    override fun getAdType(): String = "inmobi"
}
