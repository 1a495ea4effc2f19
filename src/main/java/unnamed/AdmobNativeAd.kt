/*
 * Shows an AdMob native ad inside a host layout through the AdNetworkAdapter lifecycle.
 * bindActivity runs initSdk, which starts the Mobile Ads SDK and, for an eligible placement, reads
 * the ad unit key and sets enabled. attachTo must come after that, because it fails at once while
 * enabled is false. attachTo inflates a hidden NativeAdView and requests an ad. The loaded ad
 * passes through onNativeAdLoaded into populateAdView, while load, click and failure events go to
 * the base class. The ad being shown is held in nativeAd and destroyed when it is replaced or in
 * destroy().
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import lib.page.core.R

@SuppressLint("StaticFieldLeak")
class AdmobNativeAd(unit: String, model: AdConfig2.AdModel): AdNetworkAdapter(unit, model) {
    val tag = "gmlduserr"
    /**
     * Ad currently bound to the view; onNativeAdLoaded destroys the previous one before replacing
     * it, and destroy() releases it.
     */
    var nativeAd: NativeAd? = null

    /**
     * Assigned only in initSdk for an eligible placement, so reading it in loadNativeAd before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var adUnitKey: String

    lateinit var adLoader: AdLoader

    companion object {
        fun onSdkReady(initializationStatus: InitializationStatus?) {

        }
    }

    override fun attachTo(layout: ViewGroup): View? {
        super.attachTo(layout)

        // enabled is set by initSdk; when it is false no loader is built and the caller gets null.
        if (!enabled) {
            handleFailure("NOT init SDK")
            return null
        }

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(activity) { initializationStatus ->
            onSdkReady(initializationStatus)
        }

        // loadNativeAd stores the inflated view in adView before the request goes out, so the ad
        // fills that view later, asynchronously.
        loadNativeAd(layout)
        return getAdView()
    }

    private fun onNativeAdLoaded(admobNativeAd: AdmobNativeAd, adView: NativeAdView, nativeAd: NativeAd) {
        // isDestroyed exists only from API 17, hence the version guard. An ad that arrives after
        // the activity is destroyed, finishing or being recreated is destroyed rather than kept,
        // so it holds no views of that activity.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && admobNativeAd.activity.isDestroyed)
            || admobNativeAd.activity.isFinishing
            || admobNativeAd.activity.isChangingConfigurations
        ) {
            nativeAd.destroy()
            return
        }
        // Destroy the previous ad before keeping the new one.
        admobNativeAd.nativeAd?.destroy()
        admobNativeAd.nativeAd = nativeAd
        admobNativeAd.populateAdView(nativeAd, adView)
    }

    override fun destroy() {
        super.destroy()
        nativeAd?.destroy()
    }

    fun loadNativeAd(layout: ViewGroup) {
        val adLoaderBuilder = AdLoader.Builder(activity, adUnitKey)

        // The whole load runs only while no view exists yet, so later attachTo calls on the same
        // adapter issue no new request.
        if (adView == null) {
            val nativeAdView = activity.layoutInflater
                .inflate(R.layout.view_native_admob, null) as NativeAdView
            nativeAdView.visibility = View.INVISIBLE
            addViewAtBottom(layout, nativeAdView)
            adView = nativeAdView

            // The callback captures the view created in this call, so the loaded ad is always
            // populated into that view.
            adLoaderBuilder.forNativeAd { nativeAd ->
                onNativeAdLoaded(this, nativeAdView, nativeAd)
            }

            // Only clicks, loads and failures reach the base class through handleClick,
            // handleLoaded and handleFailure; the other overrides just call super.
            adLoader = adLoaderBuilder.withAdListener(object: AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    handleClick()
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    handleFailure("""
           domain: ${loadAdError.domain}, code: ${loadAdError.code}, message: ${loadAdError.message}
          """")
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    handleLoaded()
                }

                override fun onAdOpened() {
                    super.onAdOpened()
                }
            }).build()

            adLoader.loadAd(AdRequest.Builder().build())
        }
    }

    fun initSdk() {
        MobileAds.initialize(activity) { initializationStatus ->
            Logger3.debug("admob onInitializationComplete(): $initializationStatus")
        }
        // adUnitKey and enabled are set together, so for an ineligible placement attachTo reports
        // failure and makes no request.
        if (state.isEligible(getPlacementName())) {
            adUnitKey = getStringValue("admob_native_key")
            enabled = true
        }
    }

    /**
     * Returns the adapter itself so calls can be chained; initSdk runs after super binds the
     * activity it uses.
     */
    override fun bindActivity(activity: Activity): AdmobNativeAd {
        super.bindActivity(activity)
        initSdk()
        return this
    }

    /**
     * Populates a [NativeAdView] object with data from a given
     * [nativeAd].
     *
     * @param nativeAd the object containing the ad's assets
     * @param adView          the view to be populated
     */
    fun populateAdView(nativeAd: NativeAd, adView: NativeAdView?) {
        // Registers each asset view with the NativeAdView so the SDK can tie those views to the
        // ad's assets.
        adView?.headlineView = adView?.findViewById(R.id.ad_headline)
        adView?.bodyView = adView?.findViewById(R.id.ad_body)
        adView?.callToActionView = adView?.findViewById(R.id.ad_call_to_action)
        adView?.iconView = adView?.findViewById(R.id.ad_app_icon)
        adView?.priceView = adView?.findViewById(R.id.ad_price)
        adView?.starRatingView = adView?.findViewById(R.id.ad_stars)
        adView?.storeView = adView?.findViewById(R.id.ad_store)
        adView?.advertiserView = adView?.findViewById(R.id.ad_advertiser)

        (adView?.headlineView as TextView).text = nativeAd.headline

        // A missing body or call to action is hidden with INVISIBLE, which keeps its layout space,
        // while a missing icon uses GONE, which frees it.
        if (nativeAd.body == null) {
            adView.bodyView.visibility = View.INVISIBLE
        } else {
            adView.bodyView.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            adView.callToActionView.visibility = View.INVISIBLE
        } else {
            adView.callToActionView.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            adView.iconView.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon.drawable)
            adView.iconView.visibility = View.VISIBLE
        }

        if (nativeAd.price == null) {
            adView.priceView.visibility = View.GONE
        } else {
            adView.priceView.visibility = View.GONE
            (adView.priceView as TextView).text = nativeAd.price
        }

        if (nativeAd.store == null) {
            adView.storeView.visibility = View.GONE
        } else {
            adView.storeView.visibility = View.GONE
            (adView.storeView as TextView).text = nativeAd.store
        }

        // starRating is a Double, so it is converted to the Float that RatingBar takes.
        if (nativeAd.starRating == null) {
            adView.starRatingView.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            adView.starRatingView.visibility = View.VISIBLE
        }

        if (nativeAd.advertiser == null) {
            adView.advertiserView.visibility = View.GONE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView.visibility = View.GONE
        }

        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd)
    }

    override fun getAdType() = "admob_n"
}
