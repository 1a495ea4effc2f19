/*
 * Runs the info and support paths of the settings screen from a first launch. It covers the info
 * sites list and its links, the support rows, the tutorial started again and the beta dialog.
 * Links and shares are not followed: sent taps a row and takes the intent that was asked of the
 * system. A second test opens the web screen with an asset path. It then opens the zoom screen on
 * an image from the content server, sends a double tap as raw touch events and waits for the zoom.
 */
package com.zenvono.views

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.lanvitro.indengsafety.AppHost
import com.zenvono.R
import com.zenvono.web.CNRSLocalWebActivity
import com.zenvono.web.CNRSWebView
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.senab.photoview.PhotoView
import unnamed.AppConfig

/**
 * Job 22 through the app as it starts (IndengsafetyApp, the launcher, the content server stand-in): from the settings,
 * the info sites, the support rows, the tutorial again and the beta notice; the bundled web page and a card image's zoom.
 */
@RunWith(RobolectricTestRunner::class)
class InfoAndSupportTest {
    /**
     * One host per test instance, and each instance runs one test.
     */
    private val host = AppHost()

    /**
     * The servers start before each test here, not once per class.
     */
    @Before
    fun setUp() = AppHost.startServers()

    @After
    fun tearDown() = host.quit()

    /** Starts a screen as another app or the system would, and lets the app run. */
    private fun open(intent: Intent): Activity {
        host.app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return host.settle()
    }

    /** Lets the app run until a screen of that class is on top. */
    private inline fun <reified T : Activity> screen(): T = host.until { host.top() as? T }!!

    /** The activity that the last tap asked the system for (a link, a share), taken before the host would start it. */
    private fun sent(tap: View): Intent {
        tap.performClick()
        // nextStartedActivity takes the oldest start not yet read, so each sent must follow its
        // own tap with no other start in between.
        return shadowOf(host.app).nextStartedActivity
    }

    @Test
    fun settingsOpenTheSitesTheSupportLinksTheTutorialAndTheBetaNotice() {
        host.firstLaunch().binding.settingsBtn.performClick()
        val settings = screen<SettingActivity>()

        settings.binding.function.listItem5.settingLayout.performClick()
        val list = screen<SiteListActivity>().findViewById<RecyclerView>(R.id.recyclerview)
        // findViewHolderForAdapterPosition needs each row laid out, so every site row must fit on
        // screen.
        val rows = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("안전보건공단", "국가법령정보센터"), rows.map { it.findViewById<TextView>(R.id.title).text.toString() })
        val site = sent(rows[1].findViewById(R.id.btn_link))
        assertEquals(Intent.ACTION_VIEW to "https://www.law.go.kr/", site.action to site.dataString)
        host.top()!!.findViewById<View>(R.id.btn_back).performClick()
        // The back button must return to the same settings instance.
        host.until { host.top() === settings }

        // other apps and the survey by this app's entry (indengsafety), share, rate, version
        val support = settings.binding.support
        // Three support rows and the app info row, each read as the data of the intent its tap
        // sends.
        val links = listOf(support.listItem1, support.listItem3, support.listItem4, settings.binding.appInfo.listItem1)
            .map { sent(it.settingLayout).dataString }
        val store = "market://details?id=com.lanvitro.indengsafety"
        // Entry 15 of both link arrays is compared; the rate row and the version row both lead to
        // the same store entry.
        assertEquals(listOf(settings.resources.getStringArray(R.array.other_app_link)[15],
            settings.resources.getStringArray(R.array.support_url_array)[15], store, store), links)
        // Share sends a chooser, and the share intent inside its EXTRA_INTENT carries the store
        // link as text.
        val share = sent(support.listItem2.settingLayout).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://play.google.com/store/apps/details?id=com.lanvitro.indengsafety", share.getStringExtra(Intent.EXTRA_TEXT))

        support.listItem5.settingLayout.performClick()
        screen<TutorialActivity>()
        host.tapThroughTutorial()
        // Tapping through to the end of the tutorial returns to the same settings screen.
        host.until { host.top() === settings }

        settings.binding.subscribeField.performClick()
        host.settle()
        val beta = settings.supportFragmentManager.findFragmentByTag("betaDialog") as DialogFragment
        assertTrue(host.texts().contains(settings.getString(R.string.beta_message)))
        beta.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        host.settle()
        // Confirming removes the beta dialog's fragment.
        assertTrue(settings.supportFragmentManager.findFragmentByTag("betaDialog") == null)
    }

    /** Nothing in the app opens the bundled page: it is started as the screen reads it (asset_path); the zoom as a card image's tap starts it. */
    @Test
    fun bundledPageLoadsAndACardImageZooms() {
        // The page to show comes from the "asset_path" extra.
        val page = open(Intent(host.app, CNRSLocalWebActivity::class.java).putExtra("asset_path", "web/index.html"))
            .findViewById<WebView>(R.id.web_view)
        assertTrue(page is CNRSWebView)
        // The asset path is loaded from the app's bundled assets.
        assertEquals("file:///android_asset/web/index.html", shadowOf(page).lastLoadedUrl)
        // without a page to show it closes
        assertEquals(page.context, open(Intent(host.app, CNRSLocalWebActivity::class.java)))

        val image = System.getProperty("indengsafety.servant.url") + "${AppConfig.appPath}/img/helmet.png"
        val zoom = open(Intent(host.app, PinchZoomActivity::class.java).putExtra(PinchZoomActivity.IMG_URL, image)) as PinchZoomActivity
        val photo = zoom.binding.photoView as PhotoView
        // Waits until the image has been fetched and set on the view.
        host.until { photo.drawable != null }
        // a double tap zooms in
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEachIndexed { i, action ->
            photo.dispatchTouchEvent(MotionEvent.obtain(now + i / 2 * 120, now + i * 60L, action, 100f, 100f, 0))
        }
        // The double tap must end at the medium scale, allowing a 0.01 difference.
        host.until { Math.abs(photo.scale - photo.mediumScale) < 0.01f }
    }
}
