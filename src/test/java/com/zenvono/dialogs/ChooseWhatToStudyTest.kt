package com.zenvono.dialogs

import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lanvitro.indengsafety.AppHost
import com.zenvono.R
import com.zenvono.adapters.CardPagerAdapter
import com.zenvono.adapters.CategoryListAdapter
import com.zenvono.adapters.MenuTabAdapter
import com.zenvono.datas.TotalCategoryModel
import com.zenvono.datas.UserCustom
import com.zenvono.datas.UserSettingsModel
import com.zenvono.model.db.DBUtils
import com.zenvono.views.BaseActivity
import com.zenvono.views.CardFragment
import com.zenvono.views.MainActivity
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.server.ContentServer
import unnamed.BindingVariables
import unnamed.PSRepository
import unnamed.RepeatEvent
import unnamed.SelectCategoryEvent
import unnamed.SelectItemEvent
import unnamed.UserSettingsStore

internal fun idle() = shadowOf(Looper.getMainLooper()).idle()

internal fun rows(list: View, id: Int = R.id.item_list) = list.findViewById<RecyclerView>(id).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

internal fun page(pager: ViewPager2, index: Int): View {
    pager.setCurrentItem(index, false)
    idle()
    return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(index)!!.itemView
}

internal fun tap(view: View, id: Int) {
    view.findViewById<View>(id).performClick()
    idle()
}

/** Choosing what to study (job 13): the rules of the category menu and the all-list dialogs, and their joined events. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class ChooseWhatToStudyTest {
    private val posted = ArrayList<Any>()
    private val repo: PSRepository get() = GlobalContext.get().get(PSRepository::class)
    private val controller = Robolectric.buildActivity(FragmentActivity::class.java)
    private val activity get() = controller.get()
    private var cardScreen: ActivityController<BaseActivity>? = null
    private val host = AppHost()

    @Subscribe
    fun onPicked(event: SelectItemEvent) {
        posted.add(event)
    }

    @Subscribe
    fun onSelection(event: SelectCategoryEvent) {
        posted.add(event)
    }

    @Before
    fun setUp() {
        Realm.deleteRealm(DBUtils.config)
        Realm.deleteRealm(RealmConfiguration.Builder().name("USER_CUSTOM_DB").build())
        System.setProperty("indengsafety.servant.url", ContentServer.start())
        UserSettingsStore.setUserModel(UserSettingsModel())
        runBlocking { repo.checkDbInfo() }
        EventBus.getDefault().register(this)
        controller.setup()
    }

    @After
    fun tearDown() {
        // the dialogs close their Realms with the screen
        controller.pause().stop().destroy()
        cardScreen?.pause()?.stop()?.destroy()
        EventBus.getDefault().unregister(this)
        host.quit()
        // the model outlives the test: no repeat or my lists left for the next classes
        UserSettingsStore.setUserModel(UserSettingsModel())
    }

    private fun row(list: View, title: String) = rows(list).first { it.findViewById<TextView>(R.id.title).text.contains(title) }

    private fun struck(row: View) = row.findViewById<TextView>(R.id.title).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0

    /**
     * Job 13 from the card screen, hosted as MainActivity hosts it (CardFragment in its card field, the category menu
     * beside it): choosing another category in the menu and a card in the full list changes the card shown.
     */
    @Test
    fun choosesWhatToStudy() {
        UserSettingsStore.setCardMode(1)
        val host = Robolectric.buildActivity(BaseActivity::class.java).setup().also { cardScreen = it }
        val screen = LinearLayout(host.get())
        val cardField = FrameLayout(host.get()).apply { id = View.generateViewId() }
        val menu = ViewPager2(host.get())
        screen.addView(cardField, 1080, 1600)
        screen.addView(menu, 1080, 1600)
        host.get().setContentView(screen)
        menu.adapter = MenuTabAdapter(repo, host.get().mRealm)
        val cards = CardFragment.newInstance()
        host.get().supportFragmentManager.beginTransaction().replace(cardField.id, cards).commitNow()
        idle()
        fun card() = (cards.binding.pagerField.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(cards.binding.pagerField.currentItem)!!.itemView
        fun shown() = card().findViewById<TextView>(R.id.main_field_b).text.toString()
        assertEquals("안전모", shown())

        // the category menu: 보호구 off, 안전보건표지 on, save
        val categories = rows(page(menu, 0), R.id.category_recyclerview)[0]
        rows(categories, R.id.category_list).forEach { it.performClick() }
        idle()
        tap(page(menu, 0), R.id.btn_right)
        assertEquals("빨간색", shown())

        // the full list from the card's list button: a card picked there is the card shown
        tap(card(), R.id.list_field)
        val list = host.get().supportFragmentManager.fragments.filterIsInstance<AllItemFragment>().single().binding.viewPager
        row(page(list, 1), "노란색").performClick()
        idle()
        assertEquals("노란색", shown())
    }

    /** As the app starts: two categories chosen in the menu are the selection, each once; favourites chosen there are the cards, whose list button opens the my lists. */
    @Test
    fun theMenuChoiceIsWhatIsStudied() {
        AppHost.startServers()
        val main = host.firstLaunch()
        // 보호구 (current) and 안전보건표지
        val categories = rows(rows(page(main.binding.menuPager, 0), R.id.category_recyclerview)[0], R.id.category_list)
        categories.first { it.findViewById<TextView>(R.id.title)?.text == "안전보건표지" }.performClick()
        tap(page(main.binding.menuPager, 0), R.id.btn_right)
        assertEquals(listOf(101, 102), UserSettingsStore.userModel.selectedCategories)

        repo.setFavorite(6, 102)
        repo.setFavorite(10, 201)
        val myLists = page(main.binding.menuPager, 1)
        rows(myLists, R.id.recycler_view)[0].performClick()
        tap(myLists, R.id.btn_right)
        val cards = main.findViewById<ViewPager2>(R.id.pager_field)
        host.until { (cards.adapter as CardPagerAdapter).itemList.map { it.itemId }.toSet() == setOf(6, 10) }
        host.until { (cards.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(cards.currentItem) }!!.itemView.findViewById<View>(R.id.list_field).performClick()
        // closed before the screen ends, as its onDestroy dismisses it again, which throws once the screen's state is saved
        (host.until { main.supportFragmentManager.fragments.firstOrNull { it is AllUserItemFragment } } as AllUserItemFragment).dismiss()
    }

    /** Dialogs open when their screen is made again (a turn, a restore) close, as the framework can't hand them their callers' listeners. */
    @Test
    fun dialogsOpenWhenTheScreenIsMadeAgainClose() {
        UserSettingsStore.initDefaults("D-day")
        repo.setFavorite(1, 101)
        listOf(AllItemFragment(3, 101, repo), AllUserItemFragment(1, null, UserCustom.TYPE_FAVORITE, repo), ScreenOffDialog { _, _ -> },
            DialogUnlockWord {}, DdayDialog(-1, UserCustom()) {}, StudyModeDialog(listOf()) {}, CategorySelectDialog(0, null),
            PopupDialog(PopupDialog.POP_ITEM, "", listOf(DBUtils.findItemById(1)!!), 0), ListDialog("", "", listOf()) {}, NoteDialog("", 0) {},
            NotiDialog(1) {}, TwoButtonDialog("", "") {}, TxtSizeDialog({}, {}), AlarmDialog {}).forEachIndexed { i, d -> d.show(activity.supportFragmentManager, "$i") }
        idle()
        controller.recreate()
        idle()
        assertEquals(listOf<Any>(), activity.supportFragmentManager.fragments)
    }

    /** Check all, single units and the counters of the full list; the menu's selected counts, in grid and in rows, and their save. */
    @Test
    fun checkAllAndCounts() {
        val dialog = AllItemFragment(3, 101, repo)
        dialog.show(activity.supportFragmentManager, "0")
        idle()
        val tree = page(dialog.binding.viewPager, 0)
        val checkAll = tree.findViewById<View>(R.id.check_all)
        assertTrue(checkAll.isSelected)

        tap(tree, R.id.check_all)
        assertFalse(UserSettingsStore.hasAnyChecked(101))
        // the dialog hears CheckedAllFalseEvent: nothing checked, no other category and no card list
        assertFalse(dialog.binding.spinnerList.isEnabled)
        assertFalse(dialog.binding.viewPager.isUserInputEnabled)

        tap(tree, R.id.check_all)
        assertTrue(UserSettingsStore.isCategoryFullyChecked(101))
        val secondHalf = rows(rows(tree)[0], R.id.small_list)[1]
        tap(secondHalf, R.id.check_unit)
        assertFalse(checkAll.isSelected)
        assertTrue(dialog.binding.spinnerList.isEnabled)

        // the card list greys the cards of the unchecked half; a toggled card updates the counters
        val list = page(dialog.binding.viewPager, 1)
        assertFalse(row(list, "보안경").findViewById<View>(R.id.favorite).isEnabled)
        tap(row(list, "떨어지는"), R.id.favorite)
        tap(row(list, "높은"), R.id.favorite)
        assertEquals("2", dialog.binding.favorite.text)
        tap(row(list, "높은"), R.id.favorite)
        assertEquals("1", dialog.binding.favorite.text)

        // the category menu: select all counts the three categories, not the dummy cell beside them, and saves them
        val menu = ViewPager2(activity)
        activity.setContentView(menu, ViewGroup.LayoutParams(1080, 1920))
        menu.adapter = MenuTabAdapter(repo, dialog.mRealm)
        val categories = page(menu, 0)
        tap(categories, R.id.check_all)
        assertEquals(activity.getString(R.string.sel_category_total, 3), categories.findViewById<TextView>(R.id.radio_btn_sel).text)
        tap(categories, R.id.btn_right)
        assertEquals(setOf(101, 102, 201), (posted.last() as SelectCategoryEvent).categories!!.toSet())

        // the my-list tab in rows: a row toggles its list, and saving selects it
        val myLists = page(menu, 1)
        tap(myLists, R.id.btn_layout_mode)
        rows(myLists, R.id.recycler_view)[0].performClick()
        idle()
        assertEquals(activity.getString(R.string.sel_category_total, 1), myLists.findViewById<TextView>(R.id.radio_btn_sel).text)
        tap(myLists, R.id.btn_right)
        assertEquals(SelectCategoryEvent(1, listOf(0)), posted.last())
    }

    /** Hide learned: completed categories are not offered, learned cards are struck through and do not open; showing them lifts both. */
    @Test
    fun hideLearned() {
        repo.setLearned(2, 101)
        for (item in 5..8) repo.setLearned(item, 102)
        val select = CategorySelectDialog(0, mutableListOf(101, 102))
        select.show(activity.supportFragmentManager, "select")
        idle()
        assertFalse(rows(select.binding.root, R.id.recycler_category)[1].isEnabled)
        tap(select.binding.root, R.id.learned_word_hide)
        assertTrue(rows(select.binding.root, R.id.recycler_category)[1].isEnabled)
        tap(select.binding.root, R.id.learned_word_hide)
        assertFalse(rows(select.binding.root, R.id.recycler_category)[1].isEnabled)

        val dialog = AllItemFragment(1, 101, repo)
        dialog.show(activity.supportFragmentManager, "1")
        idle()
        val list = page(dialog.binding.viewPager, 1)
        assertTrue(struck(row(list, "높은")))
        row(list, "높은").performClick()
        idle()
        assertTrue(posted.isEmpty())
        // the list hears ListShowLearnedEvent
        tap(dialog.binding.root, R.id.learned_word_show)
        assertFalse(struck(row(list, "높은")))
        row(list, "높은").performClick()
        idle()
        assertEquals(SelectItemEvent(2, 101), posted.single())
    }

    /** "Go to card" from the units, and the my-list dialog hearing its events (checks, toggles, hide learned, go to card). */
    @Test
    fun joinedEvents() {
        val dialog = AllItemFragment(3, 101, repo)
        dialog.show(activity.supportFragmentManager, "0")
        idle()
        val firstHalf = rows(rows(page(dialog.binding.viewPager, 0))[0], R.id.small_list)[0]
        tap(firstHalf, R.id.go_to_card)
        assertEquals(SelectItemEvent(1, 101), posted.last())

        repo.setFavorite(1, 101)
        // later on the wall clock (the favourites' dates), so the newest-first list starts with 5
        Thread.sleep(2)
        repo.setFavorite(5, 102)
        repo.setLearned(5, 102)
        UserSettingsStore.setSelectedMyList(listOf(0))
        UserSettingsStore.setCurrentType(0)
        val mine = AllUserItemFragment(1, null, 0, repo)
        mine.show(activity.supportFragmentManager, "0")
        idle()
        val subjects = page(mine.binding.viewPager, 0)
        tap(subjects, R.id.check_all)
        assertFalse(mine.binding.spinnerList.isEnabled)
        tap(subjects, R.id.check_all)
        assertTrue(mine.binding.spinnerList.isEnabled)

        val cards = page(mine.binding.viewPager, 1)
        assertTrue(struck(row(cards, "금지")))
        tap(row(cards, "떨어지는"), R.id.dontknow)
        assertEquals("1", mine.binding.dontknow.text)
        tap(mine.binding.root, R.id.learned_word_show)
        assertFalse(struck(row(cards, "금지")))

        tap(rows(page(mine.binding.viewPager, 0))[0], R.id.go_to_card)
        assertEquals(SelectItemEvent(5, 0, 0), posted.last())
    }

    /** In repeat mode the full list counts the repeated cards alone, each once; a repeat past the category's end opens an empty list. */
    @Test
    fun repeatModeCountsOnlyTheRepeatedCards() {
        repo.saveComment(DBUtils.findItemById(1)!!, "memo")
        repo.saveComment(DBUtils.findItemById(3)!!, "memo")
        UserSettingsStore.userModel.repeatEvent = RepeatEvent().apply { isRepeatOn = true; startIndex = 1; repeatCount = 2 }
        val dialog = AllItemFragment(2, 101, repo)
        dialog.show(activity.supportFragmentManager, "1")
        idle()
        assertEquals("1", dialog.binding.note.text)
        dialog.dismiss()

        UserSettingsStore.userModel.repeatEvent.startIndex = 9
        val past = AllItemFragment(2, 101, repo)
        past.show(activity.supportFragmentManager, "1")
        idle()
        assertEquals("0", past.binding.note.text)
    }

    /** An empty my list chosen in the my-list dialog's spinner closes the dialog with the empty-list message. */
    @Test
    fun anEmptyMyListChosenInTheSpinnerClosesTheDialog() {
        repo.setFavorite(1, 101)
        UserSettingsStore.setSelectedMyList(listOf(0, 6))
        val mine = AllUserItemFragment(1, null, 0, repo)
        mine.show(activity.supportFragmentManager, "0")
        idle()
        mine.binding.spinnerList.setSelection(1)
        idle()
        assertEquals(listOf<Any>(), activity.supportFragmentManager.fragments)
        assertEquals(activity.getString(R.string.empty_sel_my_category_msg), ShadowToast.getTextOfLatestToast())
    }

    /** The category rows' memo counters show the category's memos (not its favourites); a cell rebound to a category with no items drops its count. */
    @Test
    fun memoCountsAndEmptyCategoryCount() {
        repo.saveComment(DBUtils.findItemById(1)!!, "memo")
        repo.setFavorite(1, 101)
        repo.setFavorite(2, 101)
        fun memo(row: View) = row.findViewById<TextView>(R.id.text_memo_count).text.toString()
        val select = CategorySelectDialog(0, mutableListOf(101, 102))
        select.show(activity.supportFragmentManager, "select")
        idle()
        assertEquals("1", memo(rows(select.binding.root, R.id.recycler_category)[0]))

        val realm = DBUtils.openRealm()
        try {
            val menu = ViewPager2(activity)
            activity.setContentView(menu, ViewGroup.LayoutParams(1080, 1920))
            menu.adapter = MenuTabAdapter(repo, realm)
            fun cells() = rows(page(menu, 0), R.id.category_recyclerview)[0].findViewById<RecyclerView>(R.id.category_list)
            assertEquals("1", memo(cells().getChildAt(0)))
            val cell = (cells().findViewHolderForAdapterPosition(0) as CategoryListAdapter.CategoryViewHolder).binding
            assertEquals("4 cards", cell.root.findViewById<TextView>(R.id.count).text)
            cell.setVariable(BindingVariables.totalCategory, TotalCategoryModel(DBUtils.findCategoryByCode(101)!!.apply { category_code = 999 }, false))
            cell.executePendingBindings()
            assertEquals("", cell.root.findViewById<TextView>(R.id.count).text)
            tap(page(menu, 0), R.id.btn_layout_mode)
            assertEquals("1", memo(cells().getChildAt(0)))
        } finally {
            realm.close()
        }
    }
}
