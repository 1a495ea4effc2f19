/*
 * Adapts a Coupang banner view to the shared ad-adapter contract. bindActivity binds the activity
 * and, when the placement is eligible, initializes Settings2.INSTANCE with the affiliate and sub
 * IDs and sets enabled. attachTo then builds the AdsBannerView once and wires its listener to the
 * adapter's click, failure and loaded handlers. It adds the view centered in the parent and
 * requests an ad on every call.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.coupang.ads.view.banner.AdsBannerView
import com.coupang.ads.view.banner.BannerAdListener

class CoupangBannerAd(
    unit: String,
    model: AdConfig2.AdModel
) : AdNetworkAdapter(unit, model) {
    override fun attachTo(parent: ViewGroup): View? {
        super.attachTo(parent)
        if (!enabled) {
            handleFailure("NOT init SDK")
            return null
        }
        Logger3.debug("BannerCoupang try to attach()!!")
        val widgetId = getStringValue("coupang_widget_id")

        // Only the first attach builds the view; later calls reuse the stored adView and just load
        // again.
        if (adView == null) {
            val adView =
                AdsBannerView(activity)

            adView.setAdSize(1)
            adView.setAdListener(object : BannerAdListener {
                override fun onAdClicked() {
                    Logger3.info("BannerCoupang onAdClick()")
                    handleClick()
                }

                override fun onAdFailedToLoad(errorMessage: String?) {
                    // Failure and load callbacks are posted to the UI thread before reaching the
                    // adapter handlers, while clicks are handled directly.
                    activity.runOnUiThread {
                        handleFailure(errorMessage)
                    }
                }

                override fun onAdLoaded() {
                    activity.runOnUiThread {
                        handleLoaded()
                    }
                }
            })

            Logger3.info("widgetId :: $widgetId")

            addViewCentered(parent, adView)
            this.adView = adView
        }

        (adView as AdsBannerView).loadAd(widgetId.toLong())

        return adView;
    }

    override fun destroy() {
        super.destroy()
    }

    fun initAffiliate() {
        if (state.isEligible(placementName)) {
            val affiliateId = getStringValue("coupang_affiliate_id")
            val subId = getStringValue("coupang_sub_id")

            Settings2.INSTANCE.initialize(activity, affiliateId, subId)
            enabled = true;
        }
    }

    override fun bindActivity(activity: Activity?): CoupangBannerAd {
        // A null activity throws here, before initAffiliate runs.
        super.bindActivity(activity!!)
        initAffiliate()
        return this;
    }

    override fun getAdType(): String = "coupang"
}
