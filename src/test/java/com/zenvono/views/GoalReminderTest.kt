/*
 * Drives the goal reminder screen as it is opened from the settings screen after a first start's
 * setup. It sets where the reminder shows, with the top row and the on/off switch and its overlay.
 * It sets what the reminder shows: my goals, added through the confirm dialog and the goal list,
 * and the content's sayings on the other dialog page. It then checks that the saved goal reaches
 * the summary popup and the card screen's top. Finally it rebuilds the screen and checks that the
 * sayings dialog comes back with its list.
 */
package com.zenvono.views

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lanvitro.indengsafety.AppHost
import com.zenvono.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import unnamed.GoalProvider
import unnamed.PSRepository
import unnamed.UserSettingsStore
import unnamed.freshData

/** Job 19: the goal reminder screen, opened from the settings screen, sets what the goal of the day is and where it shows. */
@RunWith(RobolectricTestRunner::class)
class GoalReminderTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() = AppHost.startServers()
    }

    private val host = AppHost()
    private val repo: PSRepository get() = GlobalContext.get().get(PSRepository::class)

    @Before
    fun setUp() = freshData()

    @After
    fun quit() = host.quit()

    private fun <T : View> Fragment.view(id: Int): T = requireView().findViewById(id)

    @Test
    fun theScreenSetsWhereAndWhatTheGoalReminderShows() {
        // as the first start does: the default settings, the content with its sayings
        UserSettingsStore.initDefaults(host.app.getString(R.string.app_name))
        runBlocking { repo.checkDbInfo() }
        host.app.startActivity(Intent(host.app, SettingActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        (host.settle() as SettingActivity).binding.function.listItem3.settingLayout.performClick()
        val screen = host.settle() as GoalReminderActivity
        val pages = screen.supportFragmentManager

        // where: the top row on, then the whole reminder off and on again from the page's overlay
        val area = pages.findFragmentByTag("f0")!!
        // Tapping the top row turns on the goal reminder at the top.
        area.view<View>(R.id.layout_toolbar).performClick()
        assertTrue(UserSettingsStore.isGoalReminderTop())
        screen.findViewById<View>(R.id.btn_onoff).performClick()
        host.settle()
        // Switching off clears the reminder setting and covers the page with the set_off overlay.
        assertFalse(UserSettingsStore.isGoalReminder())
        assertEquals(View.VISIBLE, area.view<View>(R.id.set_off).visibility)
        // The overlay's own switch button turns the reminder on again.
        area.view<View>(R.id.set_off).findViewById<View>(R.id.btn_onoff).performClick()
        host.settle()
        assertTrue(UserSettingsStore.isGoalReminder())

        // what: my goals, which asks first while there are none and opens the goal list
        screen.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        host.settle()
        // While no goal exists, ticking my goals first asks for confirmation.
        pages.findFragmentByTag("f1")!!.view<View>(R.id.sub_goal_checkbox).performClick()
        host.settle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_done).performClick()
        host.settle()
        assertEquals(1, UserSettingsStore.getGoalReminderType())
        // The goal dialog is the fragment tagged "0", and its goal list is page "f0" in the
        // dialog's child manager.
        val goals = (pages.findFragmentByTag("0") as DialogFragment).childFragmentManager.findFragmentByTag("f0")!!
        goals.view<View>(R.id.btn_add_goal).performClick()
        goals.view<EditText>(R.id.edit_field).setText("Pass the exam")
        goals.view<View>(R.id.btn_save).performClick()
        host.settle()
        assertEquals(1, goals.view<RecyclerView>(R.id.goal_list).adapter!!.itemCount)
        // With only one goal stored, the goal of the day built from the repository must be that
        // goal.
        assertEquals("Pass the exam", GoalProvider(repo).buildGoal().content)

        // the sayings of the content server, on the dialog's other page
        pages.findFragmentByTag("f1")!!.view<View>(R.id.btn_famous_saying).performClick()
        host.settle()
        // The sayings dialog is tagged "1" and its list is page "f1" of its child manager.
        val sayings = (pages.findFragmentByTag("1") as DialogFragment).childFragmentManager.findFragmentByTag("f1")!!
        val list = sayings.view<RecyclerView>(R.id.famous_list)
        // The list shows every saying in the repository, in the repository's order.
        assertEquals(repo.getGoalReminders().size, list.adapter!!.itemCount)
        assertEquals(repo.getGoalReminders()[0].content, list.getChildAt(0).findViewById<TextView>(R.id.tv_title).text.toString())

        // the summary popup of a later start shows the goal of the day
        host.app.startActivity(Intent(host.app, SettingActivity::class.java).putExtra("FROM_INTRO", true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        // FROM_INTRO opens the settings screen with its summary popup.
        assertEquals("Pass the exam", (host.settle() as SettingActivity).binding.popupSlideMain.goalReminderTxt.text.toString())
        // Finished and settled so that the next settle returns the card screen.
        host.top().finish()
        host.settle()
        // and the card screen's top, where the display page put it
        host.app.startActivity(Intent(host.app, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        assertEquals("Pass the exam", (host.settle() as MainActivity).binding.goalReminderUp.text.toString())
        host.top().finish()
        host.settle()

        // the dialog's pages come back when the screen is made again (a turn to landscape)
        host.screens.last().recreate()
        val again = (host.settle() as GoalReminderActivity).supportFragmentManager.findFragmentByTag("1") as DialogFragment
        val sayingsAgain = again.childFragmentManager.findFragmentByTag("f1")!!
        assertEquals(repo.getGoalReminders().size, sayingsAgain.view<RecyclerView>(R.id.famous_list).adapter!!.itemCount)
    }
}
