/*
 * Presents one quiz question page inside a ViewPager2 and runs its countdown timer as an
 * ObjectAnimator that moves a seek bar's progress down to zero. bind() fills the data-binding
 * variables, installs the answer callback, and starts the timer when asked. When the timer runs
 * out, animationListener reports a failed response carrying the correct answer, then
 * actionExplain() stops the timer and locks the answers. The only shared state is animation, which
 * every timer method replaces or cancels, and lifecycleOwner, which startTimer needs before it can
 * launch anything.
 */
package com.zenvono.adapters

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import android.widget.SeekBar

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.zenvono.R
import com.zenvono.databinding.QuizPrevQuestionViewBinding
import com.zenvono.datas.CategoryModel
import com.zenvono.datas.ItemModel
import com.zenvono.datas.QuizModel
import com.zenvono.datas.QuizResponse

import unnamed.Logger3
import unnamed.SpannableTagRenderer
import unnamed.UserSettingsStore

@SuppressLint("ClickableViewAccessibility")
class QuizPrevQuestionViewHolder(
    val binding: QuizPrevQuestionViewBinding, private val pager: ViewPager2,
    val nestScrolling: (Boolean) -> Unit,
    val onQuizResponse: (QuizResponse) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Stays null until itemView is attached, because it is read from the view tree. It is only
     * cleared on detach when the view was already attached at construction. While it is null,
     * startTimer does nothing.
     */
    var lifecycleOwner: LifecycleOwner? = null
    var animation: ObjectAnimator? = null

    /**
     * The first block captures the lifecycle owner on the first attach and then unregisters
     * itself. The second block clears it on detach.
     */
    init {

        if (itemView.isAttachedToWindow) {
            lifecycleOwner = itemView.findViewTreeLifecycleOwner()
        } else {
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    itemView.removeOnAttachStateChangeListener(this)
                    lifecycleOwner = v.findViewTreeLifecycleOwner()
                }

                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }

        itemView.let {
            if (!it.isAttachedToWindow) {
                lifecycleOwner = null
            } else {
                it.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(p0: View) {
                    }

                    override fun onViewDetachedFromWindow(p0: View) {
                        it.removeOnAttachStateChangeListener(this)
                        lifecycleOwner = null
                    }
                })
            }
        }
        binding.scrollView.attachHorizontalSwipe(pager, nestScrolling)
        binding.quizTimeLimitContainer.quizTimeLimitSeekbar.setOnSeekBarChangeListener(@SuppressLint("NewApi")
        object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seek: SeekBar, i: Int, arg2: Boolean) {
                if (i == 0) {
                    binding.quizTimeLimitContainer.quizTimeLimitText.text = "0"
                } else {
                    // Multiplying before dividing keeps integer precision. For example, quizTime
                    // 30000 ms, max 100 and progress 50 gives 30000*50/1000/100 = 15 seconds. The
                    // result is truncated.
                    val value: Long = UserSettingsStore.quizTime * i / 1000 / binding.quizTimeLimitContainer.quizTimeLimitSeekbar.max
                    binding.quizTimeLimitContainer.quizTimeLimitText.text = value.toString()
                }
            }

            override fun onStartTrackingTouch(seek: SeekBar) {
            }

            override fun onStopTrackingTouch(seek: SeekBar) {
            }
        })
    }

    val animationListener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(p0: Animator) {
        }

        // This only fires when the countdown finishes by itself. stopTimer and resetTime remove
        // this listener before cancelling, because cancel() also delivers onAnimationEnd.
        override fun onAnimationEnd(p0: Animator) {
            binding.quizItem?.let {
                val quizType = binding.categoryItem?.quiz_type
                // result is the 1-based choice number; for O/X quizzes (type 1) "0" and "1" map to "X" and "O"
                var correctString = when (it.result) {
                    "0" -> if (quizType == 1) "X" else it.ex1
                    "1" -> if (quizType == 1) "O" else it.ex1
                    "2" -> it.ex2
                    "3" -> it.ex3
                    "4" -> it.ex4
                    "5" -> it.ex5
                    else -> it.ex1
                }
                // Sends false, the correct answer text and true to the page's owner.
                onQuizResponse.invoke(QuizResponse(false, correctString, true))
            }

            Logger3.debug("onAnimationEnd")

            actionExplain()
        }

        override fun onAnimationCancel(p0: Animator) {
        }

        override fun onAnimationStart(p0: Animator) {
        }
    }

    /**
     * Ends the question: it stops the countdown, disables every answer view and hides the timer
     * container. It is called both on timeout and after the user answers.
     */
    fun actionExplain() {
        Logger3.debug("actionExplain")

        stopTimer()
        binding.quizAnswerView.disableChildren()
        binding.quizTimeLimitContainer.quizTimeLimitContainer.visibility = View.GONE
    }

    fun bind(
        itemModel: ItemModel, quizModel: QuizModel, quizAnimView: View,
        categoryModel: CategoryModel, timerRequired: Boolean,
        quizType: Int
    ) {

        Logger3.error("Quiz Binding ${itemModel.main_field_big}, timer : $timerRequired, pos : $adapterPosition")

        // Stops the countdown whenever the page leaves the window, for example when it is scrolled
        // out of the pager.
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
            }

            override fun onViewDetachedFromWindow(v: View) {
                Logger3.error("onViewDetachedFromWindow $v")
                stopTimer()
            }
        })

        // Forwards the user's answer first. With auto-expand on, each "/"-separated part of the
        // answer replaces the next "____" in the question, left to right. Parts beyond the number
        // of blanks are skipped, because contains() then fails. For example, answer "cat/dog" on
        // "a ____ and a ____" becomes "a <u><fg:#0CC4A7>cat</fg></u> and a
        // <u><fg:#0CC4A7>dog</fg></u>". The tagged text is then passed through
        // SpannableTagRenderer.render.
        binding.quizResponse = {
            onQuizResponse.invoke(it)
            if (UserSettingsStore.isAutoExpand()) {
                // Fill each "____" blank in the question with the next answer part
                for (exam in it.answer.split("/")) {
                    val workStr = binding.questionField.text
                    val s = "____"
                    if (workStr.contains(s)) {
                        val start = workStr.indexOf("____")
                        val end = start + "____".length
                        val ssb = SpannableStringBuilder(binding.questionField.text)
                        val r = """<u><fg:#0CC4A7>$exam</fg></u>"""
                        if (start >= 0 && end <= workStr.length) {
                            binding.questionField.setText(ssb.replace(start, end, r))
                        }
                    }
                }

                binding.questionField.setText(
                    SpannableTagRenderer.render(
                        binding.questionField.text.toString()
                    )
                )
            }

            actionExplain()
        }

        binding.item = itemModel

        binding.quizItem = quizModel

        binding.animTargetView = quizAnimView
        binding.categoryItem = categoryModel
        binding.quizType = quizType

        // When the item has a blank top field, the question's top margin is swapped for
        // quiz_top_gone_margin. This is only done when the params are RelativeLayout params.
        if (itemModel.top_field.isBlank() && binding.questionField.layoutParams is RelativeLayout.LayoutParams) {
            val layoutParams = binding.questionField.layoutParams as RelativeLayout.LayoutParams
            layoutParams.topMargin = binding.root.context.resources.getDimensionPixelSize(R.dimen.quiz_top_gone_margin)
        }

        // quizTime is in milliseconds: it becomes the animator duration directly and is divided by
        // 1000 for display. The timer row is shown only when it is positive.
        val timeLimit = UserSettingsStore.quizTime
        binding.quizTimeLimitContainer.root.visibility = if (timeLimit > 0L) View.VISIBLE else View.GONE
        // Only pages that request a timer get the countdown, the reset button and the initial
        // seconds text. For example, 30000 ms shows "30".
        if (timerRequired) {
            if (timeLimit > 0L) {
                startTimer(timeLimit)
            }
            binding.quizTimeLimitContainer.btnQuizTimeReset.setOnClickListener {
                resetTime()
                binding.quizTimeLimitContainer.quizTimeLimitImage.playAnimation()
            }
            binding.quizTimeLimitContainer.quizTimeLimitText.text = (timeLimit / 1000).toString()
        }
    }

    /**
     * Returns early when an animator exists but is no longer running, so a finished or cancelled
     * countdown cannot be restarted here. When animation is null, the comparison is null rather
     * than false, so a fresh countdown starts.
     */
    fun resetTime() {
        if (animation?.isRunning == false) {
            return
        }

        // The old listeners are removed before cancel so the cancelled countdown does not report a
        // timeout.
        animation?.removeAllListeners()
        animation?.cancel()

        binding.quizTimeLimitContainer.quizTimeLimitSeekbar.progress = binding.quizTimeLimitContainer.quizTimeLimitSeekbar.max
        // Animates from the seek bar's max down to 0 over the full quizTime, unlike startTimer,
        // which runs from 100.
        animation = ObjectAnimator.ofInt(
            binding.quizTimeLimitContainer.quizTimeLimitSeekbar,
            "progress", binding.quizTimeLimitContainer.quizTimeLimitSeekbar.max, 0
        )
        animation?.duration = UserSettingsStore.quizTime
        animation?.interpolator = LinearInterpolator()
        animation?.addListener(animationListener)
        animation?.start()
    }

    /**
     * A non-positive total never starts anything. The animator is created inside
     * launchWhenStarted, so it waits until the page's lifecycle is at least STARTED.
     */
    fun startTimer(total: Long = UserSettingsStore.quizTime) {
        if (total <= 0) {
            return
        }
        if (itemView.isAttachedToWindow) {
            Logger3.error("startTimer : $total 2222 $lifecycleOwner, ${lifecycleOwner?.lifecycleScope}")
            lifecycleOwner?.lifecycleScope?.launchWhenStarted {
                // A countdown that is already running is left alone, so a repeated bind or attach
                // does not restart it.
                if (animation?.isRunning == true) {
                    return@launchWhenStarted
                }
                // Clears any stale animator and resets the progress views before the new 100-to-0
                // countdown of total milliseconds.
                stopTimer()

                Logger3.error("startTimer : $total 3333")
                animation = ObjectAnimator.ofInt(binding.quizTimeLimitContainer.quizTimeLimitSeekbar, "progress", 100, 0)
                animation?.duration = total
                animation?.interpolator = LinearInterpolator()
                animation?.addListener(animationListener)
                animation?.start()
            }
        } else {
            // Defers the same launch until attach. View attach listeners run in the order they
            // were added, so the init listener has already set lifecycleOwner by the time this one
            // reads it.
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(p0: View) {
                    itemView.removeOnAttachStateChangeListener(this)
                    Logger3.error("startTimer : $total 2222 $lifecycleOwner, ${lifecycleOwner?.lifecycleScope}")
                    lifecycleOwner?.lifecycleScope?.launchWhenStarted {
                        if (animation?.isRunning == true) {
                            return@launchWhenStarted
                        }
                        stopTimer()

                        Logger3.error("startTimer : $total 3333")
                        animation = ObjectAnimator.ofInt(binding.quizTimeLimitContainer.quizTimeLimitSeekbar, "progress", 100, 0)
                        animation?.duration = total
                        animation?.interpolator = LinearInterpolator()
                        animation?.addListener(animationListener)
                        animation?.start()
                    }
                }

                override fun onViewDetachedFromWindow(p0: View) {
                }
            })
        }
    }

    /**
     * Pausing keeps the current progress, and resumeTimer continues with the remaining duration.
     */
    fun pauseTimer() {
        animation?.pause()
    }

    fun resumeTimer() {
        animation?.resume()
    }

    /**
     * Removing the listeners first stops cancel() from triggering onAnimationEnd and reporting the
     * question as failed. Afterward both the seek bar and the timer image are reset to zero.
     */
    fun stopTimer() {
        animation?.removeAllListeners()
        animation?.cancel()
        binding.quizTimeLimitContainer.quizTimeLimitSeekbar.progress = 0
        binding.quizTimeLimitContainer.quizTimeLimitImage.progress = 0f
        binding.quizTimeLimitContainer.quizTimeLimitImage.cancelAnimation()
    }
}
