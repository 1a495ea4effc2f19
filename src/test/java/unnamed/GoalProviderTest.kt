/*
 * Checks which goal text GoalProvider builds for each goal_reminder_type value, from a saved goal
 * reminder and from text saved through PSRepository, with freshData wiping both Realm stores
 * before each test.
 */
package unnamed

import com.lanvitro.indengsafety.AppHost
import com.zenvono.datas.GoalRemindersModel
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The app's stored data as a first start finds it (the Realm stand-in keeps its stores for the process). */
fun freshData() {
    for (db in listOf("PUBLIC_SERVANT_EX_DB", "USER_CUSTOM_DB")) {
        // Each store is deleted by name, so nothing saved earlier in the process survives into the
        // next test.
        Realm.deleteRealm(RealmConfiguration.Builder().name(db).build())
    }
}

/** The goal of the day that the card screen, the intro popup and the notification show, by the chosen content. */
@RunWith(RobolectricTestRunner::class)
class GoalProviderTest {
    private val host = AppHost()
    private val repo: PSRepository get() = GlobalContext.get().get(PSRepository::class)

    @Before
    fun setUp() = freshData()

    @After
    fun quit() = host.quit()

    /**
     * Joins content and name with a slash, so an empty goal reads "/".
     */
    private fun goalOf(type: Int): String {
        PreferenceStore.putInt("goal_reminder_type", type)
        return GoalProvider(repo).buildGoal().run { "$content/$name" }
    }

    @Test
    fun theGoalOfTheDayComesFromTheChosenContent() {
        UserCustomRepository().saveGoalReminders(listOf(GoalRemindersModel().apply {
            id = 1; content = "Safety first"; name = "Lead"; image = ""; unused = "n"
        }))

        // my goals chosen but none written yet: nothing to show
        assertEquals("/", goalOf(1))
        repo.saveText("Pass the exam")

        // Type 0 gives the saved reminder; type 1 gives the written text with an empty name.
        assertEquals("Safety first/Lead", goalOf(0))
        assertEquals("Pass the exam/", goalOf(1))
        // both: either one, at random
        assertEquals(setOf("Safety first/Lead", "Pass the exam/"), (1..60).map { goalOf(2) }.toSet())
    }
}
