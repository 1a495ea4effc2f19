/*
 * Connects the AdPopcorn SSP native ad view to the base adapter, with the same eligibility gate as
 * the banner: bindActivity must find the placement eligible before attachTo can load. The view is
 * created and added once, then every attach calls loadAd on it, and load results and clicks reach
 * the base through its callbacks.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener

/**
 * AdPopcorn SSP native ad, kept hidden at the bottom of the container until it loads.
 */
class AdPopcornNativeBanner(unit: String, model: AdConfig2.AdModel) : AdNetworkAdapter(unit, model) {

    override fun attachTo(parent: ViewGroup?): View? {
        super.attachTo(parent)
        if (!enabled) {
            handleFailure("NOT init SDK")
            return null
        }
        if (adView == null) {
            val nativeAd = AdPopcornSSPNativeAd(activity)
            nativeAd.setPlacementId(getStringValue("adpopcorn_native_placement_id"))
            // Nothing in this class makes the view visible again.
            nativeAd.visibility = View.GONE
            nativeAd.setNativeAdEventCallbackListener(object : INativeAdEventCallbackListener {
                override fun onNativeAdLoadSuccess() {
                    handleLoaded()
                }

                override fun onNativeAdLoadFailed(errorCode: SSPErrorCode?) {
                    handleFailure("CODE :: " + errorCode?.errorMessage)
                }

                override fun onClicked() {
                    handleClick()
                }
            })
            addViewAtBottom(parent, nativeAd)
            adView = nativeAd
        }
        (adView as AdPopcornSSPNativeAd).loadAd()
        return adView
    }

    override fun destroy() {
        super.destroy()
        (adView as? AdPopcornSSPNativeAd)?.destroy()
    }

    override fun bindActivity(activity: Activity): AdPopcornNativeBanner {
        super.bindActivity(activity)
        if (state.isEligible(placementName)) {
            enabled = true
        }
        return this
    }

    override fun getAdType(): String = "adpopcorn_n"
}
