package unnamed

import android.app.Application
import com.zenvono.datas.ItemModel
import com.zenvono.datas.QuizModel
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
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import standin.server.ContentServer
import java.util.concurrent.LinkedBlockingQueue

/**
 * Job 3: the content sync of PSRepository as the app's Koin modules build it, against the content server stand-in.
 * IndengsafetyApp is not in the build yet, so Koin is started here with the modules it starts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentSyncTest {
    private val events = LinkedBlockingQueue<LoadEvent>()

    @Subscribe
    fun onLoad(event: LoadEvent) {
        events.add(event)
    }

    private val repo: PSRepository get() = GlobalContext.get().get(PSRepository::class)

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.appContext = app
        Realm.deleteRealm(DBUtils.config)
        Realm.deleteRealm(RealmConfiguration.Builder().name("USER_CUSTOM_DB").build())
        System.setProperty("indengsafety.servant.url", ContentServer.start())
        startKoin {
            androidContext(app)
            modules(AppModules.viewModelModule, AppModules.networkModule)
        }
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        stopKoin()
    }

    private inline fun <reified T : RealmObject> count(category: Int): Int {
        val realm = DBUtils.openRealm()
        val size = realm.where(T::class.java).equalTo("category_code", category).findAll().size
        realm.close()
        return size
    }

    @Test
    fun firstSyncFillsTheContentDbAndReportsTheSample() {
        runBlocking { repo.checkDbInfo() }

        assertEquals(2, DBUtils.findAllSubjects().size)
        assertEquals(101, UserSettingsStore.getCurrentCategory())
        // only the current category's cards and quizzes come on the first run; the others wait for a later one
        assertEquals(4, count<ItemModel>(101))
        assertEquals(2, count<QuizModel>(101))
        assertEquals(0, count<ItemModel>(102))
        assertEquals(2, UserCustomRepository().getGoalReminders().size)
        assertTrue(repo.hasSites())
        assertTrue(PreferenceStore.getBoolean("key_sample_db_complete", false))
        assertEquals(listOf(LoadEvent(true), LoadEvent(true)), events.toList())
    }

    @Test
    fun laterSyncPullsOnlyTheNewerRows() {
        runBlocking { repo.checkDbInfo() }
        val realm = DBUtils.openRealm()
        realm.executeTransaction { realm.where(ItemModel::class.java).equalTo("id", 1).findFirst()!!.main_field_big = "kept" }
        realm.close()
        ContentServer.addRow("items", """{"id": 13, "category_code": 101, "item_index": 5, "main_field_big": "new card", "item_ver": 2}""")

        runBlocking { repo.checkDbInfo() }

        assertEquals("new card", DBUtils.findItemById(13)!!.main_field_big)
        assertEquals("kept", DBUtils.findItemById(1)!!.main_field_big)
    }

    @Test
    fun failingServerFailsTheSyncWithItsStatus() {
        // ScreenService turns this exception into LoadEvent(false), the intro's network error
        ContentServer.failNext(1)
        try {
            runBlocking { repo.checkDbInfo() }
            fail()
        } catch (e: HttpException) {
            assertEquals(500, e.code())
        }
        assertFalse(PreferenceStore.getBoolean("key_db_complete", false))
        assertTrue(events.isEmpty())
    }
}
