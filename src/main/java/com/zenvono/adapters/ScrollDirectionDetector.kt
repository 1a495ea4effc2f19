/*
 * Gesture listener that treats a scroll step as handled only when its vertical distance exceeds
 * its horizontal distance.
 */
package com.zenvono.adapters

import android.view.GestureDetector
import android.view.MotionEvent

class ScrollDirectionDetector :
    GestureDetector.SimpleOnGestureListener() {
    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        return Math.abs(distanceX) < Math.abs(distanceY)
    }
}
