/*
 * Drives the quiz card through the running app. setUp starts the servers, launches MainActivity
 * through AppHost and marks its window as shown; each test then switches the card screen to quiz
 * mode through the study-mode dialog. The helpers wait with host.until for views to appear,
 * because the card pager, the quiz's inner pager and the answer rows fill in over later frames.
 * The tests check the explanation page, the right and wrong counts in the binding's repository,
 * the combo in UserSettingsStore and the time-limit seek bar. tearDown resets the time limit
 * before quitting the host.
 */
package com.zenvono.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lanvitro.indengsafety.AppHost
import com.zenvono.R
import com.zenvono.adapters.holder.QuizCardViewHolder
import com.zenvono.datas.UserCustom
import com.zenvono.dialogs.StudyModeDialog
import com.zenvono.views.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import unnamed.PreferenceStore
import unnamed.UserSettingsStore

/** Job 12, the quiz, on the card screen as the app starts it, with the content server stand-in's quizzes. */
@RunWith(RobolectricTestRunner::class)
class QuizModeTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own host and a fresh launch
     * in setUp.
     */
    private val host = AppHost()
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        AppHost.startServers()
        // Frames at their own times: Robolectric's default draws the next frame at once, and a scroll view's fading
        // scroll bars then draw frames for ever.
        ShadowChoreographer.setPaused(true)
        main = host.firstLaunch()
        // Robolectric reports the window as not shown to the app, and Lottie plays only in a shown window.
        ReflectionHelpers.callInstanceMethod<Any>(main.window.decorView.parent, "dispatchAppVisibility",
            ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true))
    }

    @After
    fun tearDown() {
        // The time-limit test writes this key into the shared store, so it is put back to 0 here
        // and no later test inherits the 2000 limit.
        PreferenceStore.putLong("key_quiz_time", 0L)
        host.quit()
    }

    /**
     * ViewPager2 keeps its RecyclerView as child 0, and the holder for the current item is null
     * until that position is laid out, so until retries; the !! fails the test on a null result.
     */
    private fun card(): RecyclerView.ViewHolder {
        val pager = main.findViewById<ViewPager2>(R.id.pager_field)
        return host.until { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem) }!!
    }

    /** The quiz card's quiz page (0) or explanation page (1), once shown. */
    private fun page(quiz: QuizCardViewHolder, position: Int): View = host.until {
        (quiz.binding.quizPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)
            ?.itemView?.takeIf { quiz.binding.quizPager.currentItem == position }
    }!!

    /**
     * Matches the answer row whose txt_title equals the text exactly, looked up again on each
     * retry because the quiz page and its rows may not be bound yet.
     */
    private fun choice(quiz: QuizCardViewHolder, text: String): View = host.until {
        page(quiz, 0).findViewById<ViewGroup>(R.id.quiz_answer_view).let { answers ->
            (0 until answers.childCount).map { answers.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.txt_title).text.toString() == text }
        }
    }!!

    private fun switchToQuizMode(): QuizCardViewHolder {
        // The study-mode dialog is found by its tag "ListDialog", and row 0 must be the mode that
        // yields a QuizCardViewHolder, as the cast at the end requires; settle lets the pager
        // rebuild the card first.
        card().itemView.findViewById<View>(R.id.mode_box).performClick()
        val modes = host.until { main.supportFragmentManager.findFragmentByTag("ListDialog") as? StudyModeDialog }!!
        host.until { modes.binding.itemList.findViewHolderForAdapterPosition(0) }!!.itemView.performClick()
        host.settle()
        return card() as QuizCardViewHolder
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun aQuizAnsweredRightThenWrongIsMarkedRecordedAndExplained() {
        // Trace: tapping 안전모 (the right choice) shows quiz_answer_correct, stores a right count of
        // 1 and makes the combo 1; retry, then 보안경, shows quiz_answer_wrong with 안전모 still as the
        // answer, stores a wrong count and a wrong-note entry, and resets the combo to 0.
        val quiz = switchToQuizMode()
        // These are the binding's own variables, so the counts are read from the same repository
        // and for the same item the card shows.
        val repo = quiz.binding.repo!!
        val item = quiz.binding.itemModel!!

        choice(quiz, "안전모").performClick()
        var explain = page(quiz, 1)
        assertEquals(main.getString(R.string.quiz_answer_correct), text(explain, R.id.text_confirm))
        assertEquals("안전모", text(explain, R.id.text_answer))
        assertEquals(1, repo.findUserCustomBySubject(UserCustom.TYPE_RIGHT_COUNT, item.id)!!.count)
        assertEquals(1, UserSettingsStore.getCombo())

        // Retry goes back to page 0 of the same item, so the second answer adds to the counters
        // for the same id.
        explain.findViewById<View>(R.id.btn_retry).performClick()
        choice(quiz, "보안경").performClick()
        explain = page(quiz, 1)
        assertEquals(main.getString(R.string.quiz_answer_wrong), text(explain, R.id.text_confirm))
        assertEquals("안전모", text(explain, R.id.text_answer))
        assertEquals(main.getString(R.string.wrong), text(quiz.binding.quizAnimView, R.id.text_result))
        assertEquals(1, repo.findUserCustomBySubject(UserCustom.TYPE_WRONG_COUNT, item.id)!!.count)
        assertNotNull(repo.findUserCustomBySubject(UserCustom.TYPE_WRONG_NOTE, item.id))
        assertEquals(0, UserSettingsStore.getCombo())
    }

    /** No screen writes the time limit; the app reads it from the settings store. */
    @Test
    fun theTimeLimitRunsOutIntoTheExplanationAndTheMenuPausesIt() {
        PreferenceStore.putLong("key_quiz_time", 2000L)
        switchToQuizMode()
        // The loop moves one card at a time and settles each step so the new card's quiz starts;
        // it stops when the adapter's item at the current position has id 2.
        val cards = main.findViewById<ViewPager2>(R.id.pager_field)

        // On, card by card, to the one with the sample's quiz 2 (whose answer is its first choice)
        while ((cards.adapter as CardPagerAdapter).getItem(cards.currentItem)?.id != 2) {
            cards.currentItem++
            host.settle()
        }
        // No choice is tapped on this card, so the explanation shows time_over only because the
        // 2000 limit ran out, with the first choice 안전대 as the answer.
        var quiz = host.until { card() as? QuizCardViewHolder }!!
        val explain = page(quiz, 1)
        assertEquals(main.getString(R.string.time_over), text(explain, R.id.text_confirm))
        assertEquals("안전대", text(explain, R.id.text_answer))

        // Back on the first card, the test waits until the bar reads 1 to 90, so its timer is
        // running and has not yet run out before the menu opens.
        cards.currentItem = 0
        quiz = host.until { card() as? QuizCardViewHolder }!!
        val bar = page(quiz, 0).findViewById<SeekBar>(R.id.quiz_time_limit_seekbar)
        host.until { bar.progress in 1..90 }
        quiz.itemView.findViewById<View>(R.id.menu_btn).performClick()
        host.settle()
        // The value read after the menu opens must stay the same over three more settles while the
        // quiz stays on page 0, which shows the timer paused rather than expired.
        val left = bar.progress
        repeat(3) { host.settle() }
        assertEquals(left, bar.progress)
        assertEquals(0, quiz.binding.quizPager.currentItem)

        // The closed menu resumes it
        main.findViewById<View>(R.id.btn_back).performClick()
        // Only a falling value after btn_back shows the timer running again, and until keeps
        // letting frames pass until it does.
        host.until { bar.progress < left }
    }
}
