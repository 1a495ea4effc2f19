/*
 * Tests of PSRepository's content sync on the instance held by the global Koin context, run
 * against ContentServer. setUp wipes both Realm stores, sets the server address property and
 * resets the user settings. onLoad queues each LoadEvent for the tests to check in posting order,
 * and count reads one category's stored rows straight from Realm. One test instead drives a full
 * first launch through AppHost and its menu, waiting on conditions with host.until.
 */
package unnamed

import androidx.viewpager2.widget.ViewPager2
import com.lanvitro.indengsafety.AppHost
import com.zenvono.R
import com.zenvono.adapters.CardPagerAdapter
import com.zenvono.datas.ItemModel
import com.zenvono.datas.QuizModel
import com.zenvono.datas.UserSettingsModel
import com.zenvono.dialogs.page
import com.zenvono.dialogs.rows
import com.zenvono.dialogs.tap
import com.zenvono.model.db.DBUtils
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmObject
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import standin.server.ContentServer
import java.util.concurrent.LinkedBlockingQueue

/** Job 3: the content sync of PSRepository as the app's Koin modules build it, against the content server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ContentSyncTest {
    /**
     * tearDown calls quit() to end whatever firstLaunch started.
     */
    private val host = AppHost()
    private val events = LinkedBlockingQueue<LoadEvent>()

    @Subscribe
    fun onLoad(event: LoadEvent) {
        events.add(event)
    }

    private val repo: PSRepository get() = GlobalContext.get().get(PSRepository::class)

    @Before
    fun setUp() {
        Realm.deleteRealm(DBUtils.config)
        Realm.deleteRealm(RealmConfiguration.Builder().name("USER_CUSTOM_DB").build())
        System.setProperty("indengsafety.servant.url", ContentServer.start())
        UserSettingsStore.setUserModel(UserSettingsModel())
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        host.quit()
    }

    /**
     * reified lets T::class.java name the Realm class; the realm is closed before returning so no
     * instance stays open.
     */
    private inline fun <reified T : RealmObject> count(category: Int): Int {
        val realm = DBUtils.openRealm()
        val size = realm.where(T::class.java).equalTo("category_code", category).findAll().size
        realm.close()
        return size
    }

    @Test
    fun firstSyncFillsTheContentDbAndReportsTheSample() {
        runBlocking { repo.checkDbInfo() }

        // Two subjects, with category 101 current and holding 4 cards and 2 quizzes, plus goal
        // reminders and sites.
        assertEquals(2, DBUtils.findAllSubjects().size)
        assertEquals(101, UserSettingsStore.getCurrentCategory())
        assertEquals(4, count<ItemModel>(101))
        assertEquals(2, count<QuizModel>(101))
        assertEquals(2, UserCustomRepository().getGoalReminders().size)
        assertTrue(repo.hasSites())
        assertTrue(PreferenceStore.getBoolean("key_sample_db_complete", false))
        // A single sync posts two successful LoadEvents.
        assertEquals(listOf(LoadEvent(true), LoadEvent(true)), events.toList())
    }

    /** As the app starts: the first launch brings every category's cards and quizzes, so the menu's second category shows its own. */
    @Test
    fun firstLaunchBringsEveryCategory() {
        AppHost.startServers()
        val main = host.firstLaunch()
        // Waits for the full-sync flag rather than the sample one before counting every category.
        host.until { PreferenceStore.getBoolean("key_db_complete", false) }
        for (category in listOf(101, 102, 201)) {
            assertEquals(listOf(4, 2), listOf(count<ItemModel>(category), count<QuizModel>(category)))
        }

        // the menu: 보호구 off, 안전보건표지 on, save
        val categories = rows(page(main.binding.menuPager, 0), R.id.category_recyclerview)[0]
        rows(categories, R.id.category_list).forEach { it.performClick() }
        tap(page(main.binding.menuPager, 0), R.id.btn_right)
        val cards = main.findViewById<ViewPager2>(R.id.pager_field)
        // Waits until the shown card is from category 102, the one the menu turned on.
        host.until { (cards.adapter as CardPagerAdapter).getItem(cards.currentItem)?.category_code == 102 }
    }

    @Test
    fun laterSyncPullsOnlyTheNewerRows() {
        runBlocking { repo.checkDbInfo() }
        val realm = DBUtils.openRealm()
        // A local edit to card 1 that a full re-download would overwrite.
        realm.executeTransaction { realm.where(ItemModel::class.java).equalTo("id", 1).findFirst()!!.main_field_big = "kept" }
        realm.close()
        // Card 13 with item_ver 2 is the only row newer than the first sync.
        ContentServer.addRow("items", """{"id": 13, "category_code": 101, "item_index": 5, "main_field_big": "new card", "item_ver": 2}""")

        runBlocking { repo.checkDbInfo() }

        assertEquals("new card", DBUtils.findItemById(13)!!.main_field_big)
        // Card 1 keeps its local edit, so the second sync fetched only the newer row.
        assertEquals("kept", DBUtils.findItemById(1)!!.main_field_big)
    }

    @Test
    fun failingServerFailsTheSyncWithItsStatus() {
        // ScreenService turns this exception into LoadEvent(false), the intro's network error
        ContentServer.failNext(1)
        try {
            runBlocking { repo.checkDbInfo() }
            // Reached only if the sync did not throw.
            fail()
        } catch (e: HttpException) {
            assertEquals(500, e.code())
        }
        // The failed sync neither sets the complete flag nor posts any LoadEvent.
        assertFalse(PreferenceStore.getBoolean("key_db_complete", false))
        assertTrue(events.isEmpty())
    }
}
