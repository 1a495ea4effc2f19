/*
 * clamp bounds a float; rawTop recovers a parent's screen top from a child.
 */
package unnamed

import android.view.View

/** The fast scroller's arithmetic. */
object MathUtils {
    fun clamp(value: Float, min: Float, max: Float) = value.coerceIn(min, max)

    /** The screen y that the view's y counts from: its parent's top on screen. */
    fun rawTop(view: View): Float {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // Example: a view drawn at screen y 300 with y 100 gives 200.
        return location[1] - view.y
    }
}
