/*
 * Manages one rotating banner slot inside an activity's ad container. attach finds the container
 * and fills a queue of ad keys from the shared AdStateStore rolling list, placing a pending
 * preload ad first when nothing is shown yet. loadNextBanner takes one key, builds the matching
 * network adapter and attaches it. scheduleRefresh posts a delayed rebuild-and-load. pause and
 * destroy drop the activity and view references. destroyBanner also cancels pending posts and
 * leaves EventBus, which the instance joins when constructed.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Handler
import android.os.PowerManager
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.util.LinkedList
import java.util.Queue
import lib.page.core.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BannerAdManager {

    fun getBannerAd(): AdNetworkAdapter? {
        return bannerAd
    }

    private var resetCount = 0
    private val adContainerId = R.id.ad_container
    private var activity: Activity? = null
    private var adContainer: ViewGroup? = null
    private var bannerAd: AdNetworkAdapter? = null
    /**
     * FIFO of keys into the AdStateStore configs map; each loadNextBanner consumes one, so keys
     * return only when rebuildPendingQueue refills it.
     */
    private val bannerQueue: Queue<String> = LinkedList()
    /**
     * The no-argument Handler binds to the looper of the thread that constructs this manager, so
     * posted refreshes run on that thread.
     */
    private val handler = Handler()
    /**
     * Set by onRefreshEvent and cleared by the next scheduleRefresh.
     */
    private var needsRefresh = false

    private var debugLabel: TextView? = null

    companion object {
        val ENABLED = true
        val KEY_VISIBLE_AD_KEY = "KEY_VISIBLE_AD_INFO"
        val STATE_ERROR = 1
        val STATE_SHOWN = 2
        val STATE_REQUEST = 0
    }

    /**
     * Delay in milliseconds before a scheduled refresh; the default 20000 is 20 seconds.
     */
    private var refreshInterval: Long = 20000
    /**
     * Together with elapsedMillis, feeds the seconds-since-last-shown figure in updateDebugLabel.
     */
    private var lastTickMillis: Long = System.currentTimeMillis()
    private var elapsedMillis: Long = 0
    private var preloadAd: AdConfig2.AdModel? = null

    /**
     * Registration is needed for onRefreshEvent to receive events; destroyBanner undoes it, and
     * nothing in this class registers again.
     */
    init {
        EventBus.getDefault().register(this)
    }

    fun createBannerAd(unit: String, info: AdConfig2.AdModel): AdNetworkAdapter? {
        // The network string picks the adapter, and "exelbid" and "exelbid_banner" share one. An
        // unknown network yields null, and loadNextBanner then attaches nothing.
        return when (info.getNetwork()) {
            "admob_n" -> AdmobNativeAd(unit, info)
            "admob" -> BannerAdMob(unit, info)
            "adpie_n" -> AdPieNativeBanner(unit, info)
            "adpie" -> AdPieBannerAd(unit, info)
            "tnk" -> TnkBanner(unit, info)
            "tnk_n" -> TnkNativeBannerAd(unit, info)
            "adpopcorn" -> AdPopcornBannerAdapter(unit, info)
            "adpopcorn_n" -> AdPopcornNativeBanner(unit, info)
            "pangle" -> PangleBannerAd(unit, info)
            "pangle_n" -> PangleNativeBanner(unit, info)
            "facebook" -> FacebookBanner(unit, info)
            "facebook_n" -> FacebookNativeBannerAd(unit, info)
            "exelbid" -> ExelBidBannerAd(unit, info)
            "exelbid_banner" -> ExelBidBannerAd(unit, info)
            "mobon" -> MobonBanner(unit, info)
            "adlib" -> AdlibBanner(unit, info)
            "ucfunnel" -> UcfunnelBannerAd(unit, info)
            "cauly" -> CaulyBanner(unit, info)
            "man" -> BannerManAd(unit, info)
            "huvle" -> HuvleBannerAdapter(unit, info)
            "pubnative" -> PubNativeBannerAdapter(unit, info)
            "inmobi" -> InMobiBanner(unit, info)
            "inmobi_n" -> InMobiNativeBanner(unit, info)
            "admixer" -> AdMixerBanner(unit, info)
            "coupang" -> CoupangBannerAd(unit, info)
            "taboola" -> TaboolaBanner(unit, info)
            "pubnative_n" -> PubNativeNativeAdapter(unit, info)
            else -> null
        }
    }

    fun rebuildPendingQueue() {
        val manager = AdStateStore.getInstance()
        // Clearing first keeps keys left over from an earlier round from being queued twice.
        bannerQueue.clear()
        // An empty rolling list is reloaded before it is copied into the queue below.
        if (manager.rollingList.isEmpty()) {
            manager.reload()
        }
        preloadAd?.let { preload ->
            if (preload.isPreload()) {
                Logger3.debugTagged("ADLOG_AD", "DETECT PRELOAD")
                val container = adContainer
                // The preloaded ad is only queued while nothing is shown yet
                if (container == null || container.getChildCount() == 0) {
                    Logger3.debugTagged("ADLOG_AD", "INPUT PRELOAD")
                    // For example, network "admob" gives "pre_ad_admob". Registering that key in
                    // the rolling list and configs map lets loadNextBanner resolve it like any
                    // other key.
                    val key = "pre_ad_" + preload.getNetwork()
                    bannerQueue.offer(key)

                    val store = AdStateStore.getInstance()
                    store.rollingList.add(key)
                    val configMap = store.configs.map
                    configMap?.put(key, preload)
                }
            }
        }

        // Rolling keys are offered after any preload key, so a preload is polled first.
        for (s in manager.rollingList) {
            bannerQueue.offer(s)
        }
    }

    fun setActivity(activity: Activity) {
        this.activity = activity
    }

    fun loadIfPending() {
        try {
            // Exceptions from loading are swallowed here, so callers never see a failed load.
            if (!bannerQueue.isEmpty()) {
                loadNextBanner()
            }
        } catch (e: Exception) {
        }
    }

    fun scheduleRefresh() {
        Logger3.debugTagged("ADLOG", "REFRESH BANNERS!!")
        if (needsRefresh) {
            needsRefresh = false
            this.activity?.let { setActivity(it) }
        }
        // Posts a single refresh, and refreshBanner does not post another, so repeated rotation
        // needs repeated calls.
        handler.postDelayed({ refreshBanner() }, refreshInterval)
    }

    private fun refreshBanner() {
        rebuildPendingQueue()
        loadNextBanner()
        Logger3.debugTagged("ADLOG", " refreshBanner")
    }

    @SuppressLint("NewApi")
    fun isAnyDisplayOn(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            val dm = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
            var screenOn = false
            // A display in any state other than STATE_OFF counts as on.
            for (display in dm.displays) {
                if (display.state != Display.STATE_OFF) {
                    screenOn = true
                }
            }
            return screenOn
        } else {
            // Older API levels fall back to PowerManager.isScreenOn.
            return (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isScreenOn
        }
    }

    @SuppressLint("NewApi")
    fun loadNextBanner() {
        // poll removes the head and returns null on an empty queue, which the check below skips.
        val s = bannerQueue.poll()
        Logger3.debugTagged("ADLOG", "BANNER :: $s")
        if (s != null && !s.isEmpty()) {
            try {
                // While every display is off, nothing loads, but the polled key is still consumed.
                if (isAnyDisplayOn(AppContextHolder.getAppContext())) {
                    val configs = AdStateStore.getInstance().configs
                    val configMap = configs.map
                    if (configMap != null) {
                        val info = configMap[s]
                        if (info != null) {
                            val ad = createBannerAd(s, info)
                            if (ad != null) {
                                // The adapter gets the current activity and container. It is not
                                // kept in bannerAd here, so getBannerAd reflects only setBannerAd.
                                ad.bindActivity(activity)
                                ad.attachTo(adContainer)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun destroyBanner() {
        Logger3.infoTagged("DIAG", "removeBannerOnDestory")
        // A null token removes every pending callback and message, which cancels a scheduled
        // refresh.
        handler.removeCallbacksAndMessages(null as Any?)
        // Posted before activity is cleared below, so the event carries the activity being
        // destroyed.
        activity?.let { EventBus.getDefault().post(ActivityDestroyEvent(it)) }
        bannerAd = null
        EventBus.getDefault().unregister(this)

        activity = null
        debugLabel = null
        adContainer = null
    }

    fun pauseBanner() {
        Logger3.infoTagged("ADLOG", "removeBannerOnPause")
        handler.removeCallbacksAndMessages(null as Any?)
        // Cancels pending refreshes like destroyBanner, but stays registered on EventBus, so
        // config change events still arrive while paused.
        EventBus.getDefault().post(AdEvent(null))
        activity = null
        debugLabel = null
        adContainer = null
    }

    /**
     * MAIN thread mode delivers the event on the main thread. It only marks the flag; the next
     * scheduleRefresh acts on it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: AdConfigChangedEvent) {
        needsRefresh = true
    }

    fun setLastTickMillis(lastTickMillis: Long) {
        this.lastTickMillis = lastTickMillis
    }

    fun setBannerAd(bannerAd: AdNetworkAdapter?) {
        this.bannerAd = bannerAd
    }

    fun setPreloadAd(preloadAd: AdConfig2.AdModel?) {
        this.preloadAd = preloadAd
    }

    fun setRefreshTime(refreshInterval: Long) {
        this.refreshInterval = refreshInterval
    }

    fun setElapsedMillis(elapsedMillis: Long) {
        this.elapsedMillis = elapsedMillis
    }

    fun attach(activity: Activity) {
        resetCount = 0
        this.activity = activity
        this.adContainer = activity.findViewById(adContainerId)
        // Without an ad container in the layout, nothing is queued or loaded.
        if (this.adContainer != null) {
            this.debugLabel = activity.findViewById(R.id.ad_type)
            rebuildPendingQueue()
            loadNextBanner()
        }
    }

    fun pause() {
        resetCount = 0
        pauseBanner()
    }

    fun destroy() {
        resetCount = 0
        // A screen destroyed after the one below it attached again (going back) leaves that
        // screen's banner alone; pause already detached the destroyed one.
        if (activity == null) {
            destroyBanner()
        }
    }

    fun updateDebugLabel(unit: String, i: Int) {
        // The label is shown only while the preference is true, and is hidden otherwise.
        if (PreferenceStore.getBoolean(KEY_VISIBLE_AD_KEY, false)) {
            if (i == STATE_SHOWN) {
                debugLabel?.setBackgroundColor(Color.BLACK)
                // Integer division gives whole seconds. For example, a last tick at 10000 ms and
                // now at 25500 ms shows 15.
                elapsedMillis = (System.currentTimeMillis() - lastTickMillis) / 1000
                lastTickMillis = System.currentTimeMillis()
                debugLabel?.text = unit + " :: " + elapsedMillis
            } else if (i == STATE_REQUEST) {
                debugLabel?.setBackgroundColor(Color.BLUE)
                debugLabel?.text = unit + " request"
            } else if (i == STATE_ERROR) {
                debugLabel?.setBackgroundColor(Color.RED)
                debugLabel?.text = unit + " request"
            }
            debugLabel?.visibility = View.VISIBLE
        } else {
            debugLabel?.visibility = View.GONE
        }
    }

}
