/*
 * Drives SettingActivity and LoginActivity under Robolectric against a local ContentServer and
 * DriveServer, whose addresses reach the app through system properties set before the repository's
 * first sync. Every test starts from cleared data: the user-list Realm is deleted, the app's and
 * the sign-in's preferences are emptied, and the settings model is blank. Screens are built
 * through open and kept in screens so that tearDown destroys them. until waits out background work
 * by idling the main looper and polling. The tests then compare what the servers received with
 * what the screens and stores show.
 */
package com.zenvono.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.zenvono.R
import com.zenvono.datas.UserSettingsModel
import com.zenvono.dialogs.NotiDialog
import com.zenvono.dialogs.TwoButtonDialog
import com.zenvono.model.db.DBUtils
import io.realm.Realm
import io.realm.RealmConfiguration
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
import org.robolectric.shadows.ShadowToast
import standin.server.ContentServer
import standin.server.DriveServer
import unnamed.PSRepository
import unnamed.PreferenceStore
import unnamed.UserSettingsStore

/**
 * Jobs 23 and 24: sign-in and log-out (LoginActivity, SettingActivity's profile) against the content server
 * stand-in, and Google Drive backup and sync (SettingActivity's "others" rows) against the Drive server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AccountBackupTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Looked up on every use rather than cached: tearDown stops Koin, so an instance held from an
     * earlier test would belong to a stopped container.
     */
    private val repo get() = GlobalContext.get().get<PSRepository>(PSRepository::class)
    /**
     * Every screen the test builds, in opening order, so tearDown can destroy them last-first.
     */
    private val screens = ArrayList<ActivityController<out Activity>>()

    @Before
    fun setUp() {
        val content = ContentServer.start()
        // Login goes to the same server as content, so the test reads both "login" and "register"
        // posts from ContentServer.
        System.setProperty("indengsafety.servant.url", content)
        System.setProperty("indengsafety.login.url", content)
        System.setProperty("indengsafety.drive.url", DriveServer.start())
        // Files left in the Drive folder by an earlier test are deleted, so the file list checked
        // in the last test holds only this test's writes.
        DriveServer.folder.toFile().listFiles()!!.forEach { it.delete() }
        clearData()
        // Blocks until the content database is synced, so screens open on filled data.
        runBlocking { repo.checkDbInfo() }
    }

    @After
    fun tearDown() {
        // Reversed so a screen opened on top, such as LoginActivity, is torn down before the one
        // beneath; screens already destroyed are skipped.
        screens.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        stopKoin()
    }

    /** The app's data cleared: the user lists' Realm, the preferences (the sign-in's too), the settings read from them. */
    private fun clearData() {
        Realm.deleteRealm(RealmConfiguration.Builder().name("USER_CUSTOM_DB").build())
        // The sign-in's own preferences are cleared too, so a signed-in account from an earlier
        // test or phase does not carry over.
        for (name in listOf(app.packageName, "com.google.android.gms.signin")) {
            app.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().commit()
        }
        // The in-memory settings are reset as well, since clearing the preferences alone would
        // leave the values already read from them.
        UserSettingsStore.setUserModel(UserSettingsModel())
    }

    /** Lets the main thread and the app's own threads run until the condition holds (10 s at most). */
    private fun until(condition: () -> Boolean) {
        // With a 20 ms sleep per round, the 10 s deadline allows about 500 checks before the
        // assertion fails the test.
        val end = System.currentTimeMillis() + 10000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            // Idling runs the main thread's pending tasks, and the sleep gives worker threads time
            // to post more.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * The activity class is taken from the intent's component, so an intent captured from
     * nextStartedActivity can be run as it stands. setup takes the screen to resumed, and an
     * intent with no component fails at the !!.
     */
    private fun <T : Activity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup()
        screens.add(screen)
        return screen.get()
    }

    private fun settings(): SettingActivity = open(Intent(app, SettingActivity::class.java))

    /** Taps a row, then the confirm button of the dialog it opens. */
    private fun confirm(screen: SettingActivity, row: View, tag: String) {
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The tag decides which dialog is confirmed; when no fragment carries the tag, nothing is
        // clicked and only the row's own click takes effect.
        when (val dialog = screen.supportFragmentManager.findFragmentByTag(tag)) {
            is TwoButtonDialog -> dialog.binding.buttonDone.performClick()
            is NotiDialog -> dialog.binding.buttonDone.performClick()
        }
    }

    @Test
    fun signInLogsInToTheServerAndLogOutClearsTheProfile() {
        val screen = settings()
        screen.binding.btnLogin.performClick()
        val login = open<LoginActivity>(shadowOf(screen).nextStartedActivity)
        // The extra 1 marks SettingActivity as the screen that opened the login.
        assertEquals(1, login.intent.getIntExtra("LAST_ACTIVITY", 0))

        login.binding.btnLoginGoogle.performClick()
        // The sign-in request is captured so its result, built for the given account, can be
        // handed back as if the account picker had returned it.
        val request = shadowOf(login).nextStartedActivityForResult
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK,
            GoogleSignIn.standInSignIn(login, "reader@example.com", "Reader"))
        // Login finishes only after its post to the server has run on the app's threads.
        until { login.isFinishing }

        // single also checks that the sign-in posted exactly once.
        val post = ContentServer.received("login").single()
        assertEquals("reader@example.com", post["email"])
        // The token sent must be the idToken of the account the sign-in stored, not just any
        // value.
        assertEquals(GoogleSignIn.getLastSignedInAccount(app)!!.idToken, post["token"])
        assertEquals("Reader", post["nickname"])
        assertTrue(post.keys.containsAll(listOf("model", "os", "dbType")))
        // The settings screen is cycled through stop and resume so it reads the profile again
        // after the login screen has closed.
        screens[0].pause().stop().restart().resume()
        assertEquals("Reader", screen.binding.idField.text.toString())
        assertEquals("reader@example.com", screen.binding.emailField.text.toString())

        confirm(screen, screen.binding.logout, "logout")
        // The log-out is complete only when the server has received "register" and the log-out row
        // has been hidden; either one alone is too early.
        until { ContentServer.received("register").isNotEmpty() && screen.binding.logout.visibility == View.GONE }
        assertEquals("reader@example.com", ContentServer.received("register").single()["email"])
        assertEquals("", screen.binding.emailField.text.toString())
        assertEquals(View.VISIBLE, screen.binding.btnLogin.visibility)
        assertEquals(null, GoogleSignIn.getLastSignedInAccount(app))
    }

    @Test
    fun backupThenSyncInAFreshAppBringsTheListsAndSettingsBack() {
        // Signed in before the screen opens, so the backup row does not send the user to the login
        // screen as it does in the next test.
        GoogleSignIn.standInSignIn(app, "reader@example.com", "Reader")
        // The data to back up: two favorites in category 101 and one setting flag.
        repo.setFavorite(1, 101)
        repo.setFavorite(2, 101)
        UserSettingsStore.userModel.isLearnVisible = true
        var screen = settings()
        confirm(screen, screen.binding.others.listItem3.settingLayout, "backupDialog")
        // Both the stored backup time and the hidden progress bar are needed before the toast and
        // summary can be checked.
        until { PreferenceStore.getLong("key_last_backup_time", -1) > 0 && screen.binding.progressField.visibility == View.GONE }
        assertEquals(app.getString(R.string.backup_complete), ShadowToast.getTextOfLatestToast())
        // The expected summary puts the stored backup time into the row's text at minute
        // precision.
        val time = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(java.util.Date(PreferenceStore.getLong("key_last_backup_time", -1)))
        until { screen.binding.others.listItem3.settingSummary.text.toString() == app.getString(R.string.desc_google_backup, time) }
        assertTrue(!screen.isFinishing)

        // The first screen is destroyed and dropped from screens, so screens[0] below is the
        // second SettingActivity.
        screens.removeAt(0).pause().stop().destroy()
        clearData()
        // clearData removed the sign-in as well, so the fresh app signs in again before syncing.
        GoogleSignIn.standInSignIn(app, "reader@example.com", "Reader")
        screen = settings()
        // "(0)" shows that no favorite survived the clearing, so the two found after the sync came
        // from the backup.
        assertEquals("(0)", screen.binding.favoriteCount.text.toString())
        confirm(screen, screen.binding.others.listItem4.settingLayout, "syncDialog")
        until { ShadowToast.getTextOfLatestToast() == app.getString(R.string.google_backup_sync_complete) }
        // One more idle lets the screen apply the synced data after the toast has appeared.
        shadowOf(Looper.getMainLooper()).idle()

        // INVALID_TYPE counts favorites of every type.
        assertEquals(2, repo.countFavorite(DBUtils.INVALID_TYPE))
        assertTrue(UserSettingsStore.userModel.isLearnVisible)
        assertEquals("(2)", (screens[0].get() as SettingActivity).binding.favoriteCount.text.toString())
    }

    @Test
    fun withoutSignInBackupAndSyncAskForItAndLoginCanWait() {
        val screen = settings()
        // Row 3 is backup and row 4 is sync; without a sign-in, each shows the login request toast
        // and starts LoginActivity with LAST_ACTIVITY 1.
        for (row in listOf(screen.binding.others.listItem3, screen.binding.others.listItem4)) {
            row.settingLayout.performClick()
            assertEquals(app.getString(R.string.login_request_msg), ShadowToast.getTextOfLatestToast())
            val intent = shadowOf(screen).nextStartedActivity
            assertEquals(LoginActivity::class.java.name, intent.component!!.className)
            assertEquals(1, intent.getIntExtra("LAST_ACTIVITY", 0))
        }
        val login = open<LoginActivity>(Intent(app, LoginActivity::class.java))
        // The later button finishes the login screen without signing in.
        login.binding.btnLoginLater.performClick()
        assertTrue(login.isFinishing)
    }

    @Test
    fun syncWithNoBackupCreatesTheFileThatBackupThenUpdates() {
        GoogleSignIn.standInSignIn(app, "reader@example.com", "Reader")
        val screen = settings()
        confirm(screen, screen.binding.others.listItem4.settingLayout, "syncDialog")
        until { ShadowToast.getTextOfLatestToast() == app.getString(R.string.google_backup_sync_complete) }
        // Re-read on every call. DriveServer keeps a .json file holding the name of each Drive
        // file, so this lists the names of the Drive files.
        val files = { DriveServer.folder.toFile().listFiles()!!.filter { it.name.endsWith(".json") }.map { org.json.JSONObject(it.readText()).getString("name") } }
        // A sync with nothing to restore still leaves exactly one backup file.
        assertEquals(listOf("tmtm_indengsafety_backup.wb"), files())

        val now = screens[0].get() as SettingActivity
        confirm(now, now.binding.others.listItem3.settingLayout, "backupDialog")
        until { ShadowToast.getTextOfLatestToast() == app.getString(R.string.backup_complete) }
        // The backup after the sync rewrites that same file instead of adding a second one.
        assertEquals(listOf("tmtm_indengsafety_backup.wb"), files())
    }
}
