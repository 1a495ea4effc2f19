/*
 * Adapts an ExelBid banner view to the shared ad-adapter contract. bindActivity reads the ad unit
 * ID into adKey and sets enabled when the placement is eligible. attachTo then builds the
 * ExelBidAdView once, sets its unit ID and a listener forwarding clicks, failures and loads to the
 * adapter handlers, adds it centered in the parent and calls loadAd on every attach. hideAdView
 * pauses and destroys the SDK view before the parent's hide logic runs.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.onnuridmc.exelbid.ExelBidAdView
import com.onnuridmc.exelbid.common.ExelBidError
import com.onnuridmc.exelbid.common.OnBannerAdListener

@SuppressLint("StaticFieldLeak")
class ExelBidBannerAd(
    unit: String,
    model: AdConfig2.AdModel
) : AdNetworkAdapter(unit, model) {
    /**
     * Set to the parent passed to the attach that creates the view; later attaches do not update
     * it.
     */
    var parentGroup: ViewGroup? = null

    var adKey: String = ""

    var reloadPending = true

    override fun attachTo(parent: ViewGroup): View? {
        super.attachTo(parent)

        if (!enabled) {
            handleFailure("NOT init SDK")
            return null
        }

        reloadPending = true

        if (adView == null) {
            Log.i("PAGE_APP", "BannerExelBid try to attach()!!")
            adKey = getStringValue("exelbid_banner_adunit_id")
            Logger3.debug("BannerExelBid mBannerKey   " + adKey)

            adView = ExelBidAdView(activity)

            (adView as ExelBidAdView).setAdUnitId(adKey)

            (adView as ExelBidAdView).setAdListener(object : OnBannerAdListener {
                override fun onAdClicked() {
                    Logger3.info("BannerExelBid   onClick")
                    handleClick()
                }

                override fun onAdFailed(error: ExelBidError?) {
                    // With a null error, toString on the nullable receiver yields the text "null"
                    // rather than throwing.
                    handleFailure(error.toString())
                }

                override fun onAdLoaded() {
                    Logger3.info("BannerExelBid   onLoaded")
                    handleLoaded()
                }
            })

            addViewCentered(parent, adView as ExelBidAdView)
            parentGroup = parent
        }
        (adView as ExelBidAdView).loadAd()
        return adView
    }

    override fun hideAdView() {
        if (adView is ExelBidAdView) {
            (adView as ExelBidAdView).onPause()
            (adView as ExelBidAdView).destroy()
        }
        super.hideAdView()
    }

    override fun destroy() {
        super.destroy()

        // This runs after super.destroy(), and only if adView is still an ExelBidAdView.
        if (adView is ExelBidAdView) {
            (adView as ExelBidAdView).onDestroy()
        }
    }

    fun initAdKey() {
        if (state.isEligible(placementName)) {
            adKey = getStringValue("exelbid_banner_adunit_id")
            enabled = true
        }
    }

    override fun bindActivity(activity: Activity?): ExelBidBannerAd {
        super.bindActivity(activity)
        initAdKey()
        return this
    }

    override fun getAdType(): String = "exelbid_banner"
}
