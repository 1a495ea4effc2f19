/*
 * Shows an AdPie native ad through the shared network adapter. bindActivity runs initSdk, which
 * starts the SDK, reads the slot id and sets enabled. Until enabled is set, attachTo reports
 * failure and returns null. Once enabled, the first attach builds the native ad and a hidden
 * container, adds that container at the bottom of the group, and requests an ad. The listener
 * passes load, failure and click events to the base class and shows or hides the container.
 */
package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.gomfactory.adpie.sdk.AdPieSDK
import com.gomfactory.adpie.sdk.NativeAd
import com.gomfactory.adpie.sdk.nativeads.NativeAdView
import com.gomfactory.adpie.sdk.nativeads.NativeAdViewBinder
import lib.page.core.R

class AdPieNativeBanner(unit: String, model: AdConfig2.AdModel) : AdNetworkAdapter(unit, model) {

    var adContainer: RelativeLayout? = null
    var slotId: String? = null

    fun initSdk() {
        // When the placement is not eligible, nothing here runs, so slotId and enabled stay as
        // they were.
        if (state.isEligible(placementName)) {
            val mediaId = getStringValue("adpie_media_id")
            // The SDK instance is shared, so it is initialized only if no earlier call has done
            // so.
            if (!AdPieSDK.getInstance().isInitialized) {
                AdPieSDK.getInstance().initialize(AppContextHolder.getContext(), mediaId)
            }
            slotId = getStringValue("adpie_native_slot_id")
            Logger3.debugTagged("ADPIE", "SLOT_KEY :: $slotId")
            enabled = true
        }
    }

    var nativeAd: NativeAd? = null

    override fun attachTo(group: ViewGroup): View? {
        super.attachTo(group)
        if (!enabled) {
            handleFailure("NOT init SDK")
            return null
        }
        // Building happens only on the first attach. Later attaches reuse the same container and
        // ad and just request another load.
        if (adView == null) {
            val layout = R.layout.view_native_adpie
            // The binder maps views in the inflated layout to the title, description, icon, main
            // image, call-to-action and opt-out parts of the ad.
            val viewBinder = NativeAdViewBinder.Builder(layout)
                    .setTitleId(R.id.native_ad_title)
                    .setDescriptionId(R.id.native_ad_description)
                    .setIconImageId(R.id.native_ad_icon)
                    .setMainId(R.id.native_ad_main)
                    .setCallToActionId(R.id.native_ad_cta)
                    .setOptOutId(R.id.native_optout)
                    .build()
            val adView = LayoutInflater.from(AppContextHolder.getContext()).inflate(layout, null) as RelativeLayout
            adContainer = adView
            // Stays hidden until an ad has been loaded into it
            adContainer?.visibility = View.GONE
            // The ad is created with the activity given to bindActivity.
            nativeAd = NativeAd(activity, viewBinder).apply {
                setSlotId(slotId)
                setAdListener(object : NativeAd.AdListener {
                    override fun onAdLoaded(nativeAdView: NativeAdView) {
                        handleLoaded()
                        adContainer?.visibility = View.VISIBLE
                        adContainer?.addView(nativeAdView)
                    }

                    override fun onAdFailedToLoad(errorCode: Int) {
                        handleFailure(errorCode.toString())
                        adContainer?.visibility = View.GONE
                    }

                    override fun onAdClicked() {
                        handleClick()
                    }

                    override fun onAdShown() {
                        Logger3.debugTagged("heey", "onAdShown")
                    }
                })
            }

            // The container is stored as adView, so attachTo returns it and base-class code sees
            // it.
            this.adView = adContainer

            addViewAtBottom(group, this.adView)
        }
        // Runs on every attach; once destroy has cleared nativeAd, no request is made.
        nativeAd?.loadAd()

        return adView
    }

    override fun bindActivity(activity: Activity): AdPieNativeBanner {
        super.bindActivity(activity)
        initSdk()
        return this
    }

    override fun destroy() {
        if (nativeAd != null) {
            nativeAd?.destroy()
            nativeAd = null
        }
        super.destroy()
    }

    override fun getAdType(): String {
        return "adpie_n"
    }

}
