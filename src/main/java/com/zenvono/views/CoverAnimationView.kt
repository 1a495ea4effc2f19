/*
 * A cover view the user must press and hold to remove. A press hides the sibling title and hint
 * and starts a coroutine loop that grows a transparent hole under the finger every 16 ms. After
 * 300 ms the loop hides the parent, reports GONE through visibleNotify and vibrates briefly.
 * Drifting too far, lifting or cancelling calls resetTouch, which zeroes the touch state, stops
 * the loop and shows the texts again. The text views are looked up in onAttachedToWindow, so
 * touches and resets assume the view is attached.
 */
package com.zenvono.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zenvono.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.abs
import unnamed.Logger3

class CoverAnimationView(context: Context, attributeSet: AttributeSet) :
    View(context, attributeSet), Runnable {
    init {
        this.isHapticFeedbackEnabled = true
        setWillNotDraw(false)
        // A software layer lets the CLEAR-mode circle erase this view's own pixels to
        // transparency.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    private val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    private val vibratePattern = longArrayOf(0, 10L)
    var touchTime: Long = 0
    var preTime: Long = 0
    private val maxTouchTime = 300
    var initY = 0.0f
    var initX = 0.0f
    var touching = false
    lateinit var titleTxtView: TextView
    lateinit var hintTxtView: TextView
    val minRadius = 150
    private val frameDelay = 16L
    var mJob: Job? = null
    var visibleNotify: (Int) -> Unit = {}
    /**
     * Clears only position and elapsed time; preTime stays and is overwritten by the next press.
     */
    fun resetTouch() {
        touchTime = 0
        initX = 0f
        initY = 0f
        mJob?.cancel()
        titleTxtView.visibility = View.VISIBLE
        hintTxtView.visibility = View.VISIBLE
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        titleTxtView = (parent as ViewGroup).findViewById(R.id.cover_topfield_title)
        hintTxtView = (parent as ViewGroup).findViewById(R.id.cover_hint_title)
    }

    /**
     * Forces this view visible and notifies listeners before resetting, so a reattached cover
     * starts shown; the parent hidden on reveal is not restored here.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        visibility = View.VISIBLE
        visibleNotify(View.VISIBLE)
        Logger3.debug("Cover Detach : ${titleTxtView.text}, ${hintTxtView.text}")
        resetTouch()
    }

    var touchPaint: Paint = Paint().apply {
        color = Color.TRANSPARENT
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        isAntiAlias = true
    }

    var touchPaint2: Paint = Paint().apply {
        color = Color.WHITE
        alpha = 80
        xfermode = null
        isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // The radius grows with hold time in integer math before the float multiply: with height
        // 600 and touchTime 150, r = 600*150/300 = 300.
        val r = (height * touchTime / maxTouchTime * 1.0f)
        // Zero coordinates mean no active touch, since resetTouch sets them; a press exactly at
        // (0,0) also draws nothing.
        if (initX == 0f && initY == 0f) return
        // A translucent white ring 50 px wider is drawn first, then the inner circle is erased by
        // the CLEAR paint.
        canvas?.drawCircle(initX, initY, 50 + r, touchPaint2)
        canvas?.drawCircle(initX, initY, r, touchPaint)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                initX = event.x
                initY = event.y
                preTime = System.currentTimeMillis()
                titleTxtView.visibility = View.GONE
                hintTxtView.visibility = View.GONE
                // With no lifecycle owner the job stays null, so the hold never completes and only
                // the initial redraw happens.
                mJob = findViewTreeLifecycleOwner()?.lifecycleScope?.run {
                    launch {
                        while (isActive) {
                            delay(frameDelay)
                            touchTime = System.currentTimeMillis() - preTime
                            // Once past 300 ms the job cancels itself, so isActive turns false and
                            // the loop ends after the invalidate below.
                            if (touchTime > maxTouchTime) {
                                (parent as ViewGroup).visibility = View.GONE
                                visibleNotify(View.GONE)
                                mJob?.cancel()
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    vibrator.vibrate(
                                        VibrationEffect.createOneShot(
                                            10,
                                            1
                                        )
                                    )
                                } else {
                                    vibrator.vibrate(vibratePattern, -1)
                                }
                            }
                            invalidate()
                        }

                    }
                }
                invalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                // Drift tolerance is 20 px horizontally and 30 px vertically; beyond it the hold
                // resets and this event returns false.
                if (abs(initX - event.x) > 20.0f || abs(initY - event.y) > 30.0f) {
                    resetTouch()
                    return false
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                resetTouch()
            }
        }
        return true
    }

    /**
     * Spins without pause while touching stays true, recomputing touchTime from preTime and
     * requesting a redraw on each pass.
     */
    override fun run() {
        while (touching) {
            touchTime = System.currentTimeMillis() - preTime
            invalidate()
        }
    }
}
