/*
 * Robolectric tests that drive QuizExampleView through drawQuiz and check the choice rows it adds
 * and the QuizResponse it reports. setUp builds an activity, inflates the quiz card for its
 * animation view, marks the window visible and empties the stored quizzes. Each test then draws a
 * quiz with draw and looks up rows by their title text. Answers go through answer, which pumps the
 * main looper until the callback has added a response to the shared responses list.
 */
package com.zenvono.views

import android.graphics.Paint
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zenvono.R
import com.zenvono.datas.CategoryModel
import com.zenvono.datas.ItemModel
import com.zenvono.datas.QuizModel
import com.zenvono.datas.QuizResponse
import com.zenvono.model.db.DBUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import unnamed.AppContextHolder
import unnamed.UserSettingsStore
import java.time.Duration

/** The answer rules of a quiz's choices: which choice is right, what the response names, shuffle and top-up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QuizExampleViewTest {
    private lateinit var view: QuizExampleView
    private lateinit var animView: View
    private val responses = ArrayList<QuizResponse>()

    @Before
    fun setUp() {
        AppContextHolder.appContext = RuntimeEnvironment.getApplication()
        // The setting lives in a global store and one test turns it on, so it is reset before
        // every test.
        UserSettingsStore.userModel.isQuizLongClick = false
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val content = FrameLayout(activity)
        activity.setContentView(content)
        val card = LayoutInflater.from(activity).inflate(R.layout.quiz_card_view, content, true)
        animView = card.findViewById(R.id.quiz_anim_view)
        view = QuizExampleView(activity, Robolectric.buildAttributeSet().build())
        content.addView(view)
        // Robolectric reports the window as not shown to the app, and Lottie plays only in a shown window.
        ReflectionHelpers.callInstanceMethod<Any>(activity.window.decorView.parent, "dispatchAppVisibility",
            ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        // Clearing every stored QuizModel means the random top-up sees only the quizzes a test
        // inserts itself.
        val realm = DBUtils.openRealm()
        realm.executeTransaction { it.delete(QuizModel::class.java) }
        realm.close()
    }

    /**
     * Fills ex1 to ex5 from the given texts in order and leaves the rest blank; for example,
     * quiz(1, "2,4", "a", "b", "c", "d") leaves ex5 as "". category_code 101 matches the category
     * built in draw.
     */
    private fun quiz(id: Int, result: String, vararg ex: String, random: Int = 0) = QuizModel().apply {
        this.id = id
        category_code = 101
        this.result = result
        this.random = random
        ex1 = ex.getOrElse(0) { "" }; ex2 = ex.getOrElse(1) { "" }; ex3 = ex.getOrElse(2) { "" }
        ex4 = ex.getOrElse(3) { "" }; ex5 = ex.getOrElse(4) { "" }
    }

    private fun draw(type: Int, quiz: QuizModel, flexible: Int = 0) {
        val category = CategoryModel().apply { category_code = 101; quiz_type = type; flexible_example = flexible }
        // Every response the view reports lands in responses, where answer takes it out again.
        view.drawQuiz(type, quiz, ItemModel(), animView, category) { responses.add(it) }
    }

    /**
     * Titles must be unique within a test, since first throws NoSuchElementException when no row
     * matches.
     */
    private fun choice(text: String) = (0 until view.childCount).map { view.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.txt_title).text.toString() == text }

    /**
     * The point (5, 5) is in the receiving view's own coordinates, so it falls inside the row
     * being touched.
     */
    private fun touch(view: View, action: Int) =
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 5f, 5f, 0))

    /** Taps a choice and plays the answer animation to its end, where the response is given. */
    private fun answer(choice: View, press: (View) -> Unit = { it.performClick() }): QuizResponse {
        press(choice)
        // The animation loads on a worker thread, then plays on the main looper.
        for (i in 0 until 50) {
            if (responses.isNotEmpty()) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // If no response ever arrived, removeAt(0) throws, which fails the test.
        return responses.removeAt(0)
    }

    @Test
    fun everyChoiceNamedInResultIsRightAndTheResponseListsThemAll() {
        draw(4, quiz(1, "2,4", "a", "b", "c", "d"))

        // A result of "2,4" names the second and fourth choices, b and d. The response lists them
        // joined by a newline, whether the pick was right or wrong.
        assertEquals(QuizResponse(true, "b\nd", false), answer(choice("d")))
        assertEquals(QuizResponse(false, "b\nd", false), answer(choice("a")))
    }

    @Test
    fun oxResultZeroMakesXRight() {
        // For type 1 the first child is O and the second is X, and a result of "0" marks X as
        // right.
        draw(1, quiz(9, "0"))
        val o = view.getChildAt(0)
        val x = view.getChildAt(1)

        assertEquals(QuizResponse(true, "X", false), answer(x))
        assertEquals(QuizResponse(false, "X", false), answer(o))
        // A wrong answer leaves the card's result text showing the wrong string.
        assertEquals(animView.context.getString(R.string.wrong), animView.findViewById<TextView>(R.id.text_result).text)
    }

    @Test
    fun choicesDrawnAfterAnOxQuizStandOneBelowAnother() {
        draw(1, quiz(9, "0"))
        draw(4, quiz(1, "1", "a", "b"))
        shadowOf(Looper.getMainLooper()).idle()

        // A list drawn after an OX quiz must stack each row below the one before it.
        assertTrue(choice("b").top >= choice("a").bottom)
    }

    @Test
    fun shuffledChoicesKeepTheRightOneMarked() {
        draw(4, quiz(1, "3", "a", "b", "c", "d"), flexible = 1)

        for (i in 0 until view.childCount) {
            val row = view.getChildAt(i)
            // Each row's tag holds its 1-based position in ex1 to ex5, so after shuffling the row
            // tagged 3 still shows "c".
            assertEquals("abcd"[row.tag as Int - 1].toString(), row.findViewById<TextView>(R.id.txt_title).text.toString())
        }
        assertTrue(answer(choice("c")).isCorrect)
    }

    @Test
    fun aQuizWhoseChoicesAreAllBlankDrawsNone() {
        // With no texts given, all five choices are blank.
        draw(4, quiz(1, "1"))

        assertEquals(0, view.childCount)
    }

    @Test
    fun randomQuizTopsUpWithOtherQuizzesOnceEachAndStopsWhenTheyRunOut() {
        val realm = DBUtils.openRealm()
        // Two more quizzes with random set, in the same category 101, are stored for the top-up to
        // draw from.
        realm.executeTransaction { it.insertOrUpdate(listOf(quiz(2, "1", "b", random = 1), quiz(3, "1", "c", random = 1))) }
        realm.close()

        draw(4, quiz(1, "1", "a", random = 1))

        // Sorting removes the random order, and the exact list checks that each quiz appears once
        // and nothing more is added.
        assertEquals(listOf("a", "b", "c"), (0 until view.childCount)
            .map { view.getChildAt(it).findViewById<TextView>(R.id.txt_title).text.toString() }.sortedBy { it })
    }

    @Test
    fun theEliminateButtonStrikesAChoiceThroughAndRestoresIt() {
        draw(4, quiz(1, "1", "a", "b"))
        val row = choice("b")
        val title = row.findViewById<TextView>(R.id.txt_title)

        // The first click on btn_option strikes the title through and the second clears it.
        row.findViewById<View>(R.id.btn_option).performClick()
        assertTrue(title.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        row.findViewById<View>(R.id.btn_option).performClick()
        assertEquals(0, title.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG)
    }

    @Test
    fun withLongPressSetOnlyAHeldPressAnswers() {
        UserSettingsStore.userModel.isQuizLongClick = true
        draw(4, quiz(1, "1", "a", "b"))

        touch(choice("a"), MotionEvent.ACTION_DOWN)
        touch(choice("a"), MotionEvent.ACTION_UP)
        // Two seconds of looper time after a short tap still yields no response.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(responses.isEmpty())
        // With long press on, a press held down without release answers.
        assertEquals(QuizResponse(true, "a", false), answer(choice("a")) { touch(it, MotionEvent.ACTION_DOWN) })
    }
}
