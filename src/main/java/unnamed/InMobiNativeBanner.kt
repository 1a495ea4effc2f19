/*
 * Shows an InMobi native ad inside an inflated layout, as one ad-network adapter. bindActivity
 * stores the activity and runs initSdk, which starts the SDK and sets enabled only when state
 * marks placementName eligible. attachTo needs both enabled and an initialized SDK, or it reports
 * failure and returns null. It parses the placement id, inflates the layout, creates and loads the
 * native ad, and returns the still-empty layout at once. The listener later fills it through
 * bindAdViews and reports load, failure or click to the base adapter, while hideAdView pauses and
 * destroy releases the ad and the image loader.
 */
package unnamed

import android.app.Activity
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiNative
import com.inmobi.ads.listeners.NativeAdEventListener
import com.inmobi.sdk.InMobiSdk
import com.squareup.picasso.Picasso

import lib.page.core.R

class InMobiNativeBanner(unit : String, model : AdConfig2.AdModel) : AdNetworkAdapter(unit, model) {
    private var nativeAd : InMobiNative? = null
    private var adView2 : LinearLayout? = null
    /**
     * Starts at 1 and is replaced on each attachTo by the parsed "inmobi_native_banner_key" value.
     */
    private var placementId : Long = 1
    /**
     * Created lazily by bindAdViews on first load and shut down and cleared by destroy.
     */
    private var picasso : Picasso? = null

    override fun attachTo(parent: ViewGroup?) : View? {
        super.attachTo(parent)
        if (enabled && InMobiSdk.isSDKInitialized()) {
            val tempKey = getStringValue("inmobi_native_banner_key")
            try {
                // A key such as "abc" throws NumberFormatException, and attachTo then returns null
                // without calling handleFailure.
                placementId = tempKey.toLong()
            } catch (exc: Exception) {
                return null
            }

            // Removes the layout from an earlier attachTo so repeated calls on one parent don't
            // stack ad views.
            val oldView = adView
            if (oldView != null && parent !=null) {
                parent.removeView(oldView)
            }

            adView2 = LayoutInflater.from(activity).inflate(R.layout.view_native_inmobi, null) as LinearLayout
            // The callbacks run after load and use the parent captured from this call.
            nativeAd = InMobiNative(activity, placementId, object : NativeAdEventListener() {
                override fun onAdLoadFailed(inMobiNative: InMobiNative, inMobiAdRequestStatus: InMobiAdRequestStatus) {
                    handleFailure(inMobiAdRequestStatus.getMessage().toString())
                }

                override fun onAdLoadSucceeded(inMobiNative: InMobiNative, adMetaInfo: AdMetaInfo) {
                    val adView = bindAdViews(inMobiNative, parent)
                    if (adView == null) {
                        Logger3.debugTagged("devuser", "Could not render Strand!")
                        return
                    } else {
                        // handleLoaded is reported before the layout is added to the parent.
                        handleLoaded()
                        // Added only when attachTo got a parent; addViewAtBottom skips a null one.
                        addViewAtBottom(parent, adView2)
                    }
                }

                override fun onAdClicked(ad: InMobiNative) {
                    Logger3.debugTagged("devuser", "onAdClicked")
                    handleClick()
                }

                override fun onAdImpressed(ad: InMobiNative) {
                    Logger3.debugTagged("devuser", "onAdImpressed")
                }
            })
            nativeAd!!.setVideoEventListener(VideoStateLogger())
            // Loading is asynchronous, so the layout is returned empty and filled later by
            // onAdLoadSucceeded.
            nativeAd?.load()
            // Kept in adView so the next attachTo can detach it.
            adView = adView2
            return adView2

        } else {
            handleFailure("NOT init SDK")
            return null
        }
    }

    override fun hideAdView() {
        nativeAd?.pause()
        super.hideAdView()
    }

    override fun destroy() {
        super.destroy()
        nativeAd?.destroy()
        picasso?.shutdown()
        picasso = null
    }

    fun initSdk() {
        // When the placement is not eligible, enabled is left unchanged, and attachTo fails with
        // "NOT init SDK" unless it was already true.
        if (state.isEligible(placementName)) {
            // The SDK is initialized at most once, but the log level is set on every call.
            if (!InMobiSdk.isSDKInitialized()) {
                InMobiSdk.init(activity, getStringValue("inmobi_app_id"), null, null)
            }
            InMobiSdk.setLogLevel(InMobiSdk.LogLevel.ERROR)
            enabled = true
        }
    }

    override fun bindActivity(activity: Activity) : InMobiNativeBanner {
        super.bindActivity(activity)
        initSdk()
        return this
    }


    private fun bindAdViews(inMobiNative : InMobiNative, view: ViewGroup?) : View? {
        val ivIcon = adView2?.findViewById(R.id.adIcon) as ImageView
        val tvTitle = adView2?.findViewById(R.id.adTitle) as TextView
        val tvDescription = adView2?.findViewById(R.id.adDescription) as TextView
        val btCallToAction = adView2?.findViewById(R.id.adAction) as Button
        val flContent = adView2?.findViewById(R.id.adContent) as FrameLayout
        val rbRating = adView2?.findViewById(R.id.adRating) as RatingBar

        // Reuses one Picasso instance across loads, so destroy has a single loader to shut down.
        val loader = picasso ?: Picasso.Builder(activity).build().also { picasso = it }
        loader.load(inMobiNative.adIconUrl).into(ivIcon)
        tvTitle.setText(inMobiNative.adTitle)
        tvDescription.setText(inMobiNative.adDescription)
        btCallToAction.text = inMobiNative.getAdCtaText()
        Logger3.debugTagged("devuser","inMobiNative.adTitle   " +  inMobiNative.adTitle  +  "      inMobiNative.adDescription    " +   inMobiNative.adDescription   + " inMobiNative.adRating     " +   inMobiNative.adRating )
        val displayMetrics = DisplayMetrics()
        // On a 1080-pixel-wide screen, the primary view is requested at 1080 pixels.
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        //Inflate the primary view at the full screen width.
        var primaryView = inMobiNative.getPrimaryViewOfWidth(activity, flContent, view, displayMetrics.widthPixels)
        flContent.addView(primaryView)
        //Show the rating only when one is set.
        val rating = inMobiNative.getAdRating()
        // A rating of 0f leaves the bar at its layout default.
        if (rating != 0f) {
            rbRating.setRating(rating)
        }
        btCallToAction.setOnClickListener { view ->
            nativeAd!!.reportAdClickAndOpenLandingPage()
        }
        return  adView2
    }

    override fun getAdType(): String {
        return "inmobi_n"
    }
}
