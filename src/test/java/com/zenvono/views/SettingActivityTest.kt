/*
 * Exercises SettingActivity against the real stores and repository. setUp deletes both Realm
 * files, starts the ContentServer at DB version 1, resets the user model and defaults, syncs once,
 * and registers the test on EventBus, so posted LearnVisibleChangedEvent and RepeatEvent objects
 * land in posted. Tests start the screen with start(), press its rows, fetch the dialogs those
 * rows show by tag through dialog(), and check UserSettingsStore, PreferenceStore and the shown
 * summaries. The version test waits on background work with waitFor, which alternates real sleeps
 * with looper idling until a condition holds or ten seconds pass.
 */
package com.zenvono.views

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.zenvono.R
import com.zenvono.datas.UserSettingsModel
import com.zenvono.dialogs.AlarmDialog
import com.zenvono.dialogs.TwoButtonDialog
import com.zenvono.model.db.DBUtils
import io.realm.Realm
import io.realm.RealmConfiguration
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.server.ContentServer
import unnamed.DateFormatter
import unnamed.LearnVisibleChangedEvent
import unnamed.PSRepository
import unnamed.PreferenceStore
import unnamed.RepeatEvent
import unnamed.UserSettingsStore
import java.util.Date

/** Job 17 (the settings screen, opened as MainActivity's settings button and the intro open it) and the DB-version part of job 3. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    /**
     * Holds events in arrival order. Tests read them with single(), so exactly one must have been
     * posted.
     */
    private val posted = mutableListOf<Any>()
    private var controller: ActivityController<SettingActivity>? = null

    @Subscribe fun onLearn(e: LearnVisibleChangedEvent) { posted.add(e) }
    @Subscribe fun onRepeat(e: RepeatEvent) { posted.add(e) }

    /**
     * Resolved from Koin on each access, so it always uses the context that is current after
     * stopKoin ends the previous test's one.
     */
    private val repo: PSRepository get() = GlobalContext.get().get(PSRepository::class)

    @Before
    fun setUp() {
        Realm.deleteRealm(DBUtils.config)
        // The USER_CUSTOM_DB file is deleted as well, so favourites and daily records start empty.
        Realm.deleteRealm(RealmConfiguration.Builder().name("USER_CUSTOM_DB").build())
        System.setProperty("indengsafety.servant.url", ContentServer.start())
        ContentServer.setVersionCode(1)
        UserSettingsStore.setUserModel(UserSettingsModel())
        UserSettingsStore.initDefaults("D-day")
        runBlocking { repo.checkDbInfo() }
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        // controller stays null if a test fails before start(), hence the safe calls.
        controller?.pause()?.stop()?.destroy()
        EventBus.getDefault().unregister(this)
        stopKoin()
    }

    private fun start(intent: Intent = Intent()): SettingActivity {
        controller = Robolectric.buildActivity(SettingActivity::class.java, intent).setup()
        return controller!!.get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idles first, so the fragment transaction that shows the dialog is committed before the
     * lookup by tag. A wrong T fails with a ClassCastException at the caller.
     */
    private fun <T : DialogFragment> dialog(activity: SettingActivity, tag: String): T {
        idle()
        @Suppress("UNCHECKED_CAST")
        return activity.supportFragmentManager.findFragmentByTag(tag) as T
    }

    /** Picks row [row] of a DialogUnlockWord/ScreenOffDialog list and presses done. */
    private fun pick(dialog: DialogFragment, row: Int) {
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.list)
        // Measures the list and lays it out at 1000×2000, so a holder exists for the row before it
        // is clicked.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        dialog.requireView().findViewById<View>(R.id.button_done).performClick()
        idle()
    }

    @Test
    fun settingsChangeTheStoresAndTheCounters() {
        // One favourite stored before start(), so the counter reads "(1)" when the screen binds.
        repo.setFavorite(1, 101)
        val activity = start()
        val b = activity.binding
        assertEquals("(1)", b.favoriteCount.text.toString())

        b.function.listItem1.settingCheckbox.performClick()
        assertTrue(UserSettingsStore.getUserModel().isLearnVisible)
        // Only the learn-visible toggle has posted an event at this point.
        assertTrue(posted.single() is LearnVisibleChangedEvent)
        b.function.listItem2.settingCheckbox.performClick()
        assertTrue(UserSettingsStore.getUserModel().isQuizLongClick)
        b.general.listItem1.settingCheckbox.performClick()
        assertFalse(UserSettingsStore.isSlideOk())
        b.general.listItem3.settingCheckbox.performClick()
        assertTrue(UserSettingsStore.isLandscape())
        // With landscape on, the requested orientation is left UNSPECIFIED rather than fixed.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.requestedOrientation)
        b.pronunciation.listItem3.settingLayout.performClick()
        assertTrue(PreferenceStore.getBoolean("IS_AUTO_TTS"))
        b.pronunciation.listItem2.settingLayout.performClick()
        // The second pronunciation row starts the TTS engine's install-data intent.
        assertEquals("android.speech.tts.engine.INSTALL_TTS_DATA", shadowOf(activity).nextStartedActivity.action)
        b.pronunciation.listItem1.settingLayout.performClick()
        dialog<DialogFragment>(activity, "ttsDialog").dismiss()

        b.general.listItem2.settingLayout.performClick()
        pick(dialog(activity, "UnlockMentDialog"), 1)
        assertEquals("화이팅", PreferenceStore.getString("key_unlock_ment"))
        assertEquals("화이팅", b.general.listItem2.settingSummary.text.toString())

        b.others.listItem1.settingLayout.performClick()
        pick(dialog(activity, "ScreenOffDialog"), 2)
        assertEquals(2, UserSettingsStore.getScreenOffIndex())
        // Screen-off index 2 puts the timeout more than 3,000,000 ms (50 minutes) ahead.
        assertTrue(UserSettingsStore.getScreenOffTimeout() > System.currentTimeMillis() + 3_000_000)

        b.others.listItem2.settingLayout.performClick()
        val alarm = dialog<AlarmDialog>(activity, "alarmDialog")
        // The start time is typed as "", "22" and then "22:30". The final value gives the one-hour
        // range 22:30~23:30, which is stored and shown as the summary.
        for (typed in listOf("", "22", "22:30")) alarm.binding.editStartTime.setText(typed)
        alarm.binding.checkAlarm.isChecked = true
        alarm.binding.buttonOk.performClick()
        assertTrue(UserSettingsStore.isOffForAlarm())
        assertEquals("22:30~23:30", UserSettingsStore.getAlarmValue())
        assertEquals("22:30~23:30", b.others.listItem2.settingSummary.text.toString())

        b.others.listItem5.settingLayout.performClick()
        // Confirming the reset dialog clears the favourites of every type, sets the counter to
        // "(0)" and shows the snackbar.
        dialog<TwoButtonDialog>(activity, "resetDialog").binding.buttonDone.performClick()
        idle()
        assertEquals(0, repo.countFavorite(DBUtils.INVALID_TYPE))
        assertEquals("(0)", b.favoriteCount.text.toString())
        val toast = activity.window.decorView.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals(activity.getString(R.string.setting_reset_snackbar), toast.text.toString())
    }

    private fun waitFor(condition: () -> Boolean) {
        // The deadline is 10 s of real time. On timeout waitFor returns without failing, and the
        // next assertion reports the problem.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) { Thread.sleep(20); idle() }
    }

    @Test
    fun laterLaunchSummaryCountsAndANewerServerDbVersionDeletesTheContentDb() {
        start(Intent().putExtra("FROM_INTRO", true))
        // The first launch from the intro records the server's DB version 1.
        waitFor { DBUtils.getDbVersionCode() == 1 }
        controller!!.pause().stop().destroy()
        // Today's record of 3 and yesterday's of 5 feed the popup's counts on the next launch.
        repo.saveDailyRecord(DateFormatter.startOfDay(Date()), 3)
        repo.saveDailyRecord(DateFormatter.yesterday(), 5)
        // The server's version rises to 2, so the next launch from the intro finds a newer DB.
        ContentServer.setVersionCode(2)

        val activity = start(Intent().putExtra("FROM_INTRO", true))
        val popup = activity.binding.popupSlideMain
        assertEquals(View.VISIBLE, popup.root.visibility)
        assertEquals("3", popup.todayCount.text.toString())
        assertEquals("5", popup.yesterdayCount.text.toString())
        assertTrue(popup.goalReminderName.text.isNotEmpty())
        assertTrue(popup.dDayTxt.text.isNotBlank() && popup.dDayDate.text.contains("D"))
        // The screen finishes after the content DB is emptied and version 2 is stored.
        waitFor { activity.isFinishing }
        assertTrue(DBUtils.findAllSubjects().isEmpty())
        assertEquals(2, DBUtils.getDbVersionCode())
    }

    @Test
    fun hideLearnedAsksFirstWhileARepeatRuns() {
        // With a repeat running, the checkbox asks first. Cancel leaves isLearnVisible false and
        // posts nothing.
        UserSettingsStore.getUserModel().repeatEvent = RepeatEvent().apply { isRepeatOn = true }
        val activity = start()
        val box = activity.binding.function.listItem1.settingCheckbox
        box.performClick()
        dialog<TwoButtonDialog>(activity, "RepeatLearnCancel").binding.buttonCancel.performClick()
        assertTrue(box.isChecked)
        assertFalse(UserSettingsStore.getUserModel().isLearnVisible)

        box.performClick()
        // Done sets isLearnVisible and posts one RepeatEvent with isRepeatOn false; no
        // LearnVisibleChangedEvent is posted on this path.
        dialog<TwoButtonDialog>(activity, "RepeatLearnCancel").binding.buttonDone.performClick()
        assertTrue(UserSettingsStore.getUserModel().isLearnVisible)
        assertFalse((posted.single() as RepeatEvent).isRepeatOn)
    }

    @Test
    fun unlockPhraseTakesTypedTextAndNotAnEmptyOne() {
        val activity = start()
        activity.binding.general.listItem2.settingLayout.performClick()
        val unlock = dialog<DialogFragment>(activity, "UnlockMentDialog")
        // Row 3 takes typed text: done with the field still empty keeps the dialog added.
        pick(unlock, 3)
        assertTrue(unlock.isAdded)
        // Surrounding spaces are trimmed: " 합격! " is saved as "합격!" under both keys and shown as
        // the summary.
        unlock.requireView().findViewById<EditText>(R.id.edit_field).setText(" 합격! ")
        unlock.requireView().findViewById<View>(R.id.button_done).performClick()
        idle()
        assertEquals("합격!", PreferenceStore.getString("key_unlock_ment"))
        assertEquals("합격!", PreferenceStore.getString("key_my_unlock_ment"))
        assertEquals("합격!", activity.binding.general.listItem2.settingSummary.text.toString())
    }
}
