/*
 * Shows a Cauly banner in a host layout through the AdNetworkAdapter lifecycle. bindActivity calls
 * initSdk, which sets enabled for an eligible placement. attachTo then either builds a new
 * CaulyAdView centred in the layout or resumes the existing one. The view listener reports loads,
 * landing-screen opens (as clicks) and failures to the base class. hideAdView pauses the banner
 * and destroy() destroys it.
 */
package unnamed

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.fsn.cauly.CaulyAdInfo
import com.fsn.cauly.CaulyAdInfoBuilder
import com.fsn.cauly.CaulyAdView
import com.fsn.cauly.CaulyAdViewListener

class CaulyBanner(unit: String, model: AdConfig2.AdModel) : AdNetworkAdapter(unit, model) {
    lateinit var appCode: String
    /**
     * True once an ad has arrived since the view was created or last resumed. While it is true,
     * failures are not reported.
     */
    var adReceived = false

    override fun attachTo(layout: ViewGroup): View? {
        super.attachTo(layout)

        if (!enabled) {
            handleFailure("NOT init SDK")
            return null
        }

        Logger3.debug("Cauly banner try to attach()")
        // A null adView or a view of another type gets a new banner; an existing banner is resumed
        // and has its received flag cleared instead.
        if (adView == null || adView !is CaulyAdView) {
            val caulyAdView = createAdView()
            caulyAdView.setAdViewListener(object : CaulyAdViewListener {
                override fun onCloseLandingScreen(caulyAdView: CaulyAdView) {
                    Logger3.debug("banner AD landing screen closed.")
                }

                override fun onFailedToReceiveAd(caulyAdView: CaulyAdView, errorCode: Int, errorMsg: String) {
                    // The banner is paused on every failure; the next attachTo resumes it.
                    caulyAdView.pause()
                    if (!adReceived) {
                        handleFailure("ErrorCode : $errorCode, ErrorMsg : $errorMsg")
                    }
                }

                override fun onReceiveAd(caulyAdView: CaulyAdView, isChargeableAd: Boolean) {
                    adReceived = true
                    handleLoaded()
                }

                override fun onShowLandingScreen(caulyAdView: CaulyAdView) {
                    Logger3.debug("banner AD landing screen opened.")
                    handleClick()
                }
            })

            addViewCentered(layout, caulyAdView)
            adView = caulyAdView
        } else {
            Log.d("test", "((CaulyAdView)mAdView).destroy()!!!")
            (adView as CaulyAdView).resume()
            adReceived = false
        }
        return adView
    }

    override fun hideAdView() {
        if (adView != null && adView is CaulyAdView) {
            Log.d("test", "((CaulyAdView)mAdView).destroy()!!!")
            (adView as CaulyAdView).pause()
        }
        super.hideAdView()
    }

    override fun destroy() {
        super.destroy()
        if (adView != null && adView is CaulyAdView) {
            Log.d("test", "((CaulyAdView)mAdView).destroy()!!!")
            (adView as CaulyAdView).destroy()
        }
    }

    /**
     * Reads the app code again on each call and configures a 320 by 50 banner.
     */
    fun createAdView(): CaulyAdView {
        appCode = getStringValue("cauly_app_code")

        val adInfo: CaulyAdInfo = CaulyAdInfoBuilder(appCode)
            .bannerHeight("Adaptive")
            .effect("None")
            .setBannerSize(320, 50)
            .reloadInterval(0)
            .enableLock(true)
            .build()

        val caulyAdView = CaulyAdView(activity)
        caulyAdView.setAdInfo(adInfo)
        return caulyAdView
    }

    fun initSdk() {
        if (state.isEligible(getPlacementName())) {
            enabled = true
        }
    }

    override fun bindActivity(activity: Activity): CaulyBanner {
        super.bindActivity(activity)
        initSdk()
        return this
    }

    override fun getAdType() = "cauly"

    companion object {

    }
}
