/*
 * Connects the Adlib banner view to the base adapter. bindActivity enables it only for an eligible
 * placement, and attachTo before that reports a failure and returns null. The first attach builds
 * the view with adlib_key and wires receive, failure and click to the base handlers; every attach
 * then calls loadAd on that view.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.mocoplex.adlib.AdlibAdListener
import com.mocoplex.adlib.AdlibAdView

/**
 * Adlib banner; the view is created once and loads again on every attach.
 */
class AdlibBanner(unit: String, model: AdConfig2.AdModel) : AdNetworkAdapter(unit, model) {

    override fun attachTo(parent: ViewGroup?): View? {
        super.attachTo(parent)
        if (!enabled) {
            handleFailure("NOT init SDK")
            return null
        }
        Logger3.debug("BannerAdlib try to attach()!!")
        // Later attaches skip this block, so adlib_key is read only once per adapter.
        if (adView == null) {
            val banner = AdlibAdView(activity, getStringValue("adlib_key"))
            banner.setAdListener(object : AdlibAdListener {
                override fun onReceiveAd() {
                    handleLoaded()
                }

                override fun onFailedToReceiveAd(message: String?) {
                    handleFailure(message)
                }

                override fun onClick() {
                    handleClick()
                }
            })
            addViewCentered(parent, banner)
            adView = banner
        }
        (adView as AdlibAdView).loadAd()
        return adView
    }

    override fun destroy() {
        // Base destroy first, then the SDK view's own destroy if one was created.
        super.destroy()
        (adView as? AdlibAdView)?.destroy()
    }

    override fun bindActivity(activity: Activity): AdlibBanner {
        super.bindActivity(activity)
        if (state.isEligible(placementName)) {
            enabled = true
        }
        return this
    }

    override fun getAdType(): String = "adlib"
}
