/*
 * Shows a HyBid native ad inside an inflated layout. attachTo adds the layout hidden and starts a
 * native request for the configured zone. On success the request listener makes the layout visible
 * and fills it through renderAd, which also starts SDK tracking with this adapter as the click and
 * impression listener. On failure the layout stays hidden. hideAdView and destroy stop tracking
 * the current ad.
 */
package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.squareup.picasso.Picasso
import lib.page.core.R
import net.pubnative.lite.sdk.HyBid
import net.pubnative.lite.sdk.models.NativeAd
import net.pubnative.lite.sdk.request.HyBidNativeAdRequest

class PubNativeNativeAdapter(unit: String, model: AdConfig2.AdModel) : AdNetworkAdapter(unit, model), NativeAd.Listener {

    /** Holds the layout that attachTo hands to the request listener. */
    class Ref<T> {
        var value: T? = null
    }

    class NativeRequestListener(
        val nd: Ref<RelativeLayout>,
        val adapter: PubNativeNativeAdapter
    ) : HyBidNativeAdRequest.RequestListener {
        /**
         * The layout is filled before handleLoaded, so the base adapter sees a rendered ad; the !!
         * relies on attachTo having set the holder before the request started.
         */
        override fun onRequestSuccess(ad: NativeAd) {
            nd.value!!.visibility = View.VISIBLE
            bindNativeAd(adapter, ad)
            adapter.handleLoaded()
        }

        override fun onRequestFail(throwable: Throwable?) {
            nd.value!!.visibility = View.GONE
            adapter.handleFailure(throwable?.message)
        }
    }


    var iconView: ImageView? = null
    var bannerView: ImageView? = null
    var titleView: TextView? = null
    var descriptionView: TextView? = null
    var adChoicesView: FrameLayout? = null
    var ctaButton: Button? = null
    var appToken: String? = null
    var adContainer: ViewGroup? = null
    var nativeAd: NativeAd? = null


    /**
     * Reuses an existing layout or inflates a new one from the application context. The child
     * views are looked up again on every call, and the layout stays GONE until the request
     * answers.
     */
    override fun attachTo(group: ViewGroup?): View? {
        super.attachTo(group)
        if (!HyBid.isInitialized()) {
            handleFailure("NOT init SDK")
            return null
        }

        Logger3.debug("BannerPubNative_Native try to attach()!!")

        val nd = Ref<RelativeLayout>()
        if (adView == null) {
            nd.value = LayoutInflater.from(AppContextHolder.appContext)
                .inflate(R.layout.view_native_pubnative, null) as RelativeLayout
        } else {
            nd.value = adView as RelativeLayout
        }

        adContainer = nd.value!!.findViewById(R.id.ad_container)
        iconView = nd.value!!.findViewById(R.id.ad_icon)
        bannerView = nd.value!!.findViewById(R.id.ad_banner)
        titleView = nd.value!!.findViewById(R.id.ad_title)
        descriptionView = nd.value!!.findViewById(R.id.ad_description)
        adChoicesView = nd.value!!.findViewById(R.id.ad_choices)
        ctaButton = nd.value!!.findViewById(R.id.ad_call_to_action)

        addViewAtBottom(group, nd.value)
        nd.value!!.visibility = View.GONE


        val zoneId = getStringValue("pubnative_native_zone_id")
        HyBidNativeAdRequest()
            .load(zoneId, NativeRequestListener(nd, this))

        adView = nd.value
        return adView
    }

    /**
     * Stops tracking and drops the ad, so a later hide does not stop it twice.
     */
    override fun hideAdView() {
        super.hideAdView()
        if (nativeAd != null) {
            nativeAd!!.stopTracking()
        }
        nativeAd = null
    }

    override fun destroy() {
        if (nativeAd != null) {
            if (nativeAd != null) {
                nativeAd!!.stopTracking()
            }
        }
    }

    override fun onAdClick(ad: NativeAd?, view: View?) {
        Logger3.debug("onAdClick")
        handleClick()
    }

    /**
     * Only logs here; the base adapter's loaded handling happens in onRequestSuccess instead.
     */
    override fun onAdImpression(ad: NativeAd?, view: View?) {
        Logger3.debug("onAdImpression")
    }

    /**
     * For eligible placements this calls HyBid.initialize on every bind and marks the adapter
     * enabled; ineligible placements leave it unchanged.
     */
    fun initSdk() {
        if (!state.isEligible(placementName)) {
            return
        }

        appToken = getStringValue("pubnative_app_token")
        HyBid.initialize(appToken, activity.application)
        enabled = true
    }

    override fun bindActivity(activity: Activity): PubNativeNativeAdapter {
        super.bindActivity(activity)
        initSdk()
        return this
    }

    /**
     * Each field follows the same rule: a null value makes its view INVISIBLE, which keeps its
     * layout space, and otherwise the view is shown and filled. Any view the layout lacks is
     * skipped, except that Picasso still loads into a null target.
     */
    fun renderAd(ad: NativeAd) {
        nativeAd = ad

        if (ad.title == null) {
            if (titleView != null) {
                titleView!!.visibility = View.INVISIBLE
            }
        } else {
            if (titleView != null) {
                titleView!!.visibility = View.VISIBLE
            }
            if (titleView != null) {
                titleView!!.text = ad.title
            }
        }

        if (ad.description == null) {
            if (descriptionView != null) {
                descriptionView!!.visibility = View.INVISIBLE
            }
        } else {
            if (descriptionView != null) {
                descriptionView!!.visibility = View.VISIBLE
            }
            if (descriptionView != null) {
                descriptionView!!.text = ad.description
            }
        }

        if (ad.callToActionText == null) {
            if (ctaButton != null) {
                ctaButton!!.visibility = View.INVISIBLE
            }
        } else {
            if (ctaButton != null) {
                ctaButton!!.visibility = View.VISIBLE
            }
            if (ctaButton != null) {
                ctaButton!!.text = ad.callToActionText
            }
            if (ctaButton != null) {
                // TextView.setTextSize with a bare float uses sp units, so this is 10sp.
                ctaButton!!.textSize = 10f
            }
        }

        if (ad.bannerUrl == null) {
            if (bannerView != null) {
                bannerView!!.visibility = View.INVISIBLE
            }
        } else {
            if (bannerView != null) {
                bannerView!!.visibility = View.VISIBLE
            }
            picasso(activity).load(ad.bannerUrl).into(bannerView)
        }

        if (ad.iconUrl == null) {
            if (iconView != null) {
                iconView!!.visibility = View.INVISIBLE
            }
        } else {
            if (iconView != null) {
                iconView!!.visibility = View.VISIBLE
            }
            picasso(activity).load(ad.iconUrl).into(iconView)
        }

        if (ad.getContentInfo(activity) == null) {
            if (adChoicesView != null) {
                adChoicesView!!.visibility = View.INVISIBLE
            }
        } else {
            if (adChoicesView != null) {
                adChoicesView!!.visibility = View.VISIBLE
            }
            if (adChoicesView != null) {
                // The content-info view from the SDK is added as a child of the ad choices frame.
                adChoicesView!!.addView(ad.getContentInfo(activity))
            }
        }

        // Tracking is tied to the container view, and the SDK reports clicks and impressions back
        // to onAdClick and onAdImpression.
        ad.startTracking(adContainer, this)
    }

    override fun getAdType(): String {
        return "pubnative_n"
    }

    companion object {
        /**
         * One Picasso instance is built lazily from the application context and shared by every
         * adapter instance.
         */
        private var sharedPicasso: Picasso? = null

        private fun picasso(activity: Activity): Picasso {
            return sharedPicasso ?: Picasso.Builder(activity.applicationContext).build().also { sharedPicasso = it }
        }

        @JvmStatic
        fun bindNativeAd(up: PubNativeNativeAdapter, ad: NativeAd) {
            up.renderAd(ad)
        }
    }
}
