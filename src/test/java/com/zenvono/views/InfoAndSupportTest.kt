package com.zenvono.views

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvono.R
import com.zenvono.datas.UserSettingsModel
import com.zenvono.model.db.DBUtils
import com.zenvono.web.CNRSLocalWebActivity
import com.zenvono.web.CNRSWebView
import io.realm.Realm
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.server.ContentServer
import unnamed.AppConfig
import unnamed.PSRepository
import unnamed.UserSettingsStore
import uk.co.senab.photoview.PhotoView

/** Job 22: the info sites, the bundled web page, the card image zoom, under the app as it starts (IndengsafetyApp). */
@RunWith(RobolectricTestRunner::class)
class InfoAndSupportTest {
    private val screens = mutableListOf<ActivityController<out Activity>>()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: String

    @Before
    fun setUp() {
        Realm.deleteRealm(DBUtils.config)
        server = ContentServer.start()
        System.setProperty("indengsafety.servant.url", server)
        UserSettingsStore.setUserModel(UserSettingsModel())
        runBlocking { GlobalContext.get().get<PSRepository>(PSRepository::class).checkDbInfo() }
    }

    @After
    fun tearDown() {
        screens.reversed().forEach { it.pause().stop().destroy() }
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the main thread and the image loader's threads run until [done] (5 s at most). */
    private fun until(done: () -> Boolean) {
        for (i in 0 until 100) {
            if (done()) return
            idle()
            Thread.sleep(50)
        }
        throw AssertionError("not done in 5 s")
    }

    private fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).setup().also { screens += it; idle() }.get()

    @Test
    fun sitesLocalPageAndImageZoom() {
        val sites = start(SiteListActivity::class.java)
        val list = sites.findViewById<RecyclerView>(R.id.recyclerview)
        val rows = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("안전보건공단", "국가법령정보센터"), rows.map { it.findViewById<TextView>(R.id.title).text.toString() })
        rows[1].findViewById<View>(R.id.btn_link).performClick()
        val link = shadowOf(sites).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://www.law.go.kr/", link.action to link.dataString)

        val web = start(CNRSLocalWebActivity::class.java, Intent(app, CNRSLocalWebActivity::class.java).putExtra("asset_path", "web/index.html"))
        val page = web.findViewById<WebView>(R.id.web_view)
        assertTrue(page is CNRSWebView)
        assertEquals("file:///android_asset/web/index.html", shadowOf(page).lastLoadedUrl)
        assertTrue(start(CNRSLocalWebActivity::class.java).isFinishing)

        val zoom = start(PinchZoomActivity::class.java,
            Intent(app, PinchZoomActivity::class.java).putExtra(PinchZoomActivity.IMG_URL, "$server${AppConfig.appPath}/img/helmet.png"))
        val photo = zoom.binding.photoView as PhotoView
        until { photo.drawable != null }
        // a double tap zooms in
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEachIndexed { i, action ->
            photo.dispatchTouchEvent(MotionEvent.obtain(0, i * 60L, action, 100f, 100f, 0))
        }
        until { photo.scale == photo.mediumScale }
    }
}
