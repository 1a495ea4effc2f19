/*
 * Drives the D-day screen under Robolectric through the real app host. Each test starts from
 * freshly reset stored data and opens screens by intent. It lets the host settle, then taps views
 * found by id in the pager's pages (tagged "f0" and "f1") and in the dialogs. The first test adds
 * a D-day through the dialog and its date picker and follows it into notification 1000, the
 * summary popup and the card screen's top, then switches it off. The second test saves notes
 * straight into the repository and checks the edit dialog's date picker and every sort order.
 */
package com.zenvono.views

import android.app.DatePickerDialog
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lanvitro.indengsafety.AppHost
import com.zenvono.R
import com.zenvono.dialogs.DdayDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import unnamed.PSRepository
import unnamed.freshData
import java.util.Calendar

/** Job 20: the D-day screen, opened from the settings screen, adds a D-day that the notification 1000 and the summary popup show, and switches it off. */
@RunWith(RobolectricTestRunner::class)
class DdayTest {
    companion object {
        /**
         * A static class-level hook, so the servers start once before any test's screens can reach
         * them.
         */
        @BeforeClass @JvmStatic fun servers() = AppHost.startServers()
    }

    /**
     * JUnit makes a new instance for each test method, so each test gets its own host and quit
     * closes only that test's screens.
     */
    private val host = AppHost()

    /**
     * Runs before every test so that D-days and switches left by another test never shift list
     * positions or counts.
     */
    @Before
    fun setUp() = freshData()

    @After
    fun quit() = host.quit()

    /**
     * requireView throws while a fragment has no view, so this is only called after settle has let
     * the page be created.
     */
    private fun <T : View> Fragment.view(id: Int): T = requireView().findViewById(id)

    /** The D-day part of notification 1000: its label and count, or "" when it is hidden. */
    private fun notifiedDday(): String {
        // The notification's content view is inflated into a throwaway FrameLayout so its texts
        // can be read as ordinary views; the chain throws if nothing was posted under 1000.
        val manager = host.app.getSystemService(NotificationManager::class.java)
        val shown = shadowOf(manager).getNotification(1000).contentView.apply(host.app, FrameLayout(host.app))
        // A hidden title row counts as no D-day, which is the empty result the last assertion
        // expects after the switch-off.
        if (shown.findViewById<View>(R.id.layout_title).visibility != View.VISIBLE) return ""
        // Label and count are joined with no separator, so "Exam" and "D-3" read as "ExamD-3".
        return shown.findViewById<TextView>(R.id.d_day_txt).text.toString() + shown.findViewById<TextView>(R.id.d_day_count).text
    }

    @Test
    fun aDdayAddedOnTheScreenShowsInTheNotificationWhileSwitchedOn() {
        // The start comes from the application context, not an activity, so FLAG_ACTIVITY_NEW_TASK
        // is required.
        host.app.startActivity(Intent(host.app, SettingActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        (host.settle() as SettingActivity).binding.function.listItem4.settingLayout.performClick()
        // settle returns whatever screen is on top, so this cast fails if the settings row opened
        // any other screen.
        val screen = host.settle() as DdayActivity
        // the notification row, with no D-day yet, asks first and then turns to the list page
        screen.supportFragmentManager.findFragmentByTag("f0")!!.view<View>(R.id.layout_noti).performClick()
        host.settle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_done).performClick()
        host.settle()
        // Index 1 is the list page, which the confirmed notification row turned to.
        assertEquals(1, screen.findViewById<TabLayout>(R.id.tab_layout).selectedTabPosition)
        val list = screen.supportFragmentManager.findFragmentByTag("f1")!!

        // add "Exam" three days ahead, its date picked in the dialog's date picker
        list.view<View>(R.id.btn_add_dday).performClick()
        host.settle()
        val dialog = screen.supportFragmentManager.findFragmentByTag("DDayDialog") as DdayDialog
        dialog.binding.contentEdit.setText("Exam")
        dialog.binding.contentDate.performClick()
        // The expected "D-3" texts below hold only if the picker is set to exactly this day, three
        // days after today.
        val day = Calendar.getInstance().apply { add(Calendar.DATE, 3) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // Calendar.MONTH and DatePickerDialog both count months from 0, so the month passes
            // through unchanged.
            updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DATE])
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        host.settle()
        dialog.binding.buttonDone.performClick()
        host.settle()

        // With a single D-day stored, the first laid-out row is the one just added.
        val row = list.view<RecyclerView>(R.id.dday_list).getChildAt(0)
        assertEquals("Exam", row.findViewById<TextView>(R.id.content).text.toString())
        assertEquals("D-3", row.findViewById<TextView>(R.id.d_day).text.toString())
        assertEquals("ExamD-3", notifiedDday())
        // and, once their rows are ticked, in the summary popup of a later start and at the card screen's top
        val area = screen.supportFragmentManager.findFragmentByTag("f0")!!
        area.view<View>(R.id.layout_popup).performClick()
        area.view<View>(R.id.layout_toolbar).performClick()
        // FROM_INTRO makes the settings screen open as it does after a start, with its summary
        // popup.
        host.app.startActivity(Intent(host.app, SettingActivity::class.java).putExtra("FROM_INTRO", true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        val popup = (host.settle() as SettingActivity).binding.popupSlideMain
        // Each field is trimmed and the two are joined with one space, so padding in either field
        // does not matter.
        assertEquals("Exam D-3", "${popup.dDayTxt.text.trim()} ${popup.dDayDate.text.trim()}")
        // The settings screen is finished and settled first, so the next settle returns the card
        // screen and not this one.
        host.top().finish()
        host.settle()
        host.app.startActivity(Intent(host.app, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        assertEquals("Exam : D-3", (host.settle() as MainActivity).binding.ddayField.text.toString())
        host.top().finish()
        host.settle()

        // This is the screen's own top switch, not the overlay button of the same id inside a
        // page.
        screen.findViewById<View>(R.id.btn_onoff).performClick()
        host.settle()
        assertEquals("", notifiedDday())
    }

    @Test
    fun anEditedDdayOpensOnItsDateAndTheListSortsAsChosen() {
        // The repository comes from Koin's global container, and the notes are saved through it
        // without using the dialog.
        val repo = GlobalContext.get().get<PSRepository>(PSRepository::class)
        val exam = Calendar.getInstance().apply { add(Calendar.DATE, 3) }
        // One date ten days back and one three days ahead, so the date sorts put the two titles in
        // an order that differs from sorting by title.
        repo.saveNote("Audit", Calendar.getInstance().apply { add(Calendar.DATE, -10) }.time)
        repo.saveNote("Zoo exam", exam.time)
        // The extra "type" is set to 1; the test then reads the "f1" list page straight away.
        host.app.startActivity(Intent(host.app, DdayActivity::class.java).putExtra("type", 1).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        val screen = host.settle() as DdayActivity
        val page = screen.supportFragmentManager.findFragmentByTag("f1")!!
        val list = page.view<RecyclerView>(R.id.dday_list)
        // Reads the titles of the laid-out rows in their on-screen order.
        fun shown() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.content).text.toString() }

        // the date picker of an edited D-day starts on its date
        list.getChildAt(shown().indexOf("Zoo exam")).findViewById<View>(R.id.item_view).performClick()
        host.settle()
        (screen.supportFragmentManager.findFragmentByTag("NotiDialog") as DdayDialog).binding.contentDate.performClick()
        val picker = (ShadowDialog.getLatestDialog() as DatePickerDialog).datePicker
        // Compares year, 0-based month and day of month of the stored date with the picker's.
        assertEquals(listOf(exam[Calendar.YEAR], exam[Calendar.MONTH], exam[Calendar.DATE]), listOf(picker.year, picker.month, picker.dayOfMonth))

        // the sort menu: by title, by date (latest or past first), as arranged
        val (a, z) = listOf("Audit", "Zoo exam")
        // Each pair is a sort menu item and the full on-screen order expected after it. The menu
        // is opened anew on every pass, so each choice starts from the order the previous one
        // left.
        for ((item, order) in listOf(R.id.content to listOf(a, z), R.id.date_last to listOf(z, a), R.id.date_past to listOf(a, z), R.id.custom to listOf(z, a))) {
            page.view<View>(R.id.btn_sort).performClick()
            val menu = ShadowPopupMenu.getLatestPopupMenu()
            // The popup's listener is invoked with the item, as a tap on that entry would invoke
            // it.
            shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(item))
            host.settle()
            assertEquals(order, shown())
        }
    }
}
