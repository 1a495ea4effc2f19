/*
 * Wraps an Audience Network native banner as an ad network adapter that loads an ad into a
 * container and reports load, failure and click events to the base class. bindActivity must run
 * first, since it initializes the SDK and sets enabled only for an eligible placement, and
 * attachTo refuses to load without that. attachTo creates a NativeBannerAd and starts an
 * asynchronous load. On success, the listener inflates and fills the layout and adds it to the
 * given view group. bannerAd holds the current ad, and hideAdView nulls it so a late load callback
 * is dropped.
 */
package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeBannerAd

import lib.page.core.R

class FacebookNativeBannerAd(unit: String, model: AdConfig2.AdModel) : AdNetworkAdapter(unit, model) {
    private var bannerAd: NativeBannerAd? = null
    /**
     * Re-read from the string values on every attachTo call, so a changed key applies to the next
     * load.
     */
    private var adKey = ""

    override fun getAdType(): String = "facebook_n"

    override fun hideAdView() {
        super.hideAdView()
        bannerAd?.destroy()
        bannerAd = null
    }

    override fun destroy() {
        super.destroy()
        bannerAd?.destroy()
    }

    override fun attachTo(viewGroup: ViewGroup?): View? {
        super.attachTo(viewGroup)

        // enabled is set only in initSdk, so attaching before bindActivity, or for an ineligible
        // placement, fails at once.
        if (!enabled) {
            handleFailure("NOT init SDK")
            return null
        }

        adKey = getStringValue("facebook_native_banner_key")

        bannerAd = NativeBannerAd(activity, adKey)
        val listener: NativeAdListener = object : NativeAdListener {
            override fun onMediaDownloaded(ad: Ad?) {
            }

            override fun onError(ad: Ad?, adError: AdError?) {
                Logger3.debug("BannerFacebook_N onError   ${adError?.errorMessage}")
                handleFailure(adError?.errorMessage)
            }

            override fun onAdLoaded(ad: Ad?) {
                // Ignore callbacks for an ad that is no longer the current one
                if (bannerAd == null || bannerAd != ad) {
                    return
                }

                // Success is reported before the view is built and added to the container.
                handleLoaded()

                inflateAdView(bannerAd!!, viewGroup)
            }

            override fun onAdClicked(ad: Ad?) {
                handleClick()
            }

            override fun onLoggingImpression(ad: Ad?) {

            }

        }
        bannerAd!!.loadAd(
            bannerAd!!.buildLoadAdConfig()
                .withAdListener(listener)
                .build()
        )

        // Loading is asynchronous, so this returns whatever adView held before the call. The new
        // layout is assigned only later, in inflateAdView.
        return adView
    }

    private fun inflateAdView(ad: NativeBannerAd, viewGroup: ViewGroup?) {
        // Clears any earlier view registration before this ad is bound to freshly inflated views.
        ad.unregisterView()

        val inflater = LayoutInflater.from(AppContextHolder.getContext()).inflate(R.layout.layout_facebook, null)
        val adLayout = inflater as NativeAdLayout
        val inflateView =
            LayoutInflater.from(AppContextHolder.getContext()).inflate(R.layout.view_native_fackbook, null) as LinearLayout
        adLayout.addView(inflateView)

        val adChoicesContainer = inflateView.findViewById<RelativeLayout>(R.id.ad_choices_container)
        val adOptionsView = AdOptionsView(activity, ad, adLayout)
        // Emptying the container first keeps exactly one options view, even if this runs again.
        adChoicesContainer.removeAllViews()
        adChoicesContainer.addView(adOptionsView, 0)


        val adTitle = inflateView.findViewById<TextView>(R.id.native_ad_title)
        val adSubtitle = inflateView.findViewById<TextView>(R.id.native_ad_social_context)
        val sponsoredLabel = inflateView.findViewById<TextView>(R.id.native_ad_sponsored_label)
        val feedAd = inflateView.findViewById<MediaView>(R.id.native_icon_view)
        val adCallToAction = inflateView.findViewById<Button>(R.id.native_ad_call_to_action)
        adCallToAction.text = ad.getAdCallToAction()
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift.
        adCallToAction.visibility = if (ad.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        adTitle.text = ad.getAdvertiserName()
        adSubtitle.text = ad.getAdSocialContext()
        sponsoredLabel.text = ad.getSponsoredTranslation()

        // Only the title and the call-to-action button react to clicks. The subtitle, label and
        // icon do not.
        val clickableViews: MutableList<View> = ArrayList()
        clickableViews.add(adTitle)
        clickableViews.add(adCallToAction)

        ad.registerViewForInteraction(inflateView, feedAd, clickableViews)

        adView = adLayout
        addViewAtBottom(viewGroup, adLayout)
    }

    private fun initSdk() {
        // For an ineligible placement, the SDK is not initialized and enabled keeps its previous
        // value.
        if (!state.isEligible(placementName)) {
            return
        }
        AudienceNetworkAds.initialize(activity)
        enabled = true
    }

    override fun bindActivity(activity: Activity?): FacebookNativeBannerAd {
        super.bindActivity(activity)

        initSdk()

        return this
    }

}
