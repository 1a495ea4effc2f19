/*
 * Robolectric tests of UserDataListActivity opened on the favourites type, checked through its tab
 * labels, the per-tab lists inside the pager and what PSRepository stores. setUp wipes both Realm
 * stores and points the app at a freshly started ContentServer. It then syncs categories 101, 102
 * and 201 and favourites items 1, 5 and 9, one per category. Each test drives the screen through
 * its buttons, dialogs and the drag callback, and calls idle() after each step because work posted
 * to the main looper runs only then. RepeatEvent posts reach onRepeat through EventBus, and
 * tearDown clears the global Koin context that the repo getter reads.
 */
package com.zenvono.views

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvono.R
import com.zenvono.adapters.UserDataTabAdapter
import com.zenvono.datas.CategoryModel
import com.zenvono.datas.ItemModel
import com.zenvono.datas.SubjectDetailItem
import com.zenvono.datas.SubjectModel
import com.zenvono.datas.UserCustom
import com.zenvono.datas.UserSettingsModel
import com.zenvono.dialogs.NotiDialog
import com.zenvono.dialogs.PopupDialog
import com.zenvono.dialogs.TwoButtonDialog
import com.zenvono.model.db.DBUtils
import com.zenvono.viewmodel.UserDataListViewModel
import java.util.Date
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowPopupMenu
import standin.server.ContentServer
import unnamed.PSRepository
import unnamed.RepeatEvent
import unnamed.UserSettingsStore

/** Job 18: the my-lists screen over entries that studying made. */
@RunWith(RobolectricTestRunner::class)
class UserDataListActivityTest {
    /**
     * Stays null in theFourSortOrders, which opens no screen, so tearDown reaches it through a ?.
     * chain.
     */
    private var controller: ActivityController<UserDataListActivity>? = null
    /**
     * Holds every RepeatEvent posted while the test is registered; editAsksFirst… expects exactly
     * one.
     */
    private val repeats = mutableListOf<RepeatEvent>()

    @Subscribe fun onRepeat(e: RepeatEvent) { repeats.add(e) }

    /**
     * Read anew from the global Koin context on each access, so it never keeps an instance from a
     * context that stopKoin cleared.
     */
    private val repo: PSRepository get() = GlobalContext.get().get(PSRepository::class)

    @Before
    fun setUp() {
        // Both stores are deleted so favourites and content from an earlier test never show up in
        // the counts and orders asserted here.
        Realm.deleteRealm(DBUtils.config)
        Realm.deleteRealm(RealmConfiguration.Builder().name("USER_CUSTOM_DB").build())
        // The app reads its server address from this system property, set to whatever address
        // start() returns.
        System.setProperty("indengsafety.servant.url", ContentServer.start())
        ContentServer.setVersionCode(1)
        UserSettingsStore.setUserModel(UserSettingsModel())
        UserSettingsStore.initDefaults("D-day")
        // Each category is made current before its own checkDbInfo, and runBlocking waits for the
        // suspending sync to finish before the next one.
        for (category in listOf(101, 102, 201)) { UserSettingsStore.setCurrentCategory(category); runBlocking { repo.checkDbInfo() } }
        // The 5 ms pauses give the three favourites distinct times, so newest first is always 9,
        // 5, 1 and oldest first is 1, 5, 9, with no ties.
        for ((item, category) in listOf(1 to 101, 5 to 102, 9 to 201)) { repo.setFavorite(item, category); Thread.sleep(5) }
        // Registered after the seeding, so onRepeat only sees events posted by the test itself.
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        EventBus.getDefault().unregister(this)
        stopKoin()
    }

    /**
     * Runs every task already queued on the main looper without moving the clock; clicks, dialogs
     * and list updates take effect only once this is called.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opened as the favourites row of SettingActivity opens it. */
    private fun open(): UserDataListActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), UserDataListActivity::class.java)
            .putExtra(UserCustom.FIELD_TYPE, UserCustom.TYPE_FAVORITE)
        // setup() takes the activity through create, start and resume, and idle() then runs
        // whatever those steps posted.
        controller = Robolectric.buildActivity(UserDataListActivity::class.java, intent).setup()
        idle()
        return controller!!.get()
    }

    /** The rows of the page at [page] of the pager, laid out. */
    private fun rows(activity: UserDataListActivity, page: Int = 0): RecyclerView {
        // Child 0 of a ViewPager2 is its inner RecyclerView, with one view holder per tab page.
        val pager = activity.binding.pagerField.getChildAt(0) as RecyclerView
        // An explicit measure and layout at 1000 by 2000 ensures the page view holders exist,
        // because findViewHolderForAdapterPosition returns null for positions not laid out.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1000, 2000)
        // A page that was not laid out gives null here, and the cast then throws.
        val list = (pager.findViewHolderForAdapterPosition(page) as UserDataTabAdapter.ItemViewHolder).binding.itemList
        // The inner list gets the same explicit layout so that the row view holders the tests
        // touch exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        return list
    }

    /**
     * Reads ids from UserDataAdapter's backing list in adapter order rather than from views, so
     * what a row displays does not matter.
     */
    private fun itemIds(list: RecyclerView) = (0 until list.adapter!!.itemCount).map {
        (list.adapter as com.zenvono.adapters.UserDataAdapter).list[it].itemModel.id
    }

    /**
     * What was persisted, in the given order, to compare with what the screen shows.
     */
    private fun stored(order: Int) = repo.getUserCustoms(UserCustom.TYPE_FAVORITE, order).map { it.item_id }

    @Test
    fun listShowsSortsReordersAndDeletesTheFavourites() {
        val activity = open()
        val b = activity.binding
        // The first tab counts all three favourites; the other two split them two and one.
        assertEquals(listOf("전체 3", "안전관리 2", "작업환경 1"), (0 until b.tabField.tabCount).map { b.tabField.getTabAt(it)!!.text.toString() })
        // The default order is newest first, and 9 was favourited last.
        assertEquals(listOf(9, 5, 1), itemIds(rows(activity)))
        // Tapping the second row opens a PopupDialog over the whole tab's list, positioned at that
        // row.
        rows(activity).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        val popup = activity.supportFragmentManager.fragments.single { it is PopupDialog } as PopupDialog
        assertEquals(listOf(9, 5, 1), popup.items.map { it.id })
        assertEquals(1, popup.position)
        popup.dismiss()
        idle()

        b.btnSort.performClick()
        // The sort button shows a PopupMenu; the register entry switches to oldest first and
        // records that choice as the last order for favourites.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.register, 0)
        idle()
        assertEquals(UserCustom.ORDER_REGISTER, UserSettingsStore.getUserModel().getLastOrder(UserCustom.TYPE_FAVORITE))
        assertEquals(listOf(1, 5, 9), itemIds(rows(activity)))

        b.btnEdit.performClick()
        idle()
        val list = rows(activity)
        // Edit mode shows the drag handle on each row.
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.img_sort).visibility)
        // onMove is called directly in place of a touch drag: moving row 0 to 2 turns 1, 5, 9 into
        // 5, 9, 1, which saving stores as the custom order.
        activity.userDataTabAdapter.touchHelperCallback.onMove(list, list.findViewHolderForAdapterPosition(0)!!, list.findViewHolderForAdapterPosition(2)!!)
        b.btnOk.performClick()
        idle()
        assertEquals(listOf(5, 9, 1), stored(UserCustom.ORDER_CUSTOM))
        assertEquals(listOf(5, 9, 1), itemIds(rows(activity)))

        b.btnEdit.performClick()
        idle()
        // Checking all and confirming in NotiDialog deletes every favourite, so the first tab's
        // count drops to 0.
        b.checkAll.performClick()
        idle()
        b.btnOk.performClick()
        idle()
        (activity.supportFragmentManager.findFragmentByTag("NotiDialog") as NotiDialog).binding.buttonDone.performClick()
        idle()
        assertTrue(stored(UserCustom.ORDER_LASTEST).isEmpty())
        assertEquals("전체 0", b.tabField.getTabAt(0)!!.text.toString())
    }

    @Test
    fun theFourSortOrders() {
        // Only the category index, date and custom index are set; the other models are empty.
        fun row(id: Int, categoryIndex: Int, time: Long, customIdx: Int) = SubjectDetailItem(SubjectModel(),
            CategoryModel().apply { category_index = categoryIndex }, ItemModel().apply { setId(id) },
            UserCustom().apply { date = Date(time); custom_idx = customIdx })
        // The rows as (id, category index, time, custom index) are (1,2,10,7), (2,1,30,5) and
        // (3,3,20,9), so each order gives a different sequence.
        val rows = arrayListOf(row(1, 2, 10, 7), row(2, 1, 30, 5), row(3, 3, 20, 9))
        val viewModel = UserDataListViewModel(repo)
        fun ids(order: Int) = viewModel.orderList(order, rows).map { it.itemModel.id }
        // Latest sorts by date descending, so 30, 20, 10 gives 2, 3, 1; register is the reverse,
        // 1, 3, 2.
        assertEquals(listOf(2, 3, 1), ids(UserCustom.ORDER_LASTEST))
        assertEquals(listOf(1, 3, 2), ids(UserCustom.ORDER_REGISTER))
        // Category sorts by category index ascending, so 1, 2, 3 gives 2, 1, 3.
        assertEquals(listOf(2, 1, 3), ids(UserCustom.ORDER_CATEGORY))
        // Custom sorts by custom index descending, so 9, 7, 5 gives 3, 1, 2.
        assertEquals(listOf(3, 1, 2), ids(UserCustom.ORDER_CUSTOM))
    }

    @Test
    fun selectAllAsksBeforeDeleting() {
        val activity = open()
        val b = activity.binding
        b.btnEdit.performClick()
        b.checkAll.performClick()
        idle()
        // With every row checked, the OK button reads delete.
        assertEquals(activity.getString(R.string.delete), b.btnOk.text.toString())
        b.btnOk.performClick()
        idle()
        (activity.supportFragmentManager.findFragmentByTag("NotiDialog") as NotiDialog).binding.buttonCancel.performClick()
        idle()
        // Cancelling in NotiDialog leaves all three favourites stored.
        assertEquals(3, stored(UserCustom.ORDER_LASTEST).size)
        // Unchecking all turns the button back to save.
        b.checkAll.performClick()
        idle()
        assertEquals(activity.getString(R.string.save), b.btnOk.text.toString())
    }

    @Test
    fun editAsksFirstWhileARepeatRunsOnThisListAndBackLeavesEditModeFirst() {
        // A repeat running on the favourites list makes edit ask before starting.
        UserSettingsStore.getUserModel().crrType = UserCustom.TYPE_FAVORITE
        UserSettingsStore.getUserModel().repeatEvent = RepeatEvent().apply { isRepeatOn = true }
        val activity = open()
        activity.binding.btnEdit.performClick()
        idle()
        // Edit mode waits for the dialog, so OK stays hidden.
        assertEquals(View.GONE, activity.binding.btnOk.visibility)
        (activity.supportFragmentManager.findFragmentByTag("RepeatLearnCancel") as TwoButtonDialog).binding.buttonDone.performClick()
        idle()
        // Confirming posts a single RepeatEvent with the repeat off.
        assertFalse(repeats.single().isRepeatOn)
        assertEquals(View.VISIBLE, activity.binding.btnOk.visibility)

        // The first back only leaves edit mode; the second one finishes the activity.
        activity.onBackPressed()
        idle()
        assertFalse(activity.isFinishing)
        assertEquals(View.GONE, activity.binding.btnOk.visibility)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aSavedReorderDoesNotCarryOverToTheNextEdit() {
        val activity = open()
        val b = activity.binding
        b.btnEdit.performClick()
        idle()
        val list = rows(activity)
        // Newest first is 9, 5, 1, and moving row 0 to 2 gives 5, 1, 9.
        activity.userDataTabAdapter.touchHelperCallback.onMove(list, list.findViewHolderForAdapterPosition(0)!!, list.findViewHolderForAdapterPosition(2)!!)
        b.btnOk.performClick()
        idle()
        // On another tab, an edit is saved with no move.
        b.pagerField.setCurrentItem(1, false)
        b.btnEdit.performClick()
        idle()
        b.btnOk.performClick()
        idle()
        // Still 5, 1, 9: reapplying the earlier move would have given 1, 9, 5.
        assertEquals(listOf(5, 1, 9), stored(UserCustom.ORDER_CUSTOM))
    }

    @Test
    fun aBoxCheckedAfterADragDeletesTheRowItIsOn() {
        val activity = open()
        activity.binding.btnEdit.performClick()
        idle()
        val list = rows(activity)
        activity.userDataTabAdapter.touchHelperCallback.onMove(list, list.findViewHolderForAdapterPosition(0)!!, list.findViewHolderForAdapterPosition(2)!!)
        assertEquals(listOf(5, 1, 9), itemIds(list))
        // After the move, position 0 holds item 5, which was 9 before the drag.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.check_box).performClick()
        idle()
        activity.binding.btnOk.performClick()
        idle()
        (activity.supportFragmentManager.findFragmentByTag("NotiDialog") as NotiDialog).binding.buttonDone.performClick()
        idle()
        // Only 5 is gone, so the check follows the item now on the row.
        assertEquals(listOf(9, 1), stored(UserCustom.ORDER_LASTEST))
    }

    @Test
    fun aSortOnACategoryTabKeepsTheChecksOnThatTab() {
        val activity = open()
        val b = activity.binding
        // Page 2 is the tab with a single favourite, item 9.
        b.pagerField.setCurrentItem(2, false)
        idle()
        b.btnSort.performClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.register, 0)
        idle()
        // Sorting keeps the pager on the same tab.
        assertEquals(2, b.pagerField.currentItem)
        b.btnEdit.performClick()
        idle()
        val list = rows(activity, 2)
        assertEquals(listOf(9), itemIds(list))
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.check_box).performClick()
        idle()
        b.btnOk.performClick()
        idle()
        (activity.supportFragmentManager.findFragmentByTag("NotiDialog") as NotiDialog).binding.buttonDone.performClick()
        idle()
        // Deleting 9 leaves 5 and 1, newest first.
        assertEquals(listOf(5, 1), stored(UserCustom.ORDER_LASTEST))
    }
}
