/*
 * Runs SearchActivity against the app's real repository and a local ContentServer. setUp clears
 * Realm, points the app at the server and syncs several categories. It then opens MainActivity and
 * starts the search screen from the intent its search button sends. Tests type a keyword through
 * find() and read the tab titles (a total tab plus one per subject with its hit count), page 0's
 * hit list, the keyword history, and the PopupDialog a tapped hit opens with its four counters.
 * Koin is stopped after each test, and each action is followed by advancing the main looper.
 */
package com.zenvono.views

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvono.adapters.SearchHistoryAdapter
import com.zenvono.adapters.SearchListAdapter
import com.zenvono.adapters.SearchTabAdapter
import com.zenvono.datas.CategoryModel
import com.zenvono.datas.UserSettingsModel
import com.zenvono.dialogs.PopupDialog
import com.zenvono.dialogs.StudyModeDialog
import com.zenvono.model.db.DBUtils
import io.realm.Realm
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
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
import unnamed.PSRepository
import unnamed.PopupEvent
import unnamed.SearchEvent
import unnamed.UserSettingsStore
import java.time.Duration

/**
 * Job 16: SearchActivity from the main screen's search button, under the app as it starts (IndengsafetyApp), over the
 * content server stand-in's sample
 * ("안전" is in items 1 and 2 of category 101, subject 1, and items 10 and 11 of category 201, subject 2).
 */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    private lateinit var main: ActivityController<MainActivity>
    private lateinit var screen: ActivityController<SearchActivity>
    /**
     * Reads the screen's activity on each access, so it is only valid after setUp.
     */
    private val search get() = screen.get()

    @Before
    fun setUp() {
        // Deletes the content DB, so each test syncs the server's sample from scratch.
        Realm.deleteRealm(DBUtils.config)
        // The server URL is set as a system property before any sync reads it.
        System.setProperty("indengsafety.servant.url", ContentServer.start())
        UserSettingsStore.setUserModel(UserSettingsModel())
        val repo = GlobalContext.get().get<PSRepository>(PSRepository::class)
        // the first sync brings the current category's cards, a later one those of the category then current
        for (category in listOf(102, 201, 101)) {
            runBlocking { repo.checkDbInfo() }
            UserSettingsStore.setCurrentCategory(category)
        }
        // the main screen's search button
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().binding.searchBtn.performClick()
        // The search screen is built from the intent recorded by the button click, so it gets
        // whatever MainActivity put on it.
        screen = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup()
        // Advancing the clock by 1000 ms lets startup work posted with a delay run.
        idle(1000)
    }

    @After
    fun tearDown() {
        screen.pause().stop().destroy()
        main.pause().stop().destroy()
        stopKoin()
    }

    /**
     * Advances the main looper by millis and runs what is then due; the default 0 runs only tasks
     * already due.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Pressing the search icon runs the search for the typed text, and idle() lets the results
     * bind.
     */
    private fun find(word: String) {
        search.binding.searchEdit.setText(word)
        search.binding.searchImg.performClick()
        idle()
    }

    /**
     * Each tab reads "name count", and tab 0 is the total over all subjects.
     */
    private fun tabs() = (0 until search.binding.tabField.tabCount).map { search.binding.tabField.getTabAt(it)!!.text.toString() }

    /**
     * The pager's child 0 is its internal RecyclerView, and position 0 is the total tab's page.
     */
    private fun page(position: Int): SearchTabAdapter.ItemViewHolder =
        (search.binding.pagerField.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position) as SearchTabAdapter.ItemViewHolder

    /**
     * Waits 1 s so the hit list is laid out, taps hit index, and returns the most recently added
     * PopupDialog.
     */
    private fun tapHit(index: Int): PopupDialog {
        idle(1000)
        page(0).binding.itemList.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        idle()
        return search.supportFragmentManager.fragments.filterIsInstance<PopupDialog>().last()
    }

    /**
     * Order: hit position, position in the category, previous card number, next card number.
     */
    private fun counter(popup: PopupDialog) = popup.binding.cardField.run {
        listOf(mainCount, categoryCountField, preCount, nextCount).map { it.text.toString() }
    }

    @Test
    fun keywordListsTheHitsPerSubject() {
        find("안전")

        // The 4 hits split 2 and 2 between the two subjects, and the keyword enters the history as
        // its only entry.
        assertEquals(listOf("전체 4", "안전관리 2", "작업환경 2"), tabs())
        assertEquals(View.VISIBLE, search.binding.pagerField.visibility)
        assertEquals(4, page(0).binding.itemList.adapter!!.itemCount)
        assertEquals(listOf("안전"), UserSettingsStore.getSearchHistory())
    }

    @Test
    fun hitWithoutMainFieldsIsListed() {
        // Adds item 13 with empty main fields and item_ver 2, then syncs again so the new row is
        // fetched into Realm.
        ContentServer.addRow("items", """{"id": 13, "category_code": 101, "item_index": 5, "main_field_big": "", "main_field_medium": "",
            "main_field_small": "", "desc1": "사다리는 평평한 바닥에 세운다.", "item_ver": 2}""")
        runBlocking { GlobalContext.get().get<PSRepository>(PSRepository::class).checkDbInfo() }

        find("사다리")
        idle(1000)

        val hit = page(0).binding.itemList.findViewHolderForAdapterPosition(0) as SearchListAdapter.ItemViewHolder
        // A hit whose main fields are empty is still listed, with an empty main field and its
        // description shown.
        assertEquals("", hit.binding.mainField.text.toString())
        assertEquals("사다리는 평평한 바닥에 세운다.", hit.binding.descField.text.toString())
    }

    @Test
    fun hitOpensInThePopupWithItsCounter() {
        find("안전")

        val popup = tapHit(1)

        assertEquals("안전대", popup.binding.cardField.normalContents.mainFieldB.text.toString())
        // Hit index 1 is the second of four hits, and that card is the second of the category's
        // four cards, so previous shows 1 and next shows 3.
        assertEquals(listOf("2/4", "2/4", "1", "3"), counter(popup))
        // quiz mode (the default) shows the card's quiz; the mode box's study mode shows the card itself
        assertEquals(View.VISIBLE, popup.binding.cardField.quizPager.visibility)
        popup.binding.cardField.modeBox.performClick()
        idle()
        val modes = search.supportFragmentManager.findFragmentByTag("ListDialog") as StudyModeDialog
        // Row 1 of the mode list is study mode; choosing it sets cardMode to 1, and the popup
        // swaps its quiz pager for the card.
        modes.binding.itemList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertEquals(1, UserSettingsStore.cardMode)
        assertEquals(View.GONE, popup.binding.cardField.quizPager.visibility)
        assertEquals(View.VISIBLE, popup.binding.cardField.mainCard.visibility)
    }

    @Test
    fun historyEntryRerunsTheSearch() {
        find("안전")
        // After a search, deleteBtn brings back the history layout, whose entry 0 is "안전".
        search.binding.deleteBtn.performClick()
        idle()
        assertEquals(View.VISIBLE, search.binding.historyLayout.root.visibility)

        val entry = search.binding.historyLayout.keywordHistory.findViewHolderForAdapterPosition(0) as SearchHistoryAdapter.ItemViewHolder
        entry.binding.keywordText.performClick()
        idle()

        assertEquals("안전", search.binding.searchEdit.text.toString())
        assertEquals(View.VISIBLE, search.binding.pagerField.visibility)
        assertEquals("전체 4", tabs()[0])
    }

    @Test
    fun emptyKeywordShowsTheHistoryOrItsEmptyMessage() {
        // With no history yet, an empty keyword shows keywordEmpty and hides the pager. After
        // clear_btn empties the history, the empty message shows again instead of the history
        // layout.
        find("")
        assertEquals(View.VISIBLE, search.binding.keywordEmpty.visibility)
        assertEquals(View.GONE, search.binding.pagerField.visibility)

        find("안전")
        search.findViewById<View>(com.zenvono.R.id.clear_btn).performClick()
        find("")
        assertEquals(View.VISIBLE, search.binding.keywordEmpty.visibility)
        assertEquals(View.GONE, search.binding.historyLayout.root.visibility)
    }

    /** The provision check leaves out the categories whose provision is set (exam questions). */
    @Test
    fun provisionCheckLeavesOutExamCategories() {
        val realm = DBUtils.openRealm()
        // Setting provision = 1 on category 101 does not change the counts until the provision
        // check is pressed. After that, 101's two hits drop out, and the total falls from 4 to 2.
        realm.executeTransaction { it.where(CategoryModel::class.java).equalTo("category_code", 101).findFirst()!!.provision = 1 }
        realm.close()
        find("안전")
        assertEquals(listOf("전체 4", "안전관리 2", "작업환경 2"), tabs())

        search.findViewById<View>(com.zenvono.R.id.provision_text).performClick()
        idle()

        assertEquals(listOf("전체 2", "안전관리 0", "작업환경 2"), tabs())
        assertEquals(2, page(0).binding.itemList.adapter!!.itemCount)
    }

    /** The popup's counters: hits by left/right, the category's cards by prev/next, blank at either end. */
    @Test
    fun popupCountersFollowHitsAndCategory() {
        // For hit 0, the popup shows the first hit and the first of four cards in the category, so
        // previous is blank and next is 2.
        find("안전")
        val popup = tapHit(0)
        assertEquals(listOf("1/4", "1/4", "", "2"), counter(popup))

        // nextBtn steps through the category's cards without moving the hit position. After three
        // steps the popup shows card 4/4, with next blank.
        popup.binding.cardField.nextBtn.performClick()
        assertEquals(listOf("1/4", "2/4", "1", "3"), counter(popup))
        popup.binding.cardField.nextBtn.performClick()
        popup.binding.cardField.nextBtn.performClick()
        assertEquals(listOf("1/4", "4/4", "3", ""), counter(popup))

        // rightBtn moves through the hits: three presses reach hit 4/4, which is card 3 of its
        // category, with previous 2 and next 4.
        popup.binding.rightBtn.performClick()
        popup.binding.rightBtn.performClick()
        popup.binding.rightBtn.performClick()
        assertEquals(listOf("4/4", "3/4", "2", "4"), counter(popup))
    }

    /** The events the search screen's lists post reach it: a keyword searches, a hit opens the popup on it. */
    @Test
    fun searchAndPopupEventsReachTheScreen() {
        // A SearchEvent fills the edit box, puts the cursor after the two characters, and runs the
        // search: all four hits fall in the first subject.
        EventBus.getDefault().post(SearchEvent("표지"))
        idle()
        assertEquals("표지", search.binding.searchEdit.text.toString())
        assertEquals(2, search.binding.searchEdit.selectionStart)
        assertEquals(listOf("전체 4", "안전관리 4", "작업환경 0"), tabs())

        // The hits are built straight from DBUtils. Index 3 in the PopupEvent opens the fourth
        // hit, 4/4, which is the last of its category's four cards, so next is blank.
        val hits = DBUtils.searchItems(search.getMRealm(), "표지", true)
        EventBus.getDefault().post(PopupEvent("표지", hits, 3))
        idle()
        val popup = search.supportFragmentManager.fragments.filterIsInstance<PopupDialog>().single()
        assertEquals("검색결과", popup.binding.cardField.mainTitle.text.toString())
        assertEquals(listOf("4/4", "4/4", "3", ""), counter(popup))
    }
}
