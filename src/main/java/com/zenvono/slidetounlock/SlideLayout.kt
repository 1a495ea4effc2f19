/*
 * Handles one drag at a time. The finger's x at touch-down is the origin, each move sets the first
 * child's translationX to the distance from it, and the release picks between onUnlock and sliding
 * back.
 */
package com.zenvono.slidetounlock

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * Slide to unlock: a horizontal drag moves the first child (the thumb with the unlock phrase) along the
 * layout. Let go past half the width, it calls onUnlock; otherwise the thumb slides back.
 */
class SlideLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var onUnlock: (() -> Unit)? = null
    private var downX = 0f

    // The whole layout is the slider, so the thumb's own button never takes the touch.
    override fun onInterceptTouchEvent(ev: MotionEvent) = true

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no child there is no thumb, and the touch is declined.
        val thumb = getChildAt(0) ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = event.x
            // The offset is clamped to 0 through width, so dragging left of the start leaves the
            // thumb where it is. For example, with width 800, down at 100 and the finger at 600,
            // the offset is 500.
            MotionEvent.ACTION_MOVE -> thumb.translationX = (event.x - downX).coerceIn(0f, width.toFloat())
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Only ACTION_UP can unlock, and a cancelled gesture just returns the thumb. With
                // width 800 the thumb must be past 400.
                if (event.actionMasked == MotionEvent.ACTION_UP && thumb.translationX > width / 2f) {
                    onUnlock?.invoke()
                }
                thumb.animate().translationX(0f).start()
            }
        }
        return true
    }
}
