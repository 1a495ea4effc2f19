/*
 * Adapts Tnk's BannerAdView to the AdNetworkAdapter lifecycle. bindActivity turns the adapter on
 * when the shared state finds this placement eligible. attachTo then builds the banner on first
 * use, passes its load, error and click callbacks to the base handlers, and starts a load.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.tnkfactory.ad.AdError
import com.tnkfactory.ad.AdItem
import com.tnkfactory.ad.AdListener
import com.tnkfactory.ad.BannerAdView

/**
 * Tnk banner; the view is created once and loads again on every attach.
 */
class TnkBanner(unit: String, model: AdConfig2.AdModel) : AdNetworkAdapter(unit, model) {

    override fun attachTo(parent: ViewGroup?): View? {
        super.attachTo(parent)
        // When enabled is false, the attach is reported as a failure and no view is returned.
        if (!enabled) {
            handleFailure("NOT init SDK")
            return null
        }
        Logger3.debug("BannerTnk try to attach()!!")
        if (adView == null) {
            val banner = BannerAdView(activity, getStringValue("tnkad_banner_placement_id"))
            banner.setListener(object : AdListener() {
                override fun onLoad(item: AdItem?) {
                    handleLoaded()
                }

                override fun onError(item: AdItem?, error: AdError?) {
                    handleFailure(error?.message)
                }

                override fun onClick(item: AdItem?) {
                    handleClick()
                }
            })
            // The banner is added to parent only once. Later attaches reuse the stored adView and
            // only call load again.
            addViewCentered(parent, banner)
            adView = banner
        }
        (adView as BannerAdView).load()
        return adView
    }

    override fun bindActivity(activity: Activity): TnkBanner {
        super.bindActivity(activity)
        // When the placement is not eligible, enabled keeps whatever value it already had.
        if (state.isEligible(placementName)) {
            enabled = true
        }
        return this
    }

    override fun getAdType(): String = "tnk"
}
