/*
 * Reads ad settings from Firebase Remote Config as JSON, hands them to the application-wide banner
 * manager, and then drives that manager through the activity lifecycle. onCreate registers with
 * EventBus and runs initialize(). onResume attaches the manager when the screen is on, onPause
 * pauses it, and onDestroy unregisters, destroys it and drops it.
 */
package lib.page.core

import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.PowerManager
import android.util.Log
import android.view.Display
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdConfig2
import unnamed.AppContextHolder
import unnamed.BannerAdManager
import unnamed.BannerRefreshEvent
import unnamed.Logger3

abstract class BaseActivity2 : AppCompatActivity(), LifecycleOwner {
    private var mFirebaseRemoteConfig : FirebaseRemoteConfig? = null

    //ad
    var adController: BannerAdManager? = null
    var isResume = false
    var preAdModel: AdConfig2.AdModel? = null
    var crrAppVersion: String? = null
    var emergencyAppVersion: String? = null
    companion object {
        /**
         * Fallback refresh time. It is used when the remote JSON parses to null or when any step
         * in initialize() throws.
         */
        private var DEFAULT_AD_TIME = 20000L
    }

    open fun initialize() {
        // ad settings and app versions come from remote config
        var adTime = DEFAULT_AD_TIME
        try {
            val m: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            mFirebaseRemoteConfig = m
            val configSettings = FirebaseRemoteConfigSettings.Builder().build()
            m.setConfigSettingsAsync(configSettings)
            // fetchAndActivate completes asynchronously, so getString below reads whatever values
            // are already active. Values fetched here only show up on a later call.
            m.fetchAndActivate()
            // The config key is the package name with dots replaced by underscores, e.g. a.b.c
            // becomes a_b_c. If Gson throws on the JSON, none of the four fields below are
            // assigned.
            val key = AppContextHolder.getAppContext().packageName.replace(".", "_")
            val adConfigs = m.getString(key)
            Log.d("JHCHOI_AD", adConfigs)
            val adConfig = Gson().fromJson(adConfigs, AdConfig2::class.java)
            adConfig?.let {
                adTime = it.adTime
                crrAppVersion = it.crrAppVersion
                emergencyAppVersion = it.emergencyAppVersion
                preAdModel = it.preAdModel
            }
        } catch (e:Exception) {
            adTime = DEFAULT_AD_TIME
            e.printStackTrace()
        }
        // The manager belongs to the Application, which must be an AppContextHolder or this cast
        // throws. Because the manager is shared, each activity resets its timer, banner, preload
        // and refresh time before binding itself.
        adController =  (application as AppContextHolder).bannerAdManager
        adController?.setLastTickMillis(System.currentTimeMillis())
        adController?.setBannerAd(null)
        adController?.setPreloadAd(preAdModel)
        adController?.setRefreshTime(adTime)
        adController?.setActivity(this)
    }

    /**
     * The screen counts as on when any display is in a state other than STATE_OFF and the device
     * is also interactive. A dozing display passes the first test but not the second.
     */
    fun isScreenOn(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            val dm = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
            var screenOn = false
            for (display in dm.displays) {
                if (display.state != Display.STATE_OFF) {
                    screenOn = true
                }
            }
            val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            return screenOn && pm.isInteractive
        } else {
            val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            return pm.isScreenOn && pm.isInteractive
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This clears the same Bundle object, so subclass code that runs after super.onCreate sees
        // it empty.
        savedInstanceState?.clear()
        // EventBus rejects a class with no @Subscribe method, and onAdInfoEvent supplies one.
        EventBus.getDefault().register(this)
        initialize()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        adController!!.destroy()
        adController = null
    }

    override fun onPause() {
        super.onPause()
        Logger3.debug("ad Pause")
        Logger3.debugTagged("JHCHOI","ad stopOnPause")
        adController!!.pause()
    }

    override fun onResume() {
        super.onResume()
        Log.d("JHCHOI","onResume()")
        if (isScreenOn(this)) {
            try {
                Logger3.debugTagged("JHCHOI","ad start")
                adController!!.attach(this)
                isResume = true
                // isResume stays true for 500 ms after a successful attach. Handler() binds to the
                // calling thread's looper, which is the main thread here.
                Handler().postDelayed({
                    isResume = false
                }, 500)
            } catch (e:Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        Logger3.debug("ad stopOnPause")
    }

    // Receives ad info events on the main thread
    @Subscribe (threadMode = ThreadMode.MAIN)
    fun onAdInfoEvent(event: BannerRefreshEvent){
    }
}
