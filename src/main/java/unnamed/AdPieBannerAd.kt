/*
 * Adapts the AdPie SDK to the AdNetworkAdapter banner contract. bindActivity stores the activity
 * as context and runs initSdk, which enables the adapter when the placement is eligible. attachTo
 * builds the AdView once, centers it in the parent and calls load() on every attach; the listener
 * forwards clicks, loads and failures to the base class. bindActivity must run before attachTo,
 * because createAdView passes context to the AdView.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.gomfactory.adpie.sdk.AdPieSDK
import com.gomfactory.adpie.sdk.AdView

@SuppressLint("StaticFieldLeak")
class AdPieBannerAd(placementName: String, model: AdConfig2.AdModel) : AdNetworkAdapter(placementName, model) {
    private var slotId: String? = null

    private var context: Context? = null
    private var loadDone = false

    override fun getAdType(): String = "adpie"

    override fun attachTo(parent: ViewGroup): View? {
        super.attachTo(parent)
        // Gives up when either flag is false. Being enabled is not enough to continue if the
        // SDK reports it is not initialized.
        if (!enabled || !AdPieSDK.getInstance().isInitialized) {
            handleFailure("NOT init SDK")
            return null
        }
        Logger3.info("BannerAdPie try to attach()!!")
        // The view and its listener are created only once. Later attaches reuse the view and just
        // reload it.
        if (adView == null) {
            val view = createAdView()
            view.setAdListener(object : AdView.AdListener {
                override fun onAdClicked() {
                    Logger3.debug("BannerAdPie onClickedAd()!!")
                    handleClick()
                }

                override fun onAdFailedToLoad(errorCode:Int) {
                    handleFailure("CODE :: "+errorCode)
                    // loadDone becomes true after either outcome, success or failure.
                    setLoadDone(true)
                }

                override fun onAdLoaded() {
                    handleLoaded()
                    setLoadDone(true)
                }
            })
            // Add ad view to container
            addViewCentered(parent, view)
            adView = view
        }
        (adView as AdView).load()
        return adView
    }

    override fun hideAdView() {
        if (adView is AdView) {
            (adView as AdView).destroy()
        }
        super.hideAdView()
    }

    fun createAdView(): AdView {
        val adView = AdView(context)
        slotId = getStringValue("adpie_slot_id")
        adView.setSlotId(slotId)
        adView.setScaleUp(true)
        adView.setAutoBgColor(true)
        return adView
    }

    /**
     * enabled becomes true for any eligible placement, even when the media id is empty. In that
     * case the SDK stays uninitialized, and attachTo still fails with NOT init SDK.
     */
    fun initSdk() {
        if(state.isEligible(placementName)) {
            val mediaId = getStringValue("adpie_media_id")
            slotId = getStringValue("adpie_slot_id")
            if (!mediaId.isNullOrEmpty() && !AdPieSDK.getInstance().isInitialized) {
                AdPieSDK.getInstance().initialize(context, mediaId)
            }
            enabled = true
        }
    }

    override fun bindActivity(activity: Activity): AdPieBannerAd {
        super.bindActivity(activity)
        context = activity
        initSdk()
        return this
    }

    fun setLoadDone(b: Boolean) {
        loadDone = b
    }
}
