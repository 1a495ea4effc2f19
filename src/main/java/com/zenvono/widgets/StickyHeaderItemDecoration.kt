/*
 * onDrawOver walks back from the top visible row to the nearest row that isHeader reports as
 * HEADER. It measures and lays out the view getHeaderView returns for that row at the list's
 * width, and draws it at the top after all rows. It then looks for the next header among the
 * visible rows; once that header's top comes within the header's height, the drawn header is
 * shifted up by the overlap.
 */
package com.zenvono.widgets

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the header of the section that the top row belongs to over the top of the list; the next
 * section's header pushes it up as it arrives.
 */
class StickyHeaderItemDecoration(private val callback: SectionCallback) : RecyclerView.ItemDecoration() {

    interface SectionCallback {
        /** The row's view type; HEADER (0) marks a section header. */
        fun isHeader(position: Int): Int
        fun getHeaderView(list: RecyclerView, position: Int): View
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val topChild = parent.getChildAt(0) ?: return
        var headerPos = parent.getChildAdapterPosition(topChild)
        // A top row being removed has no adapter position, and nothing is drawn for that frame.
        if (headerPos == RecyclerView.NO_POSITION) return
        // Position 0 is checked last, and when it is not a header either, no header is drawn.
        while (headerPos > 0 && callback.isHeader(headerPos) != HEADER) headerPos--
        if (callback.isHeader(headerPos) != HEADER) return

        val header = callback.getHeaderView(parent, headerPos)
        val width = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val height = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        header.measure(
            ViewGroup.getChildMeasureSpec(width, parent.paddingLeft + parent.paddingRight, header.layoutParams.width),
            ViewGroup.getChildMeasureSpec(height, parent.paddingTop + parent.paddingBottom, header.layoutParams.height)
        )
        // The header is measured at exactly the list's width with unbounded height and laid out at
        // 0,0, so only the canvas translation decides where it appears.
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)

        var offset = 0f
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val pos = parent.getChildAdapterPosition(child)
            if (pos > headerPos && callback.isHeader(pos) == HEADER && child.top < header.height) {
                // For example, with header height 60 and the next header's top at 20, the offset
                // is -40, so the old header's bottom meets the new one.
                offset = (child.top - header.height).toFloat()
                break
            }
        }
        // save and restore keep the translation from reaching anything drawn on this canvas
        // afterwards.
        c.save()
        c.translate(0f, offset)
        header.draw(c)
        c.restore()
    }

    companion object {
        const val HEADER = 0
    }
}
