/*
 * Adapts a UcxView banner to the AdNetworkAdapter flow. bindActivity must run first: it stores the
 * activity as the context and sets the inherited enabled flag when the placement is eligible.
 * attachTo then fails unless enabled. On its first call it builds one UcxView and centers it in
 * the container, and on every enabled call it asks that view to load. The listener reports clicks,
 * failures and loads back through the inherited handlers.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.ucfunnel.ucx.UcxErrorCode
import com.ucfunnel.ucx.UcxView

class UcfunnelBannerAd(
    placementName: String,
    adModel: AdConfig2.AdModel
) : AdNetworkAdapter(placementName, adModel) {

    var adUnitId: String? = null
    var context: Context? = null

    override fun getAdType(): String {
        return "ucfunnel"
    }

    override fun destroy() {
    }

    override fun attachTo(adContainer: ViewGroup?): View? {
        super.attachTo(adContainer)
        if (!enabled) {
            handleFailure("NOT init SDK")
            return null
        }

        Logger3.debug("BannerUcfunnel try to attach()!!")

        if (adView == null) {
            val banner = UcxView(context)
            adUnitId = getStringValue("ucfunnel_adunit_id")
            // The unit id and listener are set only when the config key yields a value.
            adUnitId?.let { unitId ->
                banner.adUnitId = unitId
                Logger3.info("UCFUNNEL ID :: " + banner.adUnitId)
                banner.adListener = object : UcxView.AdListener {
                    override fun onBannerClicked(ucxView: UcxView?) {
                        Logger3.info("BannerUcfunnel onClickedAd()!!")
                        handleClick()
                    }

                    override fun onBannerFailed(ucxView: UcxView?, errorCode: UcxErrorCode?) {
                        handleFailure("CODE :: " + errorCode)
                    }

                    override fun onBannerLoaded(ucxView: UcxView?) {
                        handleLoaded()
                        banner.showAd()
                    }
                }
            }

            addViewCentered(adContainer, banner)
            adView = banner
        }

        (adView as UcxView).loadAd()
        return adView
    }

    fun markReadyIfSdkInitialized() {
        if (state.isEligible(placementName)) {
            enabled = true
        }
    }

    override fun bindActivity(activity: Activity?): UcfunnelBannerAd? {
        super.bindActivity(activity)
        // The !! throws on a null activity.
        this.context = activity!!
        markReadyIfSdkInitialized()
        return this
    }
}
