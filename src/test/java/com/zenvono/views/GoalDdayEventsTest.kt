/*
 * Checks that the goal screens and the D-day screens pass their events between parts. The events
 * covered are row taps and edits, drags, select-all and delete mode, and closing the list. They
 * also include the screen's on/off switch and the turn-on button on the covering overlay. Every
 * step taps a real view, lets the host settle, and then reads back both the views and the stored
 * state in the repository and the settings stores. The goal test works inside the dialog tagged
 * "0" and its child page "f0". The D-day test works in the "f0" and "f1" pages and in the edit
 * page placed in container_fragment.
 */
package com.zenvono.views

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lanvitro.indengsafety.AppHost
import com.zenvono.R
import com.zenvono.utils.ItemTouchHelperCallback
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
import unnamed.PSRepository
import unnamed.PreferenceStore
import unnamed.UserSettingsStore
import unnamed.freshData
import java.util.Calendar

/**
 * The events the goal and D-day screens pass between their parts: a row tapped, checked or dragged in a list, edit
 * mode, the list closed or left, the on/off switch and the pages' turn-on buttons.
 */
@RunWith(RobolectricTestRunner::class)
class GoalDdayEventsTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() = AppHost.startServers()
    }

    private val host = AppHost()
    /**
     * A getter, so the repository is looked up in Koin each time it is used rather than once when
     * the test instance is built.
     */
    private val repo: PSRepository get() = GlobalContext.get().get(PSRepository::class)

    @Before
    fun setUp() = freshData()

    @After
    fun quit() = host.quit()

    private fun <T : View> Fragment.view(id: Int): T = requireView().findViewById(id)

    private fun open(screen: Class<out FragmentActivity>): FragmentActivity {
        host.app.startActivity(Intent(host.app, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        // settle returns the top screen, and the cast assumes it is a fragment activity.
        return host.settle() as FragmentActivity
    }

    /**
     * Reads the titles of the rows that are laid out now, top to bottom.
     */
    private fun RecyclerView.texts() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.content).text.toString() }

    /** A row dragged one place down, as the list's drag helper reports it to the adapter. */
    private fun RecyclerView.dragFirstDown() {
        // Calls onMove from position 0 to 1, with the list's adapter as the listener, as the drag
        // helper reports a drag. It throws if the adapter is not that listener or if the first two
        // rows are not laid out.
        ItemTouchHelperCallback(adapter as ItemTouchHelperCallback.OnItemMovedListener, context)
            .onMove(this, findViewHolderForAdapterPosition(0)!!, findViewHolderForAdapterPosition(1)!!)
    }

    private fun confirm() {
        // Accepts the latest confirm dialog and lets the app run its result.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_done).performClick()
        host.settle()
    }

    @Test
    fun myGoalsListEvents() {
        // Type 1 is stored before the screen opens, so the reminder starts on my goals; the last
        // step expects it to fall back to 0.
        PreferenceStore.putInt("goal_reminder_type", 1)
        repo.saveText("Read")
        repo.saveText("Write")
        val screen = open(GoalReminderActivity::class.java)
        screen.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        host.settle()
        val content = screen.supportFragmentManager.findFragmentByTag("f1")!!
        content.view<View>(R.id.btn_goal).performClick()
        host.settle()
        // The goal dialog is tagged "0" in the activity, and its goal list is page "f0" in the
        // dialog's own child fragment manager.
        val dialog = screen.supportFragmentManager.findFragmentByTag("0") as DialogFragment
        val goals = dialog.childFragmentManager.findFragmentByTag("f0")!!
        val list = goals.view<RecyclerView>(R.id.goal_list)
        val sayingsTab = dialog.view<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view
        // "Write" was saved second and is shown first.
        assertEquals(listOf("Write", "Read"), list.texts())

        // a tapped goal opens for editing (GoalModifyEvent) and locks the sayings tab meanwhile (TabEnabledEvent)
        list.getChildAt(1).findViewById<View>(R.id.item_view).performClick()
        val field = goals.view<EditText>(R.id.edit_field)
        assertEquals("Read", field.text.toString())
        assertFalse(sayingsTab.isEnabled)
        field.setText("Read more")
        goals.view<View>(R.id.btn_save).performClick()
        host.settle()
        // The edited goal keeps its place and the sayings tab is enabled again once saved.
        assertEquals(listOf("Write", "Read more"), list.texts())
        assertTrue(sayingsTab.isEnabled)

        // dragged in edit mode (UserCustomList) and saved: the order stays
        goals.view<View>(R.id.btn_edit).performClick()
        host.settle()
        // Moves "Write" below "Read more".
        list.dragFirstDown()
        goals.view<View>(R.id.btn_save).performClick()
        host.settle()
        // The order is read from the repository, not the list, to show that the save stored it.
        assertEquals(listOf("Read more", "Write"), repo.getFavoriteModels().map { it.content })

        // a goal opened and cancelled: the next goal saved is added, the opened one stays as it was
        list.getChildAt(1).findViewById<View>(R.id.item_view).performClick()
        goals.view<View>(R.id.btn_cancel).performClick()
        goals.view<View>(R.id.btn_add_goal).performClick()
        field.setText("Plan")
        goals.view<View>(R.id.btn_save).performClick()
        host.settle()
        // The new goal comes first and the goal that was opened and cancelled is unchanged.
        assertEquals(listOf("Plan", "Read more", "Write"), list.texts())

        // all checked (DeleteModeEvent) the save button deletes, after a confirm
        goals.view<View>(R.id.btn_edit).performClick()
        // btn_selected checks every row at once.
        goals.view<View>(R.id.btn_selected).performClick()
        host.settle()
        // With rows checked, the save button shows the delete label instead.
        assertEquals("삭제", goals.view<TextView>(R.id.btn_save).text.toString())
        goals.view<View>(R.id.btn_save).performClick()
        host.settle()
        confirm()
        // Both goals are gone from storage only after the confirm dialog is accepted.
        assertEquals(0, repo.getTotalCount())

        // closed with no goal left (ShowTypeEvent), the reminder goes back to the sayings
        goals.view<View>(R.id.btn_close).performClick()
        host.settle()
        // With no goal left, closing sets the reminder type to 0, and the content page ticks the
        // sayings checkbox.
        assertEquals(0, UserSettingsStore.getGoalReminderType())
        assertTrue(content.view<CompoundButton>(R.id.sub_famousSaying_checkbox).isChecked)
    }

    @Test
    fun dDayScreenEvents() {
        // Exam is three days ahead and Trip ten.
        for ((name, days) in listOf("Exam" to 3, "Trip" to 10)) {
            repo.saveNote(name, Calendar.getInstance().apply { add(Calendar.DATE, days) }.time)
        }
        val screen = open(DdayActivity::class.java)
        val area = screen.supportFragmentManager.findFragmentByTag("f0")!!
        // With D-days stored, the page's notification checkbox starts checked.
        assertTrue(area.view<CheckBox>(R.id.sub_noti_checkbox).isChecked)

        // the switch (OnOffEvent) covers the page; its turn-on button (MainOnOffEvent) turns the switch on again
        val switch = screen.findViewById<CheckBox>(R.id.btn_onoff)
        switch.performClick()
        host.settle()
        assertEquals(View.VISIBLE, area.view<View>(R.id.set_off).visibility)
        // The overlay carries its own btn_onoff, found inside set_off, apart from the screen's
        // switch that has the same id.
        area.view<View>(R.id.set_off).findViewById<View>(R.id.btn_onoff).performClick()
        host.settle()
        assertTrue(switch.isChecked)
        assertTrue(UserSettingsStore.isDdayEnabled())

        // dragged in the edit page and saved: the list page reloads in that order (RefreshEvent)
        screen.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        host.settle()
        val content = screen.supportFragmentManager.findFragmentByTag("f1")!!
        content.view<View>(R.id.btn_edit).performClick()
        host.settle()
        // The edit page is found by its container's id, not by a pager tag.
        val edit = screen.supportFragmentManager.findFragmentById(R.id.container_fragment)!!
        val editList = edit.view<RecyclerView>(R.id.dday_list)
        // "Trip" is listed first before the drag.
        assertEquals(listOf("Trip", "Exam"), editList.texts())
        editList.dragFirstDown()
        // bound again (select-all on and off), the rows keep the dragged order
        edit.view<View>(R.id.btn_check).performClick()
        edit.view<View>(R.id.btn_check).performClick()
        host.settle()
        assertEquals(listOf("Exam", "Trip"), editList.texts())
        edit.view<View>(R.id.btn_save).performClick()
        host.settle()
        // Saving hides the edit container and reloads the list page in the dragged order.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.container_fragment).visibility)
        assertEquals(listOf("Exam", "Trip"), content.view<RecyclerView>(R.id.dday_list).texts())

        // all checked (DeleteModeEvent) and deleted: with no D-day left the places are cleared (RefreshEvent)
        content.view<View>(R.id.btn_edit).performClick()
        host.settle()
        edit.view<View>(R.id.btn_check).performClick()
        host.settle()
        assertEquals("삭제", edit.view<TextView>(R.id.btn_save).text.toString())
        edit.view<View>(R.id.btn_save).performClick()
        host.settle()
        confirm()
        // Deleting every D-day empties storage, hides the list's edit button and turns the D-day
        // notification setting off.
        assertEquals(0, repo.getStoredCount())
        assertEquals(View.GONE, content.view<View>(R.id.btn_edit).visibility)
        assertFalse(UserSettingsStore.isDdayNoti())
    }
}
