/*
 * Wraps an AdManView banner as an AdNetworkAdapter. bindActivity must run first: it starts the SDK
 * and sets enabled only when the state allows the placement, and attachTo fails at once if enabled
 * is false. attachTo builds the view and its AdData from the "man_ad_key" setting, then registers
 * a listener that reports clicks, failures and loads through the base-class handlers. After that
 * it starts the request. A success code of "200" moves the banner into the parent, while
 * hideAdView and destroy pause or destroy the held view.
 */
package unnamed

import android.app.Activity
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import com.mmc.man.AdListener
import com.mmc.man.data.AdData
import com.mmc.man.view.AdManView
import lib.page.core.R

class BannerManAd(unit: String, model: AdConfig2.AdModel) : AdNetworkAdapter(unit, model) {

    private val adData: AdData = AdData()
    var adKey: String? = null

    override fun attachTo(parent: ViewGroup?): View? {
        super.attachTo(parent)
        if (!enabled) {
            handleFailure("NOT init SDK")
            return null
        }
        Logger3.debug("BannerMan try to attach()!!")
        createView()
            ?.apply {
                setData(adData, object : AdListener {
                    override fun onAdEvent(p0: Any?, p1: String?, p2: String?, p3: String?, p4: String?) {
                        if ("adclick" == p2) {
                            handleClick()
                        }
                    }

                    override fun onAdSuccessCode(p0: Any?, p1: String?, p2: String?, p3: String?, p4: String?) {
                        activity.runOnUiThread {
                            // An api module value of "1" is treated as a failure, and all four
                            // callback strings go into the message.
                            if ("1" == adData.getApiModule()) {
                                handleFailure("$p1 : $p2 : $p3 : $p4")
                                return@runOnUiThread
                            }
                            // Only p3 equal to "200" counts as a load; any other success code
                            // returns without a load or failure report.
                            activity.runOnUiThread {
                                val code = p3
                                if ("200" != code) {
                                    return@runOnUiThread
                                }
                                handleLoaded()
                                // MUST REMOVE PREV VIEW
                                (adView)?.let {
                                    parent?.removeView(it)
                                }
                                // The banner is added only on this success path, so a failed
                                // request never puts a view into the parent.
                                parent?.let { addBannerView(it) }
                                adView = this@apply
                            }
                        }
                    }

                    override fun onAdFailCode(p0: Any?, p1: String?, p2: String?, p3: String?, p4: String?) {
                        handleFailure("$p1 : $p2 : $p3 : $p4")
                    }

                    override fun onAdErrorCode(p0: Any?, p1: String?, p2: String?, p3: String?, p4: String?) {
                        handleFailure("$p1 : $p2 : $p3 : $p4")
                    }

                    override fun onPermissionSetting(p0: Any?, p1: String?) {}
                })
                // Handler() takes the looper of the calling thread, so attachTo must run on a
                // thread with a looper.
                request(Handler())
                // adView is assigned as soon as the request is sent, before any callback fires.
                adView = this
            }

        return adView
    }

    override fun hideAdView() {
        adView?.let {
            it as AdManView
            // The view is paused before it is hidden, and the base hide runs afterwards.
            it.onPause()
            it.visibility = View.GONE
        }
        super.hideAdView()
    }

    override fun destroy() {
        super.destroy()
        (adView as? AdManView)?.onDestroy()
    }

    private fun createView(): AdManView? {
        // The key must be three integers split by "/". For example, "12/34/56" gives inventory 12,
        // zoneId 34 and bannerId 56. Fewer parts or non-numeric parts throw, and the catch reports
        // a failure and returns null. A null key returns null without any failure report.
        adKey = getStringValue("man_ad_key")
        return adKey
            ?.let {
                try {
                    var deviceId = AppContextHolder.getInstance().getAdId()
                    var appName = activity.getString(R.string.app_name)
                    var slotUrl = activity.getString(R.string.google_url_5)

                    // adKey = "inventory/zoneId/bannerId"
                    val adkeyArray = it.split("/")
                    val inventory = Integer.parseInt(adkeyArray[0])
                    val zoneId = Integer.parseInt(adkeyArray[1])
                    val bannerId = Integer.parseInt(adkeyArray[2])
                    adData.major(
                            "bannerid"
                            , "1" // type
                            , inventory // inventory(MG광고주통합코드)
                            , zoneId // zoneId(MG구좌코드)
                            , bannerId // bannerId(배너코드)
                            , slotUrl // slotUrl
                            , deviceId // deviceId(광고식별키)
                            , appName // appName
                            , 320 // width
                            , 50 // height
                    )

                    // These AdData settings are fixed per request and are not read from
                    // configuration.
                    adData.setUserAgeLevel(1)

                    // - api 퍼미션설정
                    // (필수 : 1사용, 0미사용) 전화, 전화번호, IMEI 사용여부
                    // 위치사용 여부
                    adData.isPermission("0", "0")

                    // (광고 팝업 데이터 수신시 소재라디오 사용하여 선택 값 노출)
                    // api 광고성 동의 (D 1)
                    // 광고 정보 수신동의 여부 (0:미동의, 1:동의)
                    adData.setApiModule("0", "0")
                    AdManView(activity)
                } catch (e: Exception) {
                    e.printStackTrace()
                    handleFailure("man_ad_key : $e")
                    null
                }
            }
    }


    private fun initSdk() {
        // If the placement is not eligible, enabled is left unchanged and attachTo reports "NOT
        // init SDK".
        if (state.isEligible(placementName)) {
            AdManView.init(activity, null)
            enabled = true
        }
    }

    override fun bindActivity(activity: Activity): BannerManAd {
        super.bindActivity(activity)
        initSdk()
        return this
    }

    override fun getAdType(): String = "man"
}
