/*
 * Adapter that fetches one Taboola native recommendation and shows it inside an inflated layout.
 * bindActivity calls initSdk, which initializes the SDK and sets enabled only when state reports
 * the placement as eligible; attachTo refuses to proceed until then. attachTo inflates the layout
 * once and caches it in adView, builds a native unit from a fixed list-item config, then fetches
 * asynchronously. On success bindRecommendation fills the views and the layout is appended to the
 * container; on failure handleFailure gets the message. attachTo returns adView immediately,
 * before any fetched content arrives.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.taboola.android.TBLPublisherInfo
import com.taboola.android.Taboola
import com.taboola.android.listeners.TBLNativeListener
import com.taboola.android.tblnative.TBLNativeUnit
import com.taboola.android.tblnative.TBLPlacement
import com.taboola.android.tblnative.TBLRecommendationRequestCallback
import com.taboola.android.tblnative.TBLRecommendationsResponse
import com.taboola.android.tblnative.TBLRequestData
import com.taboola.android.tblnative.TBLTextView
import lib.page.core.R

class TaboolaBanner(unit: String, model: AdConfig2.AdModel) : AdNetworkAdapter(unit, model) {
    var publisherKey: String? = null
    var apiKey: String? = null
    /**
     * Assigned only inside initSdk when eligible, so reading it earlier throws; buildUnit creates
     * its own publisher info, so this field only feeds Taboola.init.
     */
    lateinit var publisherInfo: TBLPublisherInfo
    override fun getAdType(): String {
        return "taboola"
    }
    fun initSdk() {
        // When not eligible, both keys stay null and enabled is not set, so a later attachTo fails
        // with "NOT init SDK".
        if(state.isEligible(placementName)) {
            publisherKey = getStringValue("taboola_publisher_key")
            apiKey = getStringValue("taboola_api_key")

            publisherInfo =
                TBLPublisherInfo(publisherKey)

            Taboola.init(publisherInfo)
            enabled = true
        }
    }
    override fun bindActivity(activity: Activity): TaboolaBanner {
        super.bindActivity(activity)
        // Each bind re-reads both keys and calls Taboola.init again.
        initSdk()
        return this
    }
    /**
     * The itemType of a config is used twice: as the placement name when buildUnit builds the
     * unit, and as the key into the response's placementsMap, so the two lookups always agree.
     */
    class TaboolaConfig {
        abstract class BaseConfig {
            val title = "Below Article Thumbnails"
            val textType = "text"
            val pageType = "home"
            /**
             * Read from app resources each time a config is constructed, and createListItemConfig
             * builds a new config on every call.
             */
            val pageUrl = AppContextHolder.getAppContext().resources.getString(R.string.google_url_5)
            val mode = "mix"
            val variant = "thumbnails-a"
            abstract val itemType: String
        }

        class ListItemConfig : BaseConfig() {
            override val itemType = "list_item"
        }

        companion object {
            fun createListItemConfig(): ListItemConfig {
                return ListItemConfig()
            }
        }
    }
    override fun attachTo(container: ViewGroup?): View? {
        super.attachTo(container)
        if(!enabled){
            handleFailure("NOT init SDK")
            return null
        }
        if(adView == null) {
            // Inflated with no parent; the layout joins the container only after a successful
            // fetch.
            adView = LayoutInflater.from(AppContextHolder.getAppContext()).inflate(R.layout.view_native_taboola, null) as LinearLayout
        }
        // The thumbnail view from the SDK is added as the only child of this LinearLayout.
        val imageView = adView!!.findViewById<LinearLayout>(R.id.image_view)

        val titleView = adView!!.findViewById<TextView>(R.id.title)
        val brandingView = adView!!.findViewById<TextView>(R.id.branding)
        val descView = adView!!.findViewById<TextView>(R.id.desc)

        val properties = TaboolaConfig.createListItemConfig()
        val unit = buildUnit(properties)
        // The callback runs after attachTo has returned, so the caller first receives adView
        // either empty or still showing the previous recommendation.
        unit.fetchRecommendations(object : TBLRecommendationRequestCallback() {
            override fun onRecommendationsFetched(response: TBLRecommendationsResponse?) {
                println("Taboola | onRecommendationsFetched")
                renderRecommendation(this@TaboolaBanner, imageView, titleView, brandingView, descView, response, properties)
                // Reported as loaded even when bindRecommendation returned early on a null
                // response or a missing item.
                handleLoaded()
                // The cached adView may already be a child of this container from an earlier call,
                // so it is added only when absent, and only when attachTo got a container.
                if (container?.indexOfChild(adView) == -1) {
                    addViewAtBottom(container, adView)
                }
            }

            override fun onRecommendationsFailed(throwable: Throwable?) {
                println("Taboola | onRecommendationsFailed: ${throwable?.message}")
                // A null message becomes the string "null".
                handleFailure(throwable?.message.toString())
            }
        })
        return adView
    }
    override fun destroy() {
        super.destroy()
    }

    fun buildUnit(properties: TaboolaConfig.BaseConfig): TBLNativeUnit {
        val nativePage = Taboola.getNativePage(properties.textType, properties.pageUrl)
        // A fresh publisher info that also carries the API key, unlike the one passed to
        // Taboola.init.
        val publisherInfo = TBLPublisherInfo(publisherKey).setApiKey(apiKey)
        // setRecCount(1) requests one item, which matches bindRecommendation using only index 0.
        return nativePage.build(
            properties.itemType,
            publisherInfo,
            TBLRequestData().setRecCount(1),
            object : TBLNativeListener() {
                override fun onItemClick(
                    placementName: String?, itemUrl: String?, clickId: String?, organic: Boolean, itemId: String?
                ): Boolean {
                    println("Taboola | onItemClick | isOrganic = $organic")
                    // Returning the superclass result leaves default click handling to the SDK.
                    return super.onItemClick(placementName, itemUrl, clickId, organic, itemId)
                }
            })
    }

    fun bindRecommendation(
        imageContainer: LinearLayout,
        titleText: TextView,
        brandingText: TextView,
        descText: TextView,
        response: TBLRecommendationsResponse?,
        properties: TaboolaConfig.BaseConfig
    ) {
        if (response == null) {
            println("Error: No recommendations returned from server.")
            return
        }

        val placement: TBLPlacement? = response.placementsMap[properties.itemType]
        // getOrNull(0) turns a missing placement, a null item list or an empty list into the same
        // "no item" case.
        val itemToDisplay = placement?.items?.getOrNull(0)
        if (itemToDisplay == null) {
            println("Error: No such item returned from server.")
            return
        }

        // An IllegalStateException anywhere in this block is only logged, so the views may be left
        // partly filled; other exceptions propagate.
        try {
            val mContext: Context = activity.applicationContext

            val thumbnailView: ImageView = itemToDisplay.getThumbnailView(mContext)
            val title: TBLTextView = itemToDisplay.getTitleView(mContext)
            val branding: TBLTextView? = itemToDisplay.getBrandingView(mContext)
            val description: TBLTextView? = itemToDisplay.getDescriptionView(mContext)

            thumbnailView.scaleType = ImageView.ScaleType.FIT_CENTER

            // Clearing first makes repeated fetches replace the thumbnail rather than stack new
            // ones.
            imageContainer.removeAllViews()
            imageContainer.addView(thumbnailView)
            titleText.setText(title.getText())

            if (branding != null) {
                brandingText.visibility = View.VISIBLE
                brandingText.setOnClickListener { view -> branding.handleClick() }
            } else {
                brandingText.visibility = View.GONE
            }
            // Null clears the text left from an earlier recommendation when branding is absent.
            brandingText.setText(if (branding != null) branding.getText() else null)

            if (description != null) {
                descText.visibility = View.VISIBLE
                descText.setOnClickListener { view -> description.handleClick() }
            } else {
                descText.visibility = View.GONE
            }

            descText.setText(if (description != null) description.getText() else null)

            // A title click is reported to the SDK and then to the adapter; branding and
            // description clicks only reach the SDK.
            titleText.setOnClickListener {
                title.handleClick()
                handleClick()
            }
        } catch (e: IllegalStateException) {
            println("Fragment Context no longer valid, not rendering Taboola UI.")
        }
    }

    companion object {
        /**
         * Static entry point that just forwards to the given instance's bindRecommendation.
         */
        fun renderRecommendation(
            vp: TaboolaBanner,
            imageContainer: LinearLayout,
            titleText: TextView,
            brandingText: TextView,
            descText: TextView,
            response: TBLRecommendationsResponse?,
            properties: TaboolaConfig.BaseConfig
        ) {
            vp.bindRecommendation(imageContainer, titleText, brandingText, descText, response, properties)
        }
    }
}
