/*
 * Grows a view's layout height linearly from 0 to endHeight, then sets WRAP_CONTENT on the final
 * frame so later content can resize it.
 */
package com.zenvono.utils

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Expand a hidden view to its full height
 */
class ExpandAnimation(val view: View, endHeight: Int) : Animation() {

    val endHeight: Int = endHeight

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        val params = view.layoutParams
        // For example, endHeight 300 at interpolatedTime 0.5 gives a height of 150.
        params.height = if (interpolatedTime == 1F) ViewGroup.LayoutParams.WRAP_CONTENT else (interpolatedTime * endHeight).toInt()
        view.requestLayout()
    }
}
