/*
 * Shrinks a view's layout height linearly from startHeight to 0, then hides it with GONE on the
 * final frame.
 */
package com.zenvono.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Collapse an expanded view to nothing
 */
class CollapseAnimation(val view: View, startHeight: Int) : Animation() {

    val startHeight: Int = startHeight

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        if (interpolatedTime == 1f)
            view.visibility = View.GONE
        else {
            val params = view.layoutParams
            // For example, startHeight 200 at interpolatedTime 0.25 gives a height of 150.
            params.height = (startHeight - startHeight * interpolatedTime).toInt()
            view.requestLayout()
        }
    }
}
