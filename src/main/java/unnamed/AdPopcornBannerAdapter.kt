/*
 * Connects the AdPopcorn SSP banner view to the base adapter for one waterfall network.
 * bindActivity sets enabled only when state reports the placement eligible, so it has to run
 * before attachTo; otherwise attachTo reports a failure and returns null. The SDK's receive,
 * failure and click callbacks go straight to handleLoaded, handleFailure and handleClick.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.banner.AdPopcornSSPBannerAd
import com.igaworks.ssp.part.banner.listener.IBannerEventCallbackListener

/**
 * AdPopcorn SSP banner; the view is created once and loads again on every attach.
 */
class AdPopcornBannerAdapter(unit: String, model: AdConfig2.AdModel) : AdNetworkAdapter(unit, model) {

    override fun attachTo(parent: ViewGroup?): View? {
        super.attachTo(parent)
        if (!enabled) {
            handleFailure("NOT init SDK")
            return null
        }
        Logger3.debug("BannerAdPopcorn try to attach()!!")
        // Built only on the first attach, with the placement id read then; later attaches reuse
        // this view and listener.
        if (adView == null) {
            val banner = AdPopcornSSPBannerAd(activity)
            banner.setPlacementId(getStringValue("adpopcorn_placement_id"))
            banner.setBannerEventCallbackListener(object : IBannerEventCallbackListener {
                override fun OnBannerAdReceiveSuccess() {
                    handleLoaded()
                }

                override fun OnBannerAdReceiveFailed(errorCode: SSPErrorCode?) {
                    handleFailure("CODE :: " + errorCode?.errorMessage)
                }

                override fun OnBannerAdClicked() {
                    handleClick()
                }
            })
            addViewCentered(parent, banner)
            adView = banner
        }
        (adView as AdPopcornSSPBannerAd).loadAd()
        return adView
    }

    override fun hideAdView() {
        (adView as? AdPopcornSSPBannerAd)?.stopAd()
        super.hideAdView()
    }

    override fun bindActivity(activity: Activity): AdPopcornBannerAdapter {
        super.bindActivity(activity)
        if (state.isEligible(placementName)) {
            enabled = true
        }
        return this
    }

    override fun getAdType(): String = "adpopcorn"
}
