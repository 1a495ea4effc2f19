/*
 * Adapts a RectBannerView banner to AdNetworkAdapter. bindActivity stores the activity as context
 * and starts the SDK with "mobon_media_key" when the state allows the placement. It must run
 * before attachTo, because createView dereferences context with !!. attachTo creates the banner
 * once, keeps it in adView and calls loadAd on every attach. The callback places the view at the
 * bottom of the parent and reports loads, failures and clicks through the base class.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.mobon.sdk.MobonSDK
import com.mobon.sdk.RectBannerView
import com.mobon.sdk.callback.iMobonBannerCallback

class MobonBanner(unit: String, model: AdConfig2.AdModel) : AdNetworkAdapter(unit, model) {

    private var context: Context? = null
    private var unitId: String? = null
    private var loaded = false

    override fun attachTo(parent: ViewGroup?): View? {
        super.attachTo(parent)
        if (!enabled) {
            handleFailure("NOT init SDK")
            return null
        }
        Logger3.debug("BannerMobon try to attach()!!")
        // Only the first attach creates and wires the view; later attaches reuse it and only
        // reload.
        if (adView == null) {
            (createView())
                .apply {
                    setAdListener(object : iMobonBannerCallback {
                        override fun onLoadedAdInfo(p0: Boolean, p1: String?) {
                            // A true p0 means the ad loaded; otherwise p1 carries the failure
                            // code.
                            if (p0) {
                                handleLoaded()
                                addViewAtBottom(parent, this@apply)
                                loaded = true
                            } else
                                handleFailure("CODE :: $p1")
                        }

                        override fun onAdClicked() {
                            Logger3.debug("BannerMobon onClickedAd()!!")
                            handleClick()
                        }

                    })
                }
                .also { adView = it }
        }
        (adView as RectBannerView).loadAd()

        return adView
    }

    override fun hideAdView() {
        // Hiding destroys the ad rather than pausing it. The as? cast skips views of any other
        // type.
        adView?.let{ (it as? RectBannerView)?.destroyAd() }
        super.hideAdView()
    }

    private fun createView(): RectBannerView {
        unitId = getStringValue("mobon_unit_id")
        // The unit id comes from "mobon_unit_id" and may be null if that setting is absent.
        val bannerView = RectBannerView(context!!, "BANNER_CUSTOM").setBannerUnitId(unitId)
        return bannerView
    }

    private fun initSdk() {
        if (state.isEligible(placementName)) {
            val mediaKey = getStringValue("mobon_media_key")
            MobonSDK(context, mediaKey)
            enabled = true
        }
    }

    override fun bindActivity(activity: Activity): MobonBanner {
        super.bindActivity(activity)
        context = activity
        initSdk()
        return this
    }

    override fun getAdType(): String = "mobon"
}
