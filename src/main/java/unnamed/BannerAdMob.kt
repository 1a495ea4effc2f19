/*
 * Shows a Google Mobile Ads banner inside a host container. bindActivity calls initSdk, which
 * starts the SDK and sets enabled only when the placement is eligible. attachTo then builds the
 * AdView once, centres it in the container, requests an ad and passes load, click and failure
 * callbacks to the base adapter's handlers. hideAdView and destroy tear the view down.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import lib.page.core.R

class BannerAdMob(unit: String, model: AdConfig2.AdModel) :
    AdNetworkAdapter(unit, model) {
    companion object {
        private fun logInitialization(initializationStatus: InitializationStatus) {
            Logger3.info("admob onInitializationComplete(): $initializationStatus")
        }
    }

    @JvmField
    var adUnitId: String? = null
    @JvmField
    var loaded: Boolean = false

    @JvmField
    var container2: ViewGroup? = null

    override fun attachTo(container: ViewGroup): View? {
        super.attachTo(container)
        // Without an eligible bindActivity first, enabled stays false, so the attach is reported
        // as a failure and no view is created.
        if (!this.enabled) {
            handleFailure("NOT init SDK")
            return null
        }
        Logger3.debug("BannerAdMob try to attach()!!")

        // The view is built only once; later calls return the existing view without a new ad
        // request.
        if (adView == null) {
            val adView = createAdView()
            adView.adListener = object : com.google.android.gms.ads.AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    handleFailure("$adError")
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    handleClick()
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    this@BannerAdMob.setLoaded(true)
                    handleLoaded()
                }
            }
            addViewCentered(container, adView)
            this.adView = adView

            val adRequest = AdRequest.Builder().build()
            (this.adView as AdView).loadAd(adRequest)

            container2 = container
        }
        return getAdView()
    }

    override fun hideAdView() {
        // Cleared so a hidden banner no longer counts as loaded; the AdView is paused and
        // destroyed before the base class hides it.
        loaded = false
        val adView = getAdView()
        if (adView is AdView) {
            adView.pause()
            adView.destroy()
        }
        super.hideAdView()
    }

    override fun destroy(){
        super.destroy()
        val adView = getAdView()
        if (adView is AdView) {
            adView.destroy()
            // Dropping the listener stops later SDK events from reaching handleFailure,
            // handleClick or handleLoaded.
            adView.adListener = null
        }
    }
    fun createAdView(): AdView {
        // The unit id comes from this string lookup, not from the constructor's unit; the !! below
        // throws if the lookup returns null.
        adUnitId = getStringValue("admob_banner_key")
        val adView = AdView(activity)
        // full width, 50dp high
        val adSize = AdSize(
            -1,
            50
        )
        adView.setAdSize(adSize)
        adView.adUnitId = adUnitId!!
        adView.setTag(R.id.adview_type_tag, getAdType())
        return adView
    }

    fun initSdk() {
        // enabled is set right after the initialize call, without waiting for its callback, which
        // only logs the status.
        if (state.isEligible(this.placementName)) {
            MobileAds.initialize(
                this.activity
            ) { initializationStatus: InitializationStatus ->
                logInitialization(
                    initializationStatus
                )
            }
            this.enabled = true
        }
    }

    override fun bindActivity(activity: Activity): BannerAdMob {
        super.bindActivity(activity)
        // Every bind calls initSdk again, so rebinding repeats MobileAds.initialize whenever the
        // placement is eligible.
        this.initSdk()
        return this
    }

    override fun getAdType(): String {
        return "admob"
    }

    fun setLoaded(loaded:Boolean){
        this.loaded = loaded
    }

}
