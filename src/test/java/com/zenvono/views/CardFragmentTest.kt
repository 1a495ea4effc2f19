package com.zenvono.views

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvono.R
import com.zenvono.datas.CategoryModel
import com.zenvono.datas.ItemModel
import com.zenvono.datas.UserSettingsModel
import com.zenvono.dialogs.ListDialog
import com.zenvono.dialogs.RepeatDialog
import com.zenvono.dialogs.StudyModeDialog
import com.zenvono.dialogs.TTSDialog
import com.zenvono.dialogs.TxtSizeDialog
import com.zenvono.model.db.DBUtils
import io.realm.Realm
import io.realm.RealmConfiguration
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowTextToSpeech
import standin.server.ContentServer
import unnamed.DismissListEvent
import unnamed.LearnVisibleChangedEvent
import unnamed.MoveCardEvent
import unnamed.OpenGoalReminderEvent
import unnamed.PSRepository
import unnamed.PreferenceStore
import unnamed.RefreshEvent
import unnamed.RepeatEvent
import unnamed.SelectCategoryEvent
import unnamed.SelectItemEvent
import unnamed.UserSettingsStore
import unnamed.ViewBindingAdapters

/**
 * The study card screen (CardFragment in MainActivity) under the app as it starts (IndengsafetyApp), on the content
 * server stand-in's sample: jobs 9, 10, 11 and 14, the events the screen subscribes to, and the card-list rules.
 */
@RunWith(RobolectricTestRunner::class)
class CardFragmentTest {
    private val repo: PSRepository get() = GlobalContext.get().get(PSRepository::class)

    @Before
    fun setUp() {
        Realm.deleteRealm(DBUtils.config)
        Realm.deleteRealm(RealmConfiguration.Builder().name("USER_CUSTOM_DB").build())
        val server = ContentServer.start()
        System.setProperty("indengsafety.servant.url", server)
        System.setProperty("report.url", server)
        UserSettingsStore.setUserModel(UserSettingsModel())
        runBlocking { repo.checkDbInfo() }
        // study mode: the cards themselves (quiz mode, the default, is the quiz developer's)
        UserSettingsStore.setCardMode(1)
    }

    @After
    fun tearDown() {
        // the card view model's Realm closes with the screen; the next test's app starts Koin again
        if (::controller.isInitialized) controller.pause().stop().destroy()
        stopKoin()
    }

    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private lateinit var fragment: CardFragment
    private val pager get() = fragment.binding.pagerField

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The card screen as the app shows it: MainActivity with CardFragment in its card field. */
    private fun start() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        idle()
        fragment = activity.supportFragmentManager.fragments.filterIsInstance<CardFragment>().first()
    }

    private fun card(): View = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView

    private fun shown() = card().findViewById<TextView>(R.id.main_field_b).text.toString()

    private fun tap(id: Int, view: View = card()) {
        view.findViewById<View>(id).performClick()
        idle()
    }

    private fun next() = tap(R.id.next_btn, activity.window.decorView)

    /** Turns on a repeat of the shortest set from the repeat button's dialog and returns the stored repeat. */
    private fun repeatOneCard(): RepeatEvent {
        tap(R.id.repeat_btn)
        val dialog = activity.supportFragmentManager.findFragmentByTag("RepeatDialog") as RepeatDialog
        dialog.binding.repeatBtn.isChecked = true
        dialog.binding.rangeField.progress = 0
        dialog.binding.okBtn.performClick()
        idle()
        return UserSettingsStore.userModel.repeatEvent!!
    }

    private fun drag(fromX: Float, toX: Float) {
        val list = pager.getChildAt(0)
        val steps = (0..6).map { fromX + (toX - fromX) * it / 6 }
        val events = listOf(MotionEvent.ACTION_DOWN to fromX) + steps.map { MotionEvent.ACTION_MOVE to it } + (MotionEvent.ACTION_UP to toX)
        events.forEachIndexed { i, (action, x) -> list.dispatchTouchEvent(MotionEvent.obtain(0, i * 20L, action, x, 300f, 0)) }
        idle()
    }

    /** Job 9: next and previous, the edge pull at the end of the list and the card modes. */
    @Test
    fun browsesTheCardsOfTheCategory() {
        start()
        assertEquals("안전모", shown())
        next()
        // the sample's category studies in year order: 안전모, 보안경, 안전대, 귀마개
        assertEquals("보안경", shown())
        assertEquals(3, repo.getCardsBySmallUnit(101))
        tap(R.id.prev_btn, activity.window.decorView)
        assertEquals("안전모", shown())
        pager.setCurrentItem(3, false)
        idle()
        assertEquals(4, repo.getCardsBySmallUnit(101))
        drag(600f, 100f)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("CategoryCompleteDialog"))

        tap(R.id.mode_box)
        val modes = (activity.supportFragmentManager.findFragmentByTag("ListDialog") as StudyModeDialog).binding.itemList
        modes.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idle()
        assertEquals(2, UserSettingsStore.getCardMode())
        assertEquals(View.VISIBLE, card().findViewById<View>(R.id.cover_anim_view).visibility)
    }

    /** Job 10: the bottom buttons put the card in the lists; a card counted in a new mode adds one to today's record. */
    @Test
    fun marksTheCardAndCountsToday() {
        start()
        tap(R.id.fab_favorite)
        tap(R.id.fab_learned)
        assertTrue(repo.isLearnedUnit(1))
        assertTrue(repo.isItemNoted(1))
        assertTrue(card().findViewById<View>(R.id.fab_learned).isSelected)
        tap(R.id.fab_dontknow)
        // don't-know and learned exclude each other
        assertTrue(repo.hasUnlockedItem(1))
        assertFalse(repo.isItemNoted(1))
        assertFalse(card().findViewById<View>(R.id.fab_learned).isSelected)

        val today = PreferenceStore.getInt("key_today", 1)
        tap(R.id.mode_box)
        (activity.supportFragmentManager.findFragmentByTag("ListDialog") as StudyModeDialog).binding.itemList
            .findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        idle()
        assertEquals(today + 1, PreferenceStore.getInt("key_today", 1))
        assertEquals(View.VISIBLE, fragment.binding.todayPlus.visibility)
    }

    /** Job 11: a learned card drops out as the study moves on; a repeat set from the repeat button, its end dialog; all learned. */
    @Test
    fun hidesLearnedCardsAndRepeatsASet() {
        start()
        tap(R.id.fab_learned)
        next()
        assertEquals(listOf(3, 2, 4), fragment.adapter.itemList.map { it.itemId })
        assertEquals("보안경", shown())

        val repeat = repeatOneCard()
        assertEquals(1, repeat.repeatCount)
        assertTrue(repeat.endTime > System.currentTimeMillis())
        // one card from the card's place in the category's id order, learned cards left out
        assertEquals(listOf(3), fragment.adapter.itemList.map { it.itemId })

        repeat.endTime = System.currentTimeMillis() - 1
        controller.pause().stop().start().resume()
        idle()
        val end = activity.supportFragmentManager.findFragmentByTag("RepeatEndDialog") as ListDialog
        end.binding.itemList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertNull(UserSettingsStore.userModel.repeatEvent)
        assertEquals(3, fragment.adapter.itemList.size)

        listOf(2, 3, 4).forEach { repo.setLearned(it, 101) }
        next()
        assertEquals(View.VISIBLE, fragment.binding.emptyField.root.visibility)
        assertEquals(activity.getString(R.string.congratulation), fragment.binding.emptyField.labelEmpty.text.toString())
    }

    /** A repeat set whose cards were all learned still ends with its end dialog once its time is up. */
    @Test
    fun repeatSetLearnedToTheEndShowsItsEndDialog() {
        start()
        val repeat = repeatOneCard()
        assertEquals(1, repeat.repeatCount)

        tap(R.id.fab_learned)
        next()
        assertEquals(0, repeat.repeatCount)

        repeat.endTime = System.currentTimeMillis() - 1
        controller.pause().stop().start().resume()
        idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("RepeatEndDialog"))
    }

    /**
     * Job 14 on a read-aloud (tts) category: auto TTS through the system engine chosen in TTSDialog, the card's
     * video, text size, a note image opening the zoom screen, and the error report reaching the content server.
     */
    @Test
    fun readsAloudPlaysResizesZoomsAndReports() {
        val realm = DBUtils.openRealm()
        realm.executeTransaction {
            it.where(CategoryModel::class.java).equalTo("category_code", 101).findFirst()!!.tts = 1
            it.where(ItemModel::class.java).equalTo("id", 3).findFirst()!!.video1 = "https://video.example/v1"
        }
        realm.close()
        repo.saveComment(DBUtils.findItemById(3)!!, """[{"type":1,"note":"","fullUrl":"https://img.example/n.png"}]""")
        PreferenceStore.putBoolean("IS_AUTO_TTS", true)
        start()
        TTSDialog().show(activity.supportFragmentManager, "ttsDialog")
        idle()
        (activity.supportFragmentManager.findFragmentByTag("ttsDialog") as TTSDialog).binding.sysLayout.performClick()
        next()
        assertEquals("보안경", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
        val video = card().findViewById<ViewGroup>(R.id.video_field1).findViewById<ViewGroup>(R.id.video_web_container).getChildAt(0) as WebView
        assertTrue(shadowOf(video).lastLoadedUrl.startsWith("https://video.example/v1"))

        tap(R.id.mode_font_size)
        val size = activity.supportFragmentManager.findFragmentByTag("TxtSizeDialog") as TxtSizeDialog
        size.binding.indSeekbar.setProgress(1.5f)
        size.binding.bottomContainer.btnRight.performClick()
        idle()
        assertEquals(1.5f, PreferenceStore.getFloat("KEY_TEXT_ZOOM", 1f))
        val desc = card().findViewById<TextView>(R.id.desc_field1)
        assertEquals(ViewBindingAdapters.textSizes[desc.id]!! * 1.5f, desc.textSize, 0.01f)

        tap(R.id.image_view)
        assertEquals("https://img.example/n.png", shadowOf(activity).nextStartedActivity.getStringExtra(PinchZoomActivity.IMG_URL))

        tap(R.id.btn_report)
        val report = activity.supportFragmentManager.findFragmentByTag("Report") as ListDialog
        listOf(0, 2).forEach { report.binding.itemList.findViewHolderForAdapterPosition(it)!!.itemView.performClick() }
        report.binding.bottomBtn.btnRight.performClick()
        for (i in 0 until 100) {
            if (ContentServer.received("report").isNotEmpty()) break
            Thread.sleep(20)
        }
        assertEquals("3", ContentServer.received("report").single()["item_id"])
        assertEquals("0,2", ContentServer.received("report").single()["answer_type"])
    }

    /** The text size dialog cancelled by back puts back the zoom from before it. */
    @Test
    fun textSizeDialogCancelledByBackKeepsTheOldZoom() {
        start()
        tap(R.id.mode_font_size)
        val size = activity.supportFragmentManager.findFragmentByTag("TxtSizeDialog") as TxtSizeDialog
        size.binding.indSeekbar.setProgress(1.5f)
        assertEquals(1.5f, PreferenceStore.getFloat("KEY_TEXT_ZOOM", 1f))
        size.requireDialog().cancel()
        idle()
        assertEquals(1f, PreferenceStore.getFloat("KEY_TEXT_ZOOM", 1f))
    }

    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun post(event: Any) {
        EventBus.getDefault().post(event)
        idle()
    }

    /** The events CardFragment subscribes to, each posted once through the bus and seen on the screen or in the stores. */
    @Test
    fun eventsReachTheCardScreen() {
        start()
        post(MoveCardEvent(1))
        assertEquals("보안경", shown())

        repo.setFavorite(3, 101)
        post(RefreshEvent())
        assertTrue(card().findViewById<View>(R.id.fab_favorite).isSelected)

        post(SelectItemEvent(4, 101))
        assertEquals("귀마개", shown())
        assertEquals(4, repo.getCardsBySmallUnit(101))

        repo.setLearned(1, 101)
        post(LearnVisibleChangedEvent())
        assertEquals(listOf(3, 2, 4), fragment.adapter.itemList.map { it.itemId })

        post(RepeatEvent().apply { isRepeatOn = true; repeatCount = 2; category = 101 })
        assertEquals(listOf(2, 3), fragment.adapter.itemList.map { it.itemId })
        post(RepeatEvent())
        assertNull(UserSettingsStore.userModel.repeatEvent)

        post(DismissListEvent())
        assertTrue(texts(activity.window.decorView).contains(activity.getString(R.string.all_list_save_text)))

        post(OpenGoalReminderEvent())
        val goal = shadowOf(activity).nextStartedActivity
        assertEquals(GoalReminderActivity::class.java.name, goal.component!!.className)
        assertEquals(1, goal.getIntExtra("TAB_TYPE", 0))

        // a selection with cards left is studied from its bookmark at once
        post(SelectCategoryEvent(0, listOf(101)))
        assertEquals(activity.getString(R.string.toast_start_category_bookmark), fragment.binding.toastBookmark.text.toString())
    }

    /** Both sample categories with their cards (a category's cards come with the sync while it is the current one). */
    private fun selectBoth(order: Int) {
        UserSettingsStore.setCurrentCategory(102)
        runBlocking { repo.checkDbInfo() }
        UserSettingsStore.setCurrentCategory(101)
        UserSettingsStore.userModel.selectedCategories = arrayListOf(101, 102)
        UserSettingsStore.userModel.currentStudyOrder = order
    }

    /** Card-list rule: switch order takes the selected categories in turn, each round one card further. */
    @Test
    fun switchOrderTakesTheCategoriesInTurn() {
        selectBoth(UserSettingsModel.STUDY_ORDER_SWITCH)
        start()
        val seen = (0..3).map { DBUtils.findItemById(repo.getCurrentPosition())!!.also { next() } }
        assertEquals(listOf(101, 102, 101, 102), seen.map { it.category_code })
        assertEquals(listOf("안전모", "빨간색"), seen.take(2).map { it.main_field_big })
        assertTrue(seen[2].id != seen[0].id && seen[3].id != seen[1].id)
    }

    /** Card-list rule: random order shuffles the cards of every selected category into one looping list. */
    @Test
    fun randomOrderShufflesTheSelectedCategories() {
        selectBoth(UserSettingsModel.STUDY_ORDER_RANDOM)
        start()
        assertEquals((1..8).toSet(), fragment.adapter.itemList.map { it.itemId }.toSet())
        assertEquals(Int.MAX_VALUE, fragment.adapter.itemCount)
    }

    /** Card-list rules of hiding learned cards: a bookmark on a hidden card moves to the shown card before it, or after it at the start. */
    @Test
    fun bookmarkOnAHiddenCardMovesToAShownOne() {
        start()
        next()
        repo.setLearned(3, 101)
        fragment.cardViewModel.loadCardList()
        idle()
        assertEquals("안전모", shown())
        repo.setLearned(1, 101)
        fragment.cardViewModel.loadCardList()
        idle()
        assertEquals("안전대", shown())
        assertEquals(2, repo.getCardsBySmallUnit(101))
    }

    /** Card-list rule: a repeat set takes repeatCount cards from startIndex up to the list's end; learned cards only while shown. */
    @Test
    fun repeatSetStopsAtTheEndAndKeepsLearnedWhenShown() {
        repo.setLearned(4, 101)
        start()
        post(RepeatEvent().apply { isRepeatOn = true; repeatCount = 5; startIndex = 1; category = 101 })
        assertEquals(listOf(2, 3), fragment.adapter.itemList.map { it.itemId })
        UserSettingsStore.userModel.learnVisible = true
        fragment.cardViewModel.loadCardList()
        idle()
        assertEquals(listOf(2, 3, 4), fragment.adapter.itemList.map { it.itemId })
    }
}
