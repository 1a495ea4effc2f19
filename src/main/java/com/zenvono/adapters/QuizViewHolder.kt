/*
 * Binds one quiz page inside a ViewPager2, showing the question, the answer choices and an
 * optional countdown bar, and turns either a chosen answer or an expired countdown into a
 * QuizResponse sent to onQuizResponse. An ObjectAnimator runs a seek bar from full to zero, and
 * the bar's progress listener turns the remaining fraction into seconds; when the animator ends,
 * the holder reports the option keyed by the quiz result. The lifecycleOwner, found through
 * attach-state listeners, lets startTimer wait until the screen is started before the countdown
 * runs. Both answer paths end in actionExplain, which stops the timer, locks the answer views and
 * hides the bar.
 */
package com.zenvono.adapters

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.view.Gravity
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
import com.zenvono.databinding.QuizViewBinding
import com.zenvono.datas.CategoryModel
import com.zenvono.datas.ItemModel
import com.zenvono.datas.QuizModel
import com.zenvono.datas.QuizResponse
import unnamed.Logger3
import unnamed.SpannableTagRenderer
import unnamed.UserSettingsStore

/**
 * nestScrolling is handed, together with the pager, to the scroll view's horizontal swipe
 * handling, and onQuizResponse receives each answer, whether tapped or produced by a timeout.
 */
@SuppressLint("ClickableViewAccessibility")
class QuizViewHolder(
    val binding: QuizViewBinding,
    private val pager: ViewPager2,
    val nestScrolling: ((Boolean) -> Unit),
    val onQuizResponse: ((QuizResponse) -> Unit)) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Read only by startTimer; while it is null, a timer request is dropped without starting
     * anything.
     */
    var lifecycleOwner: LifecycleOwner? = null
    /**
     * The current countdown, if any; stopTimer, resetTime and startTimer cancel it before a new
     * one replaces it.
     */
    var animation: ObjectAnimator? = null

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
            });
        }

        // A detach listener is registered only when the view is already attached, and it clears
        // the owner once the item leaves the window.
        if (itemView.isAttachedToWindow) {
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewDetachedFromWindow(v: View) {
                    itemView.removeOnAttachStateChangeListener(this)
                    lifecycleOwner = null
                }

                override fun onViewAttachedToWindow(v: View) {

                }
            })
        } else {
            lifecycleOwner = null
        }

        binding.scrollView.attachHorizontalSwipe(pager, nestScrolling)

        binding.quizTimeLimitContainer.quizTimeLimitSeekbar.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener{

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if( progress == 0){
                    binding.quizTimeLimitContainer.quizTimeLimitText.text = "0"
                }
                else{
                    // Multiplying before dividing keeps the integer math from truncating early:
                    // with quizTime 10000 ms, progress 50 and max 100, 10000*50/1000/100 gives 5
                    // seconds left.
                    val time = UserSettingsStore.instance.quizTime * progress /1000 / binding.quizTimeLimitContainer.quizTimeLimitSeekbar.max
                    binding.quizTimeLimitContainer.quizTimeLimitText.text = time.toString()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
    }

    fun bind(
        itemModel: ItemModel,
        quizModel: QuizModel,
        quizAnimView: View,
        categoryModel: CategoryModel,
        checkAnswerButton: Boolean,
        quizType: Int
    ) {

        // Leaving the window stops the countdown, so a page scrolled away never reports a timeout.
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener{
            override fun onViewDetachedFromWindow(v: View) {
                Logger3.error("onViewDetachedFromWindow pos : ${absoluteAdapterPosition}")
                stopTimer()
            }

            override fun onViewAttachedToWindow(v: View) {

            }

        })

        // Problems under 21 characters are centered horizontally; a 50-character problem is
        // centered vertically but keeps the larger 24f size, which drops to 16f from 76 characters
        // up.
        binding.explainField.gravity = if (quizModel.problem.length < 21) Gravity.CENTER_HORIZONTAL else Gravity.CENTER_VERTICAL
        binding.explainField.textSize = if (quizModel.problem.length < 76) {
            24f
        } else {
            16f
        }

        // Runs when the user answers: the response goes out first, then with auto-expand each
        // "/"-separated part of the answer fills the next "____" blank, so the answer "cat/dog"
        // fills both blanks of "a ____ and a ____" in order; extra parts find no blank and are
        // skipped.
        binding.quizResponse = {
            onQuizResponse(it)
            if( UserSettingsStore.instance.isAutoExpand ){
                // fill each "____" blank in the question with the next answer part
                (it.answer).split("/").forEach {
                    if (binding.questionField.text.contains( "____" ) ) {
                        val startIndex = binding.questionField.text.indexOf( "____" )
                        val endIndex = startIndex + 4
                        val ssb = SpannableStringBuilder( binding.questionField.text )
                        val tag = "<u><fg:#0CC4A7>$it</fg></u>"
                        if (startIndex >= 0 && endIndex <= binding.questionField.text.length) {
                            binding.questionField.text = ssb.replace(startIndex, endIndex, tag)

                        }
                    }
                }

                // The inserted markup stays plain text until SpannableTagRenderer turns the whole
                // question string into styled text.
                binding.questionField.text = SpannableTagRenderer.render(
                    binding.questionField.text.toString()
                )

            }
            actionExplain()
        }
        binding.item = itemModel
        binding.quizItem = quizModel
        binding.animTargetView = quizAnimView
        binding.categoryItem = categoryModel
        binding.quizType = quizType

        // With no top field, the question's top margin is set to quiz_top_gone_margin; this only
        // happens when its params are RelativeLayout params.
        if (itemModel.top_field.isBlank() && binding.questionField.layoutParams is RelativeLayout.LayoutParams) {
            val params: RelativeLayout.LayoutParams = binding.questionField.layoutParams as RelativeLayout.LayoutParams;
            params.topMargin = binding.root.context.resources.getDimensionPixelSize(R.dimen.quiz_top_gone_margin)
        }

        val time = UserSettingsStore.instance.quizTime

        // A quizTime of zero or less hides the countdown bar, and startTimer likewise refuses to
        // start with that default.
        binding.quizTimeLimitContainer.root.visibility = if (time > 0)  View.VISIBLE else  View.GONE
    }

    /**
     * When the countdown reaches zero, this reports a response built from the option that result
     * points to: the 1-based choice number, or with quiz_type 1, "0" and "1" for "X" and "O". Any
     * unknown result falls back to ex1.
     */
    val animationListener = object :  Animator.AnimatorListener{
        override fun onAnimationRepeat(p0: Animator?) {}
        // The response is followed by actionExplain, whose stopTimer removes this listener, so one
        // countdown reports at most once.
        override fun onAnimationEnd(p0: Animator?) {
            binding.quizItem?.let {
                val quizType: Int? = binding.categoryItem?.quiz_type
                when( it.result) {
                    "0" -> onQuizResponse(QuizResponse(false, if( quizType == 1) "X" else it.ex1 , true))
                    "1" -> onQuizResponse(QuizResponse(false, if( quizType == 1) "O" else it.ex1, true))
                    "2" -> onQuizResponse(QuizResponse(false, it.ex2, true))
                    "3" -> onQuizResponse(QuizResponse(false, it.ex3, true))
                    "4" -> onQuizResponse(QuizResponse(false, it.ex4, true))
                    "5" -> onQuizResponse(QuizResponse(false, it.ex5, true))
                    else -> onQuizResponse(QuizResponse(false, it.ex1, true))
                }
            }
            Logger3.debug("onAnimationEnd")
            actionExplain()
        }

        override fun onAnimationCancel(p0: Animator?) {
        }

        override fun onAnimationStart(p0: Animator?) {
        }
    }

    fun stopTimer(){
        // Listeners are removed before cancel because Animator.cancel also calls onAnimationEnd,
        // which would otherwise report a timed-out answer.
        animation?.removeAllListeners()
        animation?.cancel()
        binding.quizTimeLimitContainer.quizTimeLimitSeekbar.progress = 0
        binding.quizTimeLimitContainer.quizTimeLimitImage.progress = 0f
        binding.quizTimeLimitContainer.quizTimeLimitImage.cancelAnimation()
    }

    fun pauseTimer() {
        animation?.pause()
    }

    fun resumeTimer(){
        animation?.resume()
    }

    fun resetTime(){
        // Skips only when an animator exists and has stopped; with no animator the null comparison
        // is false, so a fresh countdown is created.
        if( animation?.isRunning == false){
            return
        }
        animation?.removeAllListeners()
        animation?.cancel()
        binding.quizTimeLimitContainer.quizTimeLimitSeekbar.progress = binding.quizTimeLimitContainer.quizTimeLimitSeekbar.max
        // Unlike startTimer, this counts down from the seek bar's max and always uses the full
        // quizTime.
        animation = ObjectAnimator.ofInt(binding.quizTimeLimitContainer.quizTimeLimitSeekbar, "progress", binding.quizTimeLimitContainer.quizTimeLimitSeekbar.max, 0)
        animation?.duration = UserSettingsStore.instance.quizTime
        animation?.interpolator = LinearInterpolator()
        animation?.addListener(animationListener)
        animation?.start()
    }

    fun startTimer(duration: Long = UserSettingsStore.instance.quizTime){
        // A zero or negative duration starts nothing.
        if( duration <= 0){
            return
        }

        fun startImp(duration: Long){
            if( animation?.isRunning == true ){
                Logger3.debug("already Running, ${absoluteAdapterPosition}")
            }

            // stopTimer clears any earlier countdown first, so calling startTimer twice restarts
            // the timer rather than stacking animators.
            stopTimer()
            Logger3.error("startTimer : $duration")
            animation = ObjectAnimator.ofInt(binding.quizTimeLimitContainer.quizTimeLimitSeekbar, "progress", 100, 0)
            animation?.duration = duration
            animation?.interpolator = LinearInterpolator()
            animation?.addListener(animationListener)
            animation?.start()

        }

        if( itemView.isAttachedToWindow ){
            // launchWhenStarted holds the start until the owner is at least STARTED; with no
            // owner, nothing is launched.
            lifecycleOwner?.lifecycleScope?.launchWhenStarted {
                startImp(duration)
            }
        }
        else{
            // When the view is not attached yet, the start waits for attachment and reads
            // lifecycleOwner only at that moment.
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    itemView.removeOnAttachStateChangeListener(this)

                    lifecycleOwner?.lifecycleScope?.launchWhenStarted {
                        startImp(duration)
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {

                }
            })
        }
    }

    /**
     * Common end point for tapped answers and timeouts: it leaves the page with no live timer, no
     * selectable answers and no countdown bar.
     */
    fun actionExplain() {
        Logger3.debug("actionExplain")

        stopTimer()

        binding.quizAnswerView.disableChildren()
        binding.quizTimeLimitContainer.root.visibility = View.GONE
    }

}
