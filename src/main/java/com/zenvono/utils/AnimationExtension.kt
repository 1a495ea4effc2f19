/*
 * Shows quiz answer feedback on a view, adds height expand and collapse helpers, and supplies a
 * depth-style page transformer for ViewPager2. setQuizAnimation picks one of two input modes from
 * the quiz long-click user setting: a touch listener that waits 250 ms of holding before revealing
 * the result, or a click listener that reveals it at once. In both modes a Lottie animation in the
 * container is sped up to last about 250 ms. Its end listener hides the container, marks the view
 * selected and runs the caller's callback. The touch listener, its coroutine and the animator
 * listeners share one job reference, so each of them can cancel the pending reveal.
 */
package com.zenvono.utils

import android.animation.Animator
import android.annotation.SuppressLint
import android.graphics.Point
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.zenvono.R
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.Logger3
import unnamed.UserSettingsStore
import unnamed.ViewUtils

/**
 * Holds only extension functions and a nested class, and keeps no state of its own.
 */
object AnimationExtension {

    /**
     * Each call installs a touch listener in long-press mode or a click listener in click mode,
     * replacing the view's previous one of that kind. isOX picks the O or X result icons for an
     * image answer button: true picks O, and false or null picks X. It also picks the OX or plain
     * default background that is restored on cancel. When answerButton is null, the view itself
     * and its txt_title child are restyled instead. animContainer must contain lottie_view and
     * text_result and have a non-null background, because that background is tinted. The lint
     * warning about touch listeners without performClick is suppressed; here performClick runs
     * only when the animation ends.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun View.setQuizAnimation(
        answerButton: ImageButton?,
        isOX: Boolean?,
        animContainer:View,
        isCorrect: Boolean,
        callback:()->Unit
    ){
        // The Ref wrappers let the lambdas below share and reassign the current job. It stays null
        // until a press launches a coroutine.
        val mJob = Ref.ObjectRef<Job?>()
        val lottie = animContainer.findViewById<LottieAnimationView>(R.id.lottie_view)
        val text_result = animContainer.findViewById<TextView>(R.id.text_result)
        // Holds the down position in view-local pixels, which every move is compared against to
        // detect a drag.
        val touchDownPoint = Ref.ObjectRef<Point>().apply { element = Point() }
        // Target playback length in milliseconds, used both as the hold delay and to scale Lottie
        // speed. For example, a 1000 ms composition gets speed 1000/250 = 4, so it plays in about
        // 250 ms.
        val time = 250

        // The mode is chosen once at setup, so changing the setting later does not swap listeners
        // until this is called again.
        if (UserSettingsStore.isQuizLongClick()){
            setOnTouchListener { p0, ev ->
                if (lottie.isAnimating){
                    return@setOnTouchListener false
                }
                Logger3.debug("onTouch : ${lottie.isAnimating}")
                when(ev.action){
                    MotionEvent.ACTION_DOWN->{
                        // Stored in local coordinates to match the ev.x and ev.y values read in
                        // ACTION_MOVE.
                        touchDownPoint.element.x = ev.x.roundToInt()
                        touchDownPoint.element.y = ev.y.roundToInt()

                        // The animation resource and speed listener are set on every press, even
                        // one that is turned away below because a job is still pending.
                        if (isCorrect){
                            lottie.setAnimation(R.raw.correct_animation)
                            lottie.addLottieOnCompositionLoadedListener {
                                lottie.speed = it.duration.toFloat()/time
                            }
                        }else{
                            lottie.setAnimation(R.raw.wrong_animation)
                            lottie.addLottieOnCompositionLoadedListener {
                                lottie.speed = it.duration.toFloat()/time
                            }
                        }

                        // A press that arrives while an earlier hold is still pending does not
                        // start a second coroutine.
                        if (mJob.element?.isActive == true){
                            return@setOnTouchListener false
                        }

                        // Stops a scrolling parent from taking over the gesture while the user
                        // holds. It is released on up, on leaving the view, or on an aborting
                        // drag.
                        this.parent?.requestDisallowInterceptTouchEvent(true)
                        // Cleared here and set back to true only when the animation finishes.
                        this.isSelected = false
                        // Runs on the main thread in the view tree's lifecycle scope. If the view
                        // has no lifecycle owner, the job stays null, nothing is revealed, and
                        // ACTION_UP treats the job as already cancelled.
                        mJob.element = this.findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Main) {
                            if (!this.isActive) {
                                return@launch
                            }
                            if (UserSettingsStore.isQuizLongClick()){
                                // This delay is the hold period; releasing during it cancels the
                                // job and shows the hint toast.
                                delay(time.toLong())
                            }
                            // The body cancels its own job after starting playback, so the
                            // isActive check below ends the coroutine after one pass.
                            while(true) {
                                // Image-button answers restyle the button; otherwise the view
                                // itself and its txt_title child change colour.
                                if(answerButton != null){
                                    // 이미지 버튼일 때
                                    if (isOX == true){
                                        if (isCorrect){
                                            answerButton.setImageResource(R.drawable.ic_quiz_result_o_correct)
                                            answerButton.setBackgroundResource(R.drawable.anim_answer_correct)
                                            animContainer.background.setTint(this@setQuizAnimation.context.getColor(R.color.alpha_point_color))
                                            text_result.text = this@setQuizAnimation.context.getString(R.string.correct)
                                            text_result.setTextColor(this@setQuizAnimation.resources.getColor(
                                                R.color.quiz_right_color))
                                        }else{
                                            answerButton.setImageResource(R.drawable.ic_quiz_result_o_wrong)
                                            answerButton.setBackgroundResource(R.drawable.anim_answer_wrong)
                                            animContainer.background.setTint(this@setQuizAnimation.context.getColor(R.color.alpha_salmon))
                                            text_result.text = this@setQuizAnimation.context.getString(R.string.wrong)
                                            text_result.setTextColor(this@setQuizAnimation.resources.getColor(
                                                R.color.quiz_wrong_color))
                                        }
                                    }else{
                                        if (isCorrect){
                                            answerButton.setImageResource(R.drawable.ic_quiz_result_x_correct)
                                            answerButton.setBackgroundResource(R.drawable.anim_answer_correct)
                                            animContainer.background.setTint(this@setQuizAnimation.context.getColor(R.color.alpha_point_color))
                                            text_result.text = this@setQuizAnimation.context.getString(R.string.correct)
                                            text_result.setTextColor(this@setQuizAnimation.resources.getColor(
                                                R.color.quiz_right_color))
                                        }else{
                                            answerButton.setImageResource(R.drawable.ic_quiz_result_x_wrong)
                                            answerButton.setBackgroundResource(R.drawable.anim_answer_wrong)
                                            animContainer.background.setTint(this@setQuizAnimation.context.getColor(R.color.alpha_salmon))
                                            text_result.text = this@setQuizAnimation.context.getString(R.string.wrong)
                                            text_result.setTextColor(this@setQuizAnimation.resources.getColor(
                                                R.color.quiz_wrong_color))
                                        }
                                    }
                                }else {
                                    // 괄호형일 때
                                    if(isCorrect){
                                        setBackgroundResource(R.drawable.anim_answer_correct)
                                        findViewById<TextView>(R.id.txt_title).setTextColor(this@setQuizAnimation.resources.getColor(R.color.quiz_right_color))
                                        animContainer.background.setTint(this@setQuizAnimation.context.getColor(R.color.alpha_point_color))
                                        text_result.text = this@setQuizAnimation.context.getString(R.string.correct)
                                        text_result.setTextColor(this@setQuizAnimation.resources.getColor(
                                            R.color.quiz_right_color))
                                    }else{
                                        setBackgroundResource(R.drawable.anim_answer_wrong)
                                        findViewById<TextView>(R.id.txt_title).setTextColor(this@setQuizAnimation.resources.getColor(R.color.quiz_wrong_color))
                                        animContainer.background.setTint(this@setQuizAnimation.context.getColor(R.color.alpha_salmon))
                                        text_result.text = this@setQuizAnimation.context.getString(R.string.wrong)
                                        text_result.setTextColor(this@setQuizAnimation.resources.getColor(
                                            R.color.quiz_wrong_color))
                                    }
                                }
                                // The container is shown only after the hold. Playback then runs
                                // to onAnimationEnd unless the animation is cancelled.
                                animContainer.visibility = View.VISIBLE
                                lottie.playAnimation()

                                // Cancelling here makes isCancelled true, so an ACTION_UP after a
                                // completed hold logs instead of showing the hint.
                                mJob.element?.cancel()
                                if (!this.isActive) {
                                    return@launch
                                }
                                if (UserSettingsStore.isQuizLongClick()){
                                    delay(time.toLong())
                                }
                            }
                        }
                        // Listeners are replaced on each press that launches a job. This
                        // registration comes after launch but before the delayed body runs, so it
                        // is in place before playback starts.
                        lottie.removeAllAnimatorListeners()
                        lottie.addAnimatorListener(object : Animator.AnimatorListener{
                            override fun onAnimationStart(animation: Animator) {

                            }

                            // Completes the answer: hides the container, marks the view selected,
                            // runs its click handling and the callback, logs the result event,
                            // then drops the listeners so a later playback does not repeat this.
                            override fun onAnimationEnd(animation: Animator) {
                                Logger3.debug("Animation End Not ${mJob.element}")

                                mJob.element?.cancel()

                                animContainer.visibility= View.INVISIBLE
                                this@setQuizAnimation.isSelected = true
                                this@setQuizAnimation.performClick()
                                callback()
                                UserSettingsStore.logEventOptional(this@setQuizAnimation.context, "tmtm_quiz_result")
                                // 애니메이션 끝나면 옵저빙 삭제
                                lottie.removeAllAnimatorListeners()
                            }

                            // A cancel, from a drag or from leaving the view, restores the view's
                            // default OX or plain background. The answerButton's own images are
                            // left as they were set.
                            override fun onAnimationCancel(animation: Animator) {
                                if (isOX == true)
                                    setBackgroundResource(R.drawable.quiz_answer_ox_background)
                                else
                                    setBackgroundResource(R.drawable.quiz_answer_background)
                            }

                            override fun onAnimationRepeat(animation: Animator) {

                            }
                        })
                    }
                    // The window position from getLocationInWindow and rawX/rawY are only logged;
                    // the decisions use view-local ev.x and ev.y.
                    MotionEvent.ACTION_MOVE->{
                        val loc = IntArray(2)
                        this.getLocationInWindow(loc)
                        val viewLeft = loc[0]
                        val viewRight  = loc[0] + this.width
                        val viewTop = loc[1]
                        val viewBottom  = loc[1] + this.height
                        val eventX = ev.rawX
                        val eventY = ev.rawY
                        val touchMovePoint = Point(ev.x.roundToInt(), ev.y.roundToInt())
                        // Outside means beyond the view's own bounds, for example ev.y = -5 or
                        // ev.x greater than width.
                        if (ev.y < 0 || ev.y > this.height || ev.x < 0 || ev.x > this.width){
                            Logger3.info("Out $viewLeft, $viewTop, $viewRight, $viewBottom, xy:$eventX, $eventY, ev y : ${ev.y}")
                            // 부모 뷰 공간 위에 손가락올림
                            if (!lottie.isAnimating){
                                mJob.element?.cancel()
                                animContainer.visibility = View.GONE
                                lottie.cancelAnimation()
                            }
                            // The parent may intercept again once the finger has left the view,
                            // even while the animation keeps playing.
                            this.parent?.requestDisallowInterceptTouchEvent(false)
                        }else{
                            Logger3.warn("In ${touchDownPoint.element.x - touchMovePoint.x}, ${touchDownPoint.element.y - touchMovePoint.y}")
                            // 부모 뷰 공간 안에서 위치변화 감지
                            if (abs(touchDownPoint.element.x - touchMovePoint.x) > 100 || abs(touchDownPoint.element.y - touchMovePoint.y) > 100){
                                Logger3.debug("Out ${touchDownPoint.element.x - touchMovePoint.x}")
                                if (!lottie.isAnimating){
                                    mJob.element?.cancel()
                                    animContainer.visibility = View.GONE
                                    lottie.cancelAnimation()
                                    // Unlike the outside case, intercept is released here only
                                    // when the reveal is actually aborted.
                                    this.parent?.requestDisallowInterceptTouchEvent(false)
                                }
                            }
                        }
                    }
                    MotionEvent.ACTION_UP->{
                        this.parent?.requestDisallowInterceptTouchEvent(false)
                        // A job that is not yet cancelled means the finger lifted during the hold
                        // delay. A null job, or one that finished or was aborted by a move, only
                        // logs.
                        if(mJob.element?.isCancelled == false){
                            mJob.element?.cancel()
                            ViewUtils.showToast(this, this.context.getString(R.string.quiz_long_press_hint), ViewUtils.ToastType.NATURAL)
                        }else{
                            Logger3.info("Already Cancel")
                        }
                    }
                }
                // The event is never consumed, so the view's own onTouchEvent still handles it.
                return@setOnTouchListener false
            }
        }else{
            // Click mode has no hold, and its end handler does not call performClick.
            setOnClickListener {
                if(isCorrect){
                    Logger3.info("Anim Correct")
                    lottie.setAnimation(R.raw.correct_animation)
                }else{
                    Logger3.info("Anim Wrong")
                    lottie.setAnimation(R.raw.wrong_animation)
                }
                // Animator listeners are replaced on each click, but the composition-loaded
                // listener below is added again on every click.
                lottie.removeAllAnimatorListeners()
                lottie.addAnimatorListener(object : Animator.AnimatorListener{
                    override fun onAnimationStart(animation: Animator) {

                    }

                    // Same as the long-press end handler without performClick. mJob is never
                    // assigned in this mode, so its cancel does nothing.
                    override fun onAnimationEnd(animation: Animator) {
                        Logger3.debug("Animation End Not ${mJob.element}")

                        mJob.element?.cancel()

                        animContainer.visibility= View.INVISIBLE
                        this@setQuizAnimation.isSelected = true
                        callback()
                        UserSettingsStore.logEventOptional(this@setQuizAnimation.context, "tmtm_quiz_result")
                        // 애니메이션 끝나면 옵저빙 삭제
                        lottie.removeAllAnimatorListeners()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        if (isOX == true)
                            setBackgroundResource(R.drawable.quiz_answer_ox_background)
                        else
                            setBackgroundResource(R.drawable.quiz_answer_background)
                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }
                })
                // Playback starts only from this listener, after speed is set to fit the 250 ms
                // target.
                lottie.addLottieOnCompositionLoadedListener {
                    lottie.speed = it.duration.toFloat()/time
                    lottie.playAnimation()
                }
                Logger3.debug("onClick View")

                // The result styling is applied as soon as the click happens, ahead of the
                // animation.
                if(answerButton != null){
                    // 이미지 버튼일 때
                    if (isOX == true){
                        if (isCorrect){
                            answerButton.setImageResource(R.drawable.ic_quiz_result_o_correct)
                            answerButton.setBackgroundResource(R.drawable.anim_answer_correct)
                            animContainer.background.setTint(this@setQuizAnimation.context.getColor(R.color.alpha_point_color))
                            text_result.text = this@setQuizAnimation.context.getString(R.string.correct)
                            text_result.setTextColor(this@setQuizAnimation.resources.getColor(
                                R.color.quiz_right_color))
                        }else{
                            answerButton.setImageResource(R.drawable.ic_quiz_result_o_wrong)
                            answerButton.setBackgroundResource(R.drawable.anim_answer_wrong)
                            animContainer.background.setTint(this@setQuizAnimation.context.getColor(R.color.alpha_salmon))
                            text_result.text = this@setQuizAnimation.context.getString(R.string.wrong)
                            text_result.setTextColor(this@setQuizAnimation.resources.getColor(
                                R.color.quiz_wrong_color))
                        }
                    }else{
                        if (isCorrect){
                            answerButton.setImageResource(R.drawable.ic_quiz_result_x_correct)
                            answerButton.setBackgroundResource(R.drawable.anim_answer_correct)
                            animContainer.background.setTint(this@setQuizAnimation.context.getColor(R.color.alpha_point_color))
                            text_result.text = this@setQuizAnimation.context.getString(R.string.correct)
                            text_result.setTextColor(this@setQuizAnimation.resources.getColor(
                                R.color.quiz_right_color))
                        }else{
                            answerButton.setImageResource(R.drawable.ic_quiz_result_x_wrong)
                            answerButton.setBackgroundResource(R.drawable.anim_answer_wrong)
                            animContainer.background.setTint(this@setQuizAnimation.context.getColor(R.color.alpha_salmon))
                            text_result.text = this@setQuizAnimation.context.getString(R.string.wrong)
                            text_result.setTextColor(this@setQuizAnimation.resources.getColor(
                                R.color.quiz_wrong_color))
                        }
                    }
                }else {
                    // 괄호형일 때
                    if(isCorrect){
                        setBackgroundResource(R.drawable.anim_answer_correct)
                        findViewById<TextView>(R.id.txt_title).setTextColor(this@setQuizAnimation.resources.getColor(R.color.quiz_right_color))
                        animContainer.background.setTint(this@setQuizAnimation.context.getColor(R.color.alpha_point_color))
                        text_result.text = this@setQuizAnimation.context.getString(R.string.correct)
                        text_result.setTextColor(this@setQuizAnimation.resources.getColor(
                            R.color.quiz_right_color))
                    }else{
                        setBackgroundResource(R.drawable.anim_answer_wrong)
                        findViewById<TextView>(R.id.txt_title).setTextColor(this@setQuizAnimation.resources.getColor(R.color.quiz_wrong_color))
                        animContainer.background.setTint(this@setQuizAnimation.context.getColor(R.color.alpha_salmon))
                        text_result.text = this@setQuizAnimation.context.getString(R.string.wrong)
                        text_result.setTextColor(this@setQuizAnimation.resources.getColor(
                            R.color.quiz_wrong_color))
                    }
                }
                // The container is shown right away and goes INVISIBLE again in onAnimationEnd.
                animContainer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Measures the natural height at the parent's width, or at an unspecified width if the parent
     * is not a View. It then sets the layout height to 0, makes the view visible, and starts an
     * ExpandAnimation back up to that height. The started animation is returned so callers can
     * attach listeners or cancel it.
     */
    fun View.expand(): Animation {
        val widthSpec = (this.parent as? View)?.let { View.MeasureSpec.makeMeasureSpec(it.width, View.MeasureSpec.EXACTLY) }
            ?: View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        this.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val startHeight = this.measuredHeight

        this.layoutParams.height = 0
        this.visibility = View.VISIBLE

        val a = ExpandAnimation(this, startHeight)

        // The duration in ms equals the height in dp: 300 px at density 2.0 gives 150 ms, and a
        // zero height gives a zero duration.
        a.duration = (startHeight / this.context.resources.displayMetrics.density).toLong()

        this.startAnimation(a)

        return a
    }
    /**
     * Shrinks from the last measured height to 0 and then sets GONE, using the same one-ms-per-dp
     * duration, so the view must already have been measured.
     */
    fun View.collapse() {
        val startHeight = this.measuredHeight
        val a = CollapseAnimation(this, startHeight)

        a.duration = (startHeight / this.context.resources.displayMetrics.density).toLong()

        this.startAnimation(a)
    }

    /**
     * translationZ needs API 21, hence the annotation.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    class DepthPageTransformer : ViewPager2.PageTransformer {
        /**
         * The smallest scale a page in the (0, 1] range reaches, which it hits at position 1.
         */
        private val MIN_SCALE = 0.75f
        override fun transformPage(view: View, position: Float) {
            val pageWidth = view.width

            when {
                // Position is the page's offset from the current slot in page widths, where 0 is
                // fully shown.
                position < -1 -> { // [-Infinity,-1)
                    // 현재 화면에서 나가는 영역(+1페이지)
                    view.alpha = 0f
                }
                // Pages from -1 to 0 are reset to a plain state and slide normally.
                position <= 0 -> { // [-1,0]
                    // 현재 화면에 들어와야하는 영역
                    view.alpha = 1f
                    view.translationX = 0f
                    view.translationZ = 0f
                    view.scaleX = 1f
                    view.scaleY = 1f
                }
                // Pages in (0, 1] cancel the pager's slide with translationX so they stay in
                // place, fading and shrinking. For example, position 0.5 gives alpha 0.5,
                // translationX = -0.5 × width, and scale 0.75 + 0.25 × 0.5 = 0.875.
                position <= 1 -> { // (0,1]
                    // 현재 화면에서 나가는 영역
                    view.alpha = 1 - position
                    view.translationX = pageWidth * -position
                    // Negative Z draws this page beneath the page in the [-1, 0] range.
                    view.translationZ = -1f
                    val scaleFactor = (MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position)))
                    view.scaleX = scaleFactor
                    view.scaleY = scaleFactor
                }
                else -> { // (1,+Infinity]
                    // 현재 화면에서 들어와야하는 영역(-1페이지)
                    view.alpha = 0f
                }
            }
            Logger3.info("Alpha : ${view.alpha}")
        }
    }
}
