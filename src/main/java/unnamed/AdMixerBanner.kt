/*
 * Adapts the AdMixer banner SDK to the AdNetworkAdapter base. bindActivity must run first: it
 * stores the activity, and when the placement is eligible it marks the adapter enabled,
 * initializing the SDK only if an ad unit id is configured. attachTo then lazily builds one
 * AdView, routes its callbacks to handleClick, handleFailure and handleLoaded, and sets
 * requestDone after either outcome. hideAdView pauses and destroys that view before the base hides
 * it.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.admixer.ads.AdInfo
import com.admixer.ads.AdMixer
import com.admixer.ads.AdView
import com.admixer.ads.AdViewListener
import com.admixer.common.Logger

class AdMixerBanner(unit: String, model: AdConfig2.AdModel) : AdNetworkAdapter(unit, model) {
    @JvmField
    var adUnitId: String? = null
    @JvmField
    var activity2: Context? = null
    @JvmField
    var requestDone: Boolean = false

    override fun destroy() {
        super.destroy()
    }

    override fun getAdType(): String {
        return "admixer"
    }

    override fun attachTo(group: ViewGroup): View? {
        super.attachTo(group)
        // Fails fast when bindActivity has not run or the placement was not eligible, returning no
        // view.
        if (!enabled) {
            handleFailure("NOT init SDK")
            return null
        } else {
            Logger3.debug("BannerAdMixer try to attach()!!")
            // The view is built once; later calls return the existing adView without adding it to
            // the group again.
            if (adView == null) {
                val admixerView = createAdView()
                admixerView.setAdViewListener(object : AdViewListener {
                    override fun onClickedAd(value: String, view: AdView) {
                        Logger3.debug("BannerAdMixer onClickedAd()!!")
                        handleClick()
                    }

                    override fun onFailedToReceiveAd(errorCode: Int, errorMessage: String, view: AdView) {
                        handleFailure("CODE :: " + errorCode + "\n" + errorMessage + "\n" + view)
                        // Set on failure as well as on success, so requestDone means the request
                        // finished, not that it filled.
                        setRequestDone(true)
                    }

                    override fun onReceivedAd(value: String, view: AdView) {
                        handleLoaded()
                        setRequestDone(true)
                    }
                })
                addViewCentered(group, admixerView)
                adView = admixerView
            }
        }
        return adView
    }

    override fun hideAdView() {
        when (adView) {
            is AdView -> {
                // The property is cast again because a smart cast from the when check does not
                // hold for it.
                val ad = adView as AdView
                ad.onPause()
                ad.onDestroy()
            }
        }
        super.hideAdView()
    }

    fun setRequestDone(b: Boolean) {
        requestDone = b
    }

    fun createAdView(): AdView {
        adUnitId = getStringValue("admixer_adunit_id")
        val adInfo = AdInfo(adUnitId)
        adInfo.setMaxRetryCountInSlot(0)
        val admixerView = AdView(activity2)
        // The cast throws unless bindActivity stored an Activity first.
        admixerView.setAdInfo(adInfo, activity2 as Activity)
        admixerView.setAlwaysShowAdView(false)
        return admixerView
    }

    override fun bindActivity(activity: Activity): AdMixerBanner {
        super.bindActivity(activity)
        Logger.setLogLevel(Logger.LogLevel.Verbose)
        activity2 = activity
        initSdk()
        return this
    }

    fun initSdk() {
        val profiles = ArrayList<String>()
        if (state.isEligible(placementName)) {
            val id = getStringValue("admixer_adunit_id")
            adUnitId = id
            if (id != null) {
                profiles.add(id)
                val key = getStringValue("admixer_media_key")
                // activity2 was assigned in bindActivity just before this call, so the non-null
                // assertion holds on that path.
                AdMixer.init(activity2!!, key, profiles)
                AdMixer.setTagForChildDirectedTreatment(1)
                Logger3.debug("admixer init :: " + id)
            }
            enabled = true
        }
    }


}
